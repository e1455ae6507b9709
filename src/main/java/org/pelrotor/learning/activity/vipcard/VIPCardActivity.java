/*
 * Lists membership cards for purchase and shows the user's VIP status above them. initUI sets the
 * banner flag, builds the adapter with this activity as both card callbacks, and asks the
 * presenter for the card list. The presenter answers through refreshVipCardList, which fills the
 * adapter and updates the status text. Buying goes from buyMembershipCard to the presenter's order
 * request, then to initMembershipCardOrderSuccess, which opens payment. An RxBus VIP event also
 * re-reads the status.
 */
package org.pelrotor.learning.activity.vipcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.studentAuthentication.StudentAuthenticationActivity;
import org.pelrotor.learning.adapter.vipcard.VipCardHolder;
import org.pelrotor.learning.adapter.vipcard.VipCardRecyclerAdapter;
import org.pelrotor.learning.adapter.vipcard.VipCardViewHolder;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.data.bean.pay.membership.MembershipCardOrder;
import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequestFactory;
import org.pelrotor.learning.utils.TimeUtils;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class VIPCardActivity extends LTBaseActivity<VIPCardContract.Presenter> implements VIPCardContract.View, VipCardViewHolder.OnClickCallBack, VipCardHolder.MembershipCardCallback {

    @BindView(R.id.vipcard_recyclerview)
    RecyclerView vipcardRecyclerview;
    @BindView(R.id.iv_gift_entrance)
    AppCompatImageView ivGiftEntrance;
    @BindView(R.id.vipStatu)
    TextView vipStatu;
    @BindView(R.id.topRel)
    RelativeLayout topRel;
    VipCardRecyclerAdapter adapter;
    String banner;

    @Inject
    VipCardPresenter vipCardPresenter;

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // build requires both the application component and a module that wraps this activity as
        // the view. inject then sets vipCardPresenter, which initUI uses, so injection must have
        // happened by then.
        DaggerVIPCardComponent
                .builder()
                .lTApplicationComponent(applicationComponent)
                .vIPCardModule(new VIPCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_vipcard;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        setTitle(getString(R.string.text_vip_member));
        // With no "activityId" extra, whether null or empty, banner is "banner"; with one, it is
        // empty. The presenter sends this value with the card-list request.
        if (TextUtils.isEmpty(getIntent().getStringExtra("activityId"))) {
            banner = "banner";
        } else {
            banner = "";
        }
        // setCardCallback returns the adapter, so this activity is registered for both holder
        // callback types before the adapter is attached.
        adapter = new VipCardRecyclerAdapter(this).setCardCallback(this, this);
        vipcardRecyclerview.setAdapter(adapter);
        vipcardRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The request is enqueued, so the cards appear only when the presenter later calls
        // refreshVipCardList.
        vipCardPresenter.membershipCardList(this);
        ivGiftEntrance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageJumpUtils.jumpTogiftPage(VIPCardActivity.this);
            }
        });
        // Each VIP event from the bus re-runs getVipEndTime, which refreshes the status text
        // without reloading the card list.
        addSubscription(RxBusUtils.VIPSubscription(new VIPCardContract.VipListCallBack() {
            @Override
            public void reaFreash() {
                getVipEndTime();
            }
        }));
    }

    @Override
    public String banner() {
        return banner;
    }


    @Override
    public void refreshVipCardList(List<MembershipCard> data) {
        // A null or empty list is ignored, and the current cards and status text stay as they
        // were.
        if (data != null && data.size() > 0) {
            getVipEndTime();
            adapter.setDataList(data);
        }
    }

    public void getVipEndTime() {
        // Type 0 hides the label, 1 shows the formatted end time from Shared, and 2 shows the
        // expired text. Any other value makes the label visible without changing its text.
        int type = LTLogicUtils.getVIPType(this);
        vipStatu.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        if (type == 1) {
            vipStatu.setText(getString(R.string.format_nate_member_expire_time, TimeUtils.toDateTimeLine(new Shared(this).getendTimes())));
        } else if (type == 2) {
            vipStatu.setText(R.string.text_vip_expired_membership);
        }
    }

    @Override
    public void initMembershipCardOrderSuccess(MembershipCard membershipCard, MembershipCardOrder membershipCardOrder) {
        PageJumpUtils.jumpToPaymentPage(this, PayOrderRequestFactory.getInstance().createMembershipCardPayOrderRequest(membershipCard, membershipCardOrder));
    }

    @Override
    public void toStudentAuthenticationActivity() {
        // A logged-in user goes to student authentication with request code 1; anyone else is sent
        // to the login page.
        if (LTLogicUtils.isLogin(this)) {
            startActivityForResult(new Intent(this, StudentAuthenticationActivity.class), 1);
        } else {
            PageJumpUtils.jumpToLoginPage(this, 1, 1);
        }
    }

    @Override
    public void toWebView() {
        PageJumpUtils.jumpToWebPage(this, "https://m.vendor.example/vipprotocol_no.html", "VIP会员服务协议", 0, false);
    }

    @Override
    public void buyMembershipCard(MembershipCard membershipCard) {
        // The order result comes back asynchronously through initMembershipCardOrderSuccess.
        vipCardPresenter.initMembershipCardOrder(this, membershipCard);
    }

    @Override
    protected String getPageName() {
        return "VIP会员购买";
    }
}
