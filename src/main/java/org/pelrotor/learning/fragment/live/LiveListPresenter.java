/*
 * Loads pages of live sessions from ApiService and hands them to the view. requestLiveList checks
 * connectivity, shows a progress dialog, picks the page number and enqueues the call. The callback
 * then reports whether more pages remain and passes the list on. currentPage is shared between
 * requests and callbacks, and a failed load-more rolls it back.
 */
package org.pelrotor.learning.fragment.live;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Live list presenter
 *
 * @see LTBasePresenter Base presenter class
 * @see LiveListContract Contract for fragment
 */
public class LiveListPresenter extends LTBasePresenter<LiveListContract.View>
        implements LiveListContract.Presenter {

    /**
     * One-based number of the last page requested, read again inside the callbacks.
     */
    private int currentPage = 1;

    private int pageSize = 10;

    @Inject
    public LiveListPresenter(LiveListContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void requestLiveList(final Activity activity, final boolean isRefresh) {
        // Without a network, nothing is requested and the view is not called back.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_live_list_progress);
            // After a refresh currentPage is 1; one load-more sets it to 2, and another sets it to
            // 3.
            currentPage = isRefresh ? 1 : currentPage + 1;
            mApiService.getLiveList(currentPage, pageSize)
                    .enqueue(new LTCallback<LTListData<LiveDetails>>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<LTListData<LiveDetails>>> response) {
                            // With countPage 3 and currentPage 2, 3 > 2 is true and load-more
                            // stays on; at page 3 the test is false and the view marks the list
                            // finished.
                            long totalPages = response.body().data.getPages().getCountPage();
                            mView.endRefresh(totalPages > currentPage);
                            mView.refreshLiveList(response.body().data.getList(), isRefresh);
                        }

                        @Override
                        public void onFailure(Call<ResponseProtocol<LTListData<LiveDetails>>> call,
                                              Throwable t) {
                            super.onFailure(call, t);
                            // A failed load-more undoes the increment (for example 3 back to 2),
                            // so the next attempt asks for the same page; a refresh stays at 1.
                            // endRefresh(true) then leaves load-more available for a retry.
                            if (!isRefresh) {
                                currentPage--;
                            }
                            mView.endRefresh(true);
                        }
                    });
        }
    }
}
