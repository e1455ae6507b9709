/*
 * Fills the contact screen from values kept in Shared and turns the phone and e-mail rows into
 * launchers for other apps. onCreate builds Shared before inflating the layout and calling
 * initView, which reads it. An empty value shows a placeholder and makes its row's tap do nothing.
 */
package org.pelrotor.learning.activity.customserver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.faceback.FaceBackActivity;
import org.pelrotor.learning.activity.problem.ProblemActivity;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * 客服中心
 * <p>
 * Shows the service phone, hours and e-mail that the homepage's GET init stored in Shared; the
 * phone opens the dialer and the e-mail a mail app. Feedback and the FAQ list are reached from
 * here as well.
 */
public class CustomServerActivity extends BaseActivity {

    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("客服中心");
        // Must exist before initView runs, since initView reads the phone, hours and e-mail from
        // it.
        shared = new Shared(this);
        setContentView(R.layout.activity_custom_server);
        initView();
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
    }

    private void initView() {
        // Read once into final locals, so the click handlers use the values from when the screen
        // was built, not later changes in Shared.
        final String phone = shared.getTelPhone();
        final String email = shared.getServiceEmail();

        ((TextView) findViewById(R.id.tv_phone_value)).setText(orNone(phone));
        ((TextView) findViewById(R.id.tv_time_value)).setText(orNone(shared.getServiceTime()));
        ((TextView) findViewById(R.id.tv_email_value)).setText(orNone(email));

        findViewById(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null or empty phone the tap does nothing, while the label shows 暂无.
                if (!TextUtils.isEmpty(phone)) {
                    // Surrounding spaces are trimmed before the tel: URI is built; ACTION_DIAL
                    // only opens the dialer with the number and does not place the call.
                    openIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
                }
            }
        });
        findViewById(R.id.tv_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(email)) {
                    // ACTION_SENDTO with a mailto: URI is answered only by apps that handle mail;
                    // the address is trimmed the same way as the phone.
                    openIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim())));
                }
            }
        });
        findViewById(R.id.inforel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomServerActivity.this, FaceBackActivity.class));
            }
        });
        findViewById(R.id.problemLv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomServerActivity.this, ProblemActivity.class));
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show 暂无; text made only of spaces is not
     * empty and is shown as it is.
     */
    private static String orNone(String value) {
        return TextUtils.isEmpty(value) ? "暂无" : value;
    }

    /**
     * Catching ActivityNotFoundException stops a crash when no installed app handles the dial or
     * mail intent; the user sees a toast instead.
     */
    private void openIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "没有可以打开的应用");
        }
    }

    @Override
    protected String getPageName() {
        return "客服中心";
    }
}
