/*
 * Defines the view and presenter roles for the membership card screen. Each presenter request
 * takes an Activity and answers through a View method: the list request through
 * refreshVipCardList, and the order request through initMembershipCardOrderSuccess.
 */
package org.pelrotor.learning.activity.vipcard;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.data.bean.pay.membership.MembershipCardOrder;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface VIPCardContract {

    interface View extends LTBaseView<Presenter> {

        /**
         * Supplies the flag that the presenter sends with the card-list request.
         */
        String banner();
        // 刷新会员卡列表
        void refreshVipCardList(List<MembershipCard> membershipCardList);

       //  通知界面初始化会员卡订单成功
        void initMembershipCardOrderSuccess(MembershipCard membershipCard, MembershipCardOrder membershipCardOrder);
    }

    interface Presenter extends BasePresenter {
        // 获取会员卡列表
        void membershipCardList(Activity activity);

       //初始化会员卡订单
        void initMembershipCardOrder(Activity activity, MembershipCard membershipCard);
    }

    interface VipListCallBack {

        void reaFreash();
    }
}
