/*
 * Fetches one page of the user's registered courses and reports the outcome to the View. mycourse
 * checks connectivity, opens a progress dialog, reads the user id from Shared and sends the page
 * as a string to ApiService.mycourse asynchronously. On a response it stops the refresh and closes
 * the dialog. It then passes on the page count and list, hands a non-success code to TokeanError,
 * or reports a server error. A transport failure reports the same server error.
 */
package org.pelrotor.learning.activity.myregcourse;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRegCoursePresenter implements MyRegCourseContract.Presenter {
    private MyRegCourseContract.View mView;
    private ApiService mApiService;
    @Inject
    public MyRegCoursePresenter(MyRegCourseContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }
    @Override
    public void start() {

    }
    @Override
    public void mycourse(final Activity activity, int page) {
        // Without connectivity no request is sent and no dialog is opened, so only end() is needed
        // to stop a running refresh.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.mySourseProgress));
            String id = new Shared(LTApplication.getInstance()).getId();
            // The page goes out as text; for example, page 2 becomes "2".
            mApiService.mycourse(id,""+page).enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                    mView.end();
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // Only code 10000 counts as success. numPages runs before courseSuccess so
                        // the view knows the page count when it merges the list.
                        if (response.body().code == 10000) {
                            mView.numPages(response.body().data.getPages().getCountPage());
                            mView.courseSuccess(response.body().data.getList());
                        } else {
                            //token过期等错误处理
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        // A null body is treated like a failure: the view clears its list and
                        // shows the failure layout.
                        mView.courseFail();
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.courseFail();
                    mView.end();
                }
            });
        } else {
            mView.end();
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
