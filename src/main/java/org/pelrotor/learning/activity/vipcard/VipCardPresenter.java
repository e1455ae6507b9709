/*
 * Requests membership data through ApiService and reports the results to the view. Both methods do
 * nothing when isNetworkAvailable is false. Otherwise they enqueue a call whose success handler
 * passes the response data to the view. The list call sends the stored user id with the view's
 * banner flag. The order call first shows a progress dialog, then sends the computed pay price,
 * the card id and the customer id.
 */
package org.pelrotor.learning.activity.vipcard;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.card.membership.MembershipCard;
import org.pelrotor.learning.data.bean.card.membership.MembershipCardListData;
import org.pelrotor.learning.data.bean.pay.membership.MembershipCardOrder;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

import retrofit2.Response;

public class VipCardPresenter extends LTBasePresenter<VIPCardContract.View> implements VIPCardContract.Presenter {

    @Inject
    public VipCardPresenter(VIPCardContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void membershipCardList(final Activity context) {
        if (isNetworkAvailable(context)) {
            // The id is read from Shared built on the application instance, not on the passed
            // activity.
            String id = new Shared(LTApplication.getInstance()).getId();
            mApiService.membershipCardList(id, mView.banner()).enqueue(new LTCallback<MembershipCardListData>(context) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<MembershipCardListData>> response) {
                    mView.refreshVipCardList(response.body().data.getList());
                }
            });
        }
    }

    @Override
    public void initMembershipCardOrder(final Activity context, final MembershipCard membershipCard) {
        if (isNetworkAvailable(context)) {
            mView.openProgressDialogs(context.getResources().getString(R.string.membershipCardProgress));
            // The price comes from LTLogicUtils for this card and is converted with
            // String.valueOf, so it is sent as text alongside the card id.
            mApiService.initMembershipCardOrder(String.valueOf(LTLogicUtils.getMembershipCardPayPrice(context, membershipCard)),
                    membershipCard.getId(), getCustomerId(context)).enqueue(new LTCallback<MembershipCardOrder>(context) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<MembershipCardOrder>> response) {
                    // The callback keeps the card that was passed in and pairs it with the
                    // returned order for the view.
                    mView.initMembershipCardOrderSuccess(membershipCard, response.body().data);
                }
            });
        }
    }
}
