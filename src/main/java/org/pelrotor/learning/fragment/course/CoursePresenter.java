/*
 * Loads course data for the view over ApiService when the device reports connectivity, and turns
 * each outcome into view calls. course opens a progress dialog and enqueues the list request. On
 * any reply it closes the dialog and ends the refresh, then passes either the list to
 * courseSuccess or a toast plus loadingFail. category only reports errors; a successful body is
 * not passed on. Without connectivity, both methods show the network error toast and send no
 * request.
 */
package org.pelrotor.learning.fragment.course;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategoryList;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoursePresenter extends LTBasePresenter<CourseContract.View> implements CourseContract.Presenter {

    @Inject
    public CoursePresenter(CourseContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void category(final Activity activity ) {
        // Connectivity is checked against the application instance, while the activity is used
        // only for resource strings.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mApiService.getCourseCategoryList().enqueue(new Callback<ResponseProtocol<CourseCategoryList>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<CourseCategoryList>> call, Response<ResponseProtocol<CourseCategoryList>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // A body that reports success produces no further view call; only failures
                        // are shown.
                        if (!response.body().isSuccess()) {
                            mView.inputToast(response.body().msg);
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<CourseCategoryList>> call, Throwable throwable) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    public void course(final Activity activity, String id) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The dialog is opened only after the connectivity check, so the offline branch has
            // nothing to close.
            mView.openProgressDialogs(activity.getResources().getString(R.string.dataProgress));
            mApiService.getCourseList("1", "10000", id, "", "", "").enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                    // These two calls run before the body is inspected, so every server reply ends
                    // both the progress dialog and the pull-to-refresh gesture.
                    mView.closeProgressDialogs();
                    mView.refreashCommit();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // The list reaches the view as returned, and CourseFragment then sorts
                            // it in place.
                            mView.courseSuccess(response.body().data.getList());
                        } else {
                            mView.inputToast(response.body().msg);
                            mView.loadingFail();
                        }
                    } else {
                        // A null body, which Retrofit gives for non-2xx replies, gets the generic
                        // server error toast and the failure view.
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        mView.loadingFail();

                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable throwable) {
                    // A transport failure runs the same view calls as a failed reply, after the
                    // server error toast.
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.closeProgressDialogs();
                    mView.refreashCommit();
                    mView.loadingFail();
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
