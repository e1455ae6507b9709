package org.pelrotor.learning.activity.newuserprivilege;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("新人特权");
        Shared shared = new Shared(this);
        setContentView(R.layout.activity_new_user_privilege);
        initView(shared);
        shared.putIsNewCustomer(false);
    }

    @Override
    protected void initInject(LTApplicationComponent appComponent) {
    }

    private void initView(Shared shared) {
        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView content = (TextView) findViewById(R.id.tv_content);
        boolean hasGiftVip = shared.isOpenRegistSendVip() && LTLogicUtils.getVIPType(this) == 1;
        if (hasGiftVip) {
            title.setText("新人会员特权已到账");
            content.setText(getString(R.string.format_nate_member_expire_time,
                    TimeUtils.toDateTimeLine(shared.getendTimes())));
        } else {
            title.setText("欢迎加入");
            content.setText("开通会员即可畅学全部课程");
        }

        findViewById(R.id.tv_choose_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCourse();
            }
        });
        findViewById(R.id.vip_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageJumpUtils.jumpToMembershipPage(NewUserPrivilegeActivity.this, "");
                finish();
            }
        });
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

    @Override
    protected String getPageName() {
        return "新人特权";
    }
}
