/*
 * Loads VIP reward records for the current user one page at a time and starts sharing of the
 * invitation code. Both actions do nothing when no network is available. vipRecords tracks the
 * page in currentPage and requests that page with the stored user id. It then tells the view
 * whether more pages remain and passes the list on.
 */
package org.pelrotor.learning.activity.invitation;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.invitation.VIPRecord;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Call;
import retrofit2.Response;

public class InvitationPagePresenter extends LTBasePresenter<InvitationPageContract.View> implements InvitationPageContract.Presenter {

    @Inject
    public InvitationPagePresenter(InvitationPageContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    /**
     * One-based index of the last requested page, shared by refresh and load-more requests.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Override
    public void vipRecords(Activity activity,final boolean isRefresh) {

        if (isNetworkAvailable(activity)){
            openProgressDialog(activity,R.string.request_vip_record_progress);

            String id = new Shared(activity).getId();

            // A refresh resets the counter to page 1. A load-more advances it before the request,
            // for example from 2 to 3.
            currentPage = isRefresh ? 1 : ++currentPage;

            mApiService.invitationRecords(currentPage, pageSize, id).enqueue(new LTCallback<LTListData<VIPRecord>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<VIPRecord>>> response) {

                    long totalPages = response.body().data.getPages().getCountPage();
                    // More pages remain only while the total exceeds the page just loaded. With 3
                    // pages in total, page 2 gives true and page 3 gives false.
                    mView.endRefresh(totalPages > currentPage);

                    mView.refreshVipRecords(response.body().data.getList(),isRefresh);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<VIPRecord>>> call, Throwable t) {
                    super.onFailure(call, t);
                    mView.endRefresh(true);
                    // A failed load-more rolls the counter back, so the next attempt asks for the
                    // same page again. A failed refresh leaves the counter at 1.
                    if (!isRefresh) {
                        currentPage--;
                    }
                }
            });
        }
    }

    @Override
    public void shareInvitationCode(Activity activity, Platform platform, String customerId) {

        if (isNetworkAvailable(activity)){

            ShareHelper.getInstance().shareInvitationCode(platform,new SharePlatformActionListener(activity),customerId);

        }
    }
}
