/*
 * Loads the discover feed for the view. getDisCoverlist checks connectivity, shows a progress
 * dialog and enqueues an ApiService call. That call's callback hands the resulting
 * DiscoverCollection to the view and ends its refresh state. The view and ApiService arrive
 * through the constructor and are held by LTBasePresenter.
 */
package org.pelrotor.learning.fragment.discover;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.discover.DisCoverData;
import org.pelrotor.learning.data.bean.discover.DiscoverCollection;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

public class DisCoverPresenter extends LTBasePresenter<DisCoverContract.View> implements DisCoverContract.Presenter {

    /**
     * Keeps the last successful result, which is replaced on each success and left as it was on
     * failure.
     */
    DiscoverCollection disCoverData;


    @Inject
    public DisCoverPresenter(DisCoverContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void getDisCoverlist(Activity activity) {
        // When offline, no request is sent and only the refresh state is ended.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_discover_list_progress);

            Call<ResponseProtocol<DisCoverData>> call = mApiService.getDiscoverList(1,999);

            call.enqueue(new LTCallback<DisCoverData>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<DisCoverData>> response) {
                    mView.refreshCommit();
                    disCoverData = response.body().data.getList();
                    mView.DistCoverData(disCoverData);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<DisCoverData>> call, Throwable t) {
                    super.onFailure(call, t);
                    mView.refreshCommit();
                }
            });
        } else {
            mView.refreshCommit();
        }
    }

}
