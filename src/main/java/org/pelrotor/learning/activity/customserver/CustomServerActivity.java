package org.pelrotor.learning.activity.customserver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DIVIDER = Color.parseColor("#eeeeee");

    private Shared shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("客服中心");
        shared = new Shared(this);
        setContentView(createContentView());
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.ll_container);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#f5f5f5"));

        final String phone = shared.getTelPhone();
        final String email = shared.getServiceEmail();

        addGap(root);
        addRow(root, R.id.tv_phone, "客服电话", orNone(phone), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone)) {
                    openIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
                }
            }
        });
        addRow(root, R.id.timeTv, "服务时间", orNone(shared.getServiceTime()), null);
        addRow(root, R.id.tv_email, "客服邮箱", orNone(email), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(email)) {
                    openIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim())));
                }
            }
        });

        addGap(root);
        addRow(root, R.id.inforel, getString(R.string.feedback), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomServerActivity.this, FaceBackActivity.class));
            }
        });
        addRow(root, R.id.problemLv, getString(R.string.problem), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomServerActivity.this, ProblemActivity.class));
            }
        });
        return root;
    }

    private static String orNone(String value) {
        return TextUtils.isEmpty(value) ? "暂无" : value;
    }

    /**
     * A row with a label, an optional value on the right and, when it can be tapped, an arrow.
     */
    private void addRow(LinearLayout parent, int id, String label, String value, View.OnClickListener listener) {
        LinearLayout row = new LinearLayout(this);
        row.setId(id);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(dp(16), 0, dp(16), 0);

        TextView tvLabel = new TextView(this);
        tvLabel.setText(label);
        tvLabel.setTextColor(COLOR_TEXT);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.addView(tvLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (value != null) {
            TextView tvValue = new TextView(this);
            tvValue.setText(value);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvValue.setTextColor(getResources().getColor(R.color.textSecondary));
            row.addView(tvValue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (listener != null) {
            row.setOnClickListener(listener);
            ImageView arrow = new ImageView(this);
            arrow.setImageResource(R.mipmap.me_seting_list_arr_r);
            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            arrowParams.leftMargin = dp(8);
            row.addView(arrow, arrowParams);
        }

        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        View divider = new View(this);
        divider.setBackgroundColor(COLOR_DIVIDER);
        parent.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void addGap(LinearLayout parent) {
        parent.addView(new View(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(10)));
    }

    private void openIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "没有可以打开的应用");
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected String getPageName() {
        return "客服中心";
    }
}
