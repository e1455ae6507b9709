/*
 * Loads one page of the newest course list through ApiService and reports the outcome to the View.
 * newCourse queues the request asynchronously. The callback closes the progress dialog and ends
 * refreshing, and on success it calls numPages before Success. On an error body, a missing body or
 * a network failure it shows a toast and calls loadingFail.
 */
package org.pelrotor.learning.activity.course.list.newest;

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

public class NewCourseListPresenter implements NewCourseListContract.Presenter{

    private NewCourseListContract.View mView;
    private ApiService mApiService;

    @Inject
    public NewCourseListPresenter(NewCourseListContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    /**
     * Nothing starts here; loading begins only when the view calls newCourse.
     */
    @Override
    public void start() {

    }

    @Override
    public void newCourse(Activity activity, int currentPage) {
        // The page number is sent as a string, followed by fixed string arguments for the rest of
        // the request.
        mApiService.getCourseList(currentPage+"","10","","","","1")
                .enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
            @Override
            public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                mView.closeProgressDialogs();
                mView.end();
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // numPages must come before Success, because the activity's Success
                        // branches on the page count it stores.
                        mView.numPages(response.body().data.getPages().getCountPage());
                        mView.Success(response.body().data.getList());
                    } else {
                        // An unsuccessful body still carries msg, which is shown before the
                        // failure handling runs.
                        mView.inputToast(response.body().msg);
                        mView.loadingFail();
                    }
                } else {
                    // A null body, as Retrofit gives for a non-2xx reply, falls back to the
                    // serverErorr string resource.
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.loadingFail();
                }
            }

            @Override
            public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable t) {
                // Here loadingFail runs before end, so the load-more rollback sees the frame still
                // in its loading state.
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                mView.loadingFail();
                mView.closeProgressDialogs();
                mView.end();
            }
        });
    }
}
