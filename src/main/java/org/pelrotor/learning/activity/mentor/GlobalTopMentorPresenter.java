/*
 * Loads mentor pages from ApiService and reports them to the view. It keeps the current page
 * number across calls. A refresh resets it to 1 and a load-more moves it forward. A failed
 * load-more moves it back, so the same page is asked for next time.
 */
package org.pelrotor.learning.activity.mentor;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

public class GlobalTopMentorPresenter extends LTBasePresenter<GlobalTopMentorContract.View>
        implements GlobalTopMentorContract.Presenter {

    private int currentPage = 1;
    private int pageSize = 10;

    @Inject
    public GlobalTopMentorPresenter(GlobalTopMentorContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void mentorList(Activity activity, final boolean isRefresh) {
        // With no network, nothing is requested and the view gets no callback.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_mentor_list_progress);
            // For example, after pages 1 and 2 have loaded, a load-more asks for page 3, and a
            // refresh asks for page 1 again.
            currentPage = isRefresh ? 1 : currentPage + 1;
            Call<ResponseProtocol<LTListData<Mentor>>> call = mApiService.mentorList(currentPage, pageSize, null);
            call.enqueue(new LTCallback<LTListData<Mentor>>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Mentor>>> response) {
                    long totalPage = response.body().data.getPages().getCountPage();
                    // More pages remain while the current page is below the total. Page 2 of 3
                    // passes true, and page 3 of 3 passes false.
                    mView.endRefresh(currentPage < totalPage);

                    mView.completeMentorList(response.body().data.getList(), isRefresh);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<Mentor>>> call, Throwable t) {
                    super.onFailure(call, t);
                    if (!isRefresh) {
                        currentPage--;
                    }
                    // After a failure, load-more stays on so it can be tried again.
                    mView.endRefresh(true);
                }
            });
        }
    }
}
