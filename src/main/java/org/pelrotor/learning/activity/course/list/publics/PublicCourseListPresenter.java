/*
 * Loads one page of public courses from ApiService and reports the result to the view. masterList
 * enqueues an asynchronous request. The callback ends the progress and refresh state. On success
 * it sends the page count before the course list. An unsuccessful body, a null body or a network
 * failure each show a toast and call loadingFail. start does nothing.
 */
package org.pelrotor.learning.activity.course.list.publics;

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

public class PublicCourseListPresenter implements PublicCourseListContract.Presenter {
    private PublicCourseListContract.View mView;
    private ApiService mApiService;

    @Inject
    public PublicCourseListPresenter(PublicCourseListContract.View view,
                              ApiService mApiService) {
        this.mView = view;
        this.mApiService = mApiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void masterList(final Activity activity, final int page) {

        // The page number is sent as a string with a page size of 10. The other arguments are
        // passed as they stand.
        mApiService.getCourseList("" + page,"10","","","1","").enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
            @Override
            public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                // Progress and refresh end before the body is checked, so they close on every
                // response whatever it contains.
                mView.closeProgressDialogs();
                mView.end();
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // numPages must come before Success, because the view compares its current
                        // page with the new total to choose between replacing and appending.
                        mView.numPages(response.body().data.getPages().getCountPage());
                        mView.Success(response.body().data.getList());
                    } else {
                        mView.inputToast(response.body().msg);
                        mView.loadingFail();


                    }
                } else {
                    // A null body, which Retrofit gives for a non-2xx response, is reported with
                    // the serverErorr text.
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.loadingFail();


                }
            }

            @Override
            public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable t) {
                // On failure, the toast and loadingFail run before progress and refresh are
                // closed, the reverse of the order in onResponse.
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                mView.loadingFail();

                mView.closeProgressDialogs();
                mView.end();
            }
        });
    }


}
