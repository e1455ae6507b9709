package org.pelrotor.learning.activity.newuserprivilege;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * 新人特权
 * <p>
 * Shown once to a new customer after the learning interests are chosen. It tells whether the
 * registration gift (a VIP membership, when the init flag isOpenRegistSendVip is on) has arrived
 * and until when, and leads either to choosing a course on the homepage's course tab or to the
 * membership page. The new-customer flag is cleared here so the page does not come back.
 */
public class NewUserPrivilegeActivity extends BaseActivity {

    private static final int COLOR_PRIMARY = Color.parseColor("#203f66");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("新人特权");
        Shared shared = new Shared(this);
        setContentView(createContentView(shared));
        shared.putIsNewCustomer(false);
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
    }

    private View createContentView(Shared shared) {
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.ll_container);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(24), dp(40), dp(24), dp(24));

        ImageView icon = new ImageView(this);
        icon.setImageResource(R.mipmap.share_gift_icon);
        root.addView(icon, new LinearLayout.LayoutParams(dp(96), dp(96)));

        TextView title = new TextView(this);
        title.setId(R.id.tv_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(COLOR_PRIMARY);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = wrap();
        titleParams.topMargin = dp(24);
        root.addView(title, titleParams);

        TextView content = new TextView(this);
        content.setId(R.id.tv_content);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(Color.parseColor("#666666"));
        content.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams contentParams = wrap();
        contentParams.topMargin = dp(12);
        root.addView(content, contentParams);

        boolean hasGiftVip = shared.isOpenRegistSendVip() && LTLogicUtils.getVIPType(this) == 1;
        if (hasGiftVip) {
            title.setText("新人会员特权已到账");
            content.setText(getString(R.string.format_nate_member_expire_time,
                    TimeUtils.toDateTimeLine(shared.getendTimes())));
        } else {
            title.setText("欢迎加入");
            content.setText("开通会员即可畅学全部课程");
        }

        TextView chooseCourse = createButton(R.id.tv_choose_course, "开始选课", true);
        chooseCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCourse();
            }
        });
        LinearLayout.LayoutParams chooseParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        chooseParams.topMargin = dp(40);
        root.addView(chooseCourse, chooseParams);

        TextView vip = createButton(R.id.vip_card, getString(R.string.text_vip_member), false);
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.jumpToMembershipPage(NewUserPrivilegeActivity.this, "");
                finish();
            }
        });
        LinearLayout.LayoutParams vipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        vipParams.topMargin = dp(12);
        root.addView(vip, vipParams);
        return root;
    }

    /**
     * The homepage (normally below this page) switches to its course tab and comes to the front.
     */
    private void chooseCourse() {
        RxBusUtils.postStartChooseCourseEvent();
        Intent intent = PageJumpUtils.createHomepageIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    private TextView createButton(int id, String text, boolean isPrimary) {
        TextView button = new TextView(this);
        button.setId(id);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(isPrimary ? Color.WHITE : COLOR_PRIMARY);
        button.setBackgroundColor(isPrimary ? COLOR_PRIMARY : Color.parseColor("#eef1f5"));
        return button;
    }

    private LinearLayout.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected String getPageName() {
        return "新人特权";
    }
}
