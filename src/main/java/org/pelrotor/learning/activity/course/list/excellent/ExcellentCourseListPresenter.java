/*
 * Requests one page of courses and reports the result to the view. hotList sends the page number
 * with fixed extra arguments through ApiService and queues the call. The callback then routes the
 * answer: progress and refresh are closed first, and a success body yields numPages and then
 * Success. A failing body, an empty body, or a transport failure each yield a toast and
 * loadingFail.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExcellentCourseListPresenter implements ExcellentCourseListContract.Presenter {
    private ExcellentCourseListContract.View mView;

    private ApiService mApiService;

    @Inject
    public ExcellentCourseListPresenter(ExcellentCourseListContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void hotList(final Activity activity, int currentPage) {
        // The page number is sent as a string alongside fixed arguments, and enqueue runs the
        // request without blocking the caller.
        mApiService.getCourseList(currentPage + "", "10", "", "1", "", "").enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
            @Override
            public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                mView.closeProgressDialogs();
                mView.end();
                // A missing body is handled as a server error, using the R.string.serverErorr text
                // from the passed activity.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // numPages must come before Success because Success compares mCurrentPage1
                        // with the page count to choose between replacing and appending.
                        mView.numPages(response.body().data.getPages().getCountPage());
                        mView.Success(response.body().data.getList());
                    } else {
                        // The server's own msg is shown when the body reports failure.
                        mView.inputToast(response.body().msg);
                        mView.loadingFail();
                    }
                }else {
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.loadingFail();
                }
            }

            // On a transport failure the toast and loadingFail come before the progress and
            // refresh indicators are closed.
            @Override
            public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable throwable) {
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                mView.loadingFail();
                mView.closeProgressDialogs();
                mView.end();
            }
        });
    }

    @Override
    public void start() {

    }
}
