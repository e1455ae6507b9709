/*
 * Loads a course's section list from the server and reports the outcome to the view. learnCenter
 * checks connectivity, shows a progress dialog and enqueues a Retrofit call. The callback closes
 * the dialog and ends any pull-to-refresh. It then calls success, loadingFail or the login
 * handler, depending on the response.
 */
package org.pelrotor.learning.activity.learncenter;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LearnCenterPresenter implements LearnCenterContract.Presenter {
    private LearnCenterContract.View mView;
    private ApiService mApiService;

    @Inject
    public LearnCenterPresenter(LearnCenterContract.View view,
                                ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void learnCenter(final Activity activity, String courseId) {
        // The id read from Shared is sent with courseId on every request.
        String id = new Shared(LTApplication.getInstance()).getId();
        // When offline, only a network-error toast is shown; no request, dialog or refreashCommit
        // follows.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.courseListProgress));
            // Retrofit on Android runs the request off the main thread and delivers these
            // callbacks on the main thread, so the view methods can update widgets directly.
            mApiService.learningCenter(courseId, id).enqueue(new Callback<ResponseProtocol<List<List<SectionDetail>>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<List<List<SectionDetail>>>> call, Response<ResponseProtocol<List<List<SectionDetail>>>> response) {
                    mView.closeProgressDialogs();
                    mView.refreashCommit();
                    // A null body, as with a non-2xx status, is handled like a failure: the list
                    // is cleared, the failure layout is shown, and a toast follows.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            mView.success(response.body().data);
                        } else {
                            // A body whose isSuccess is false passes its code and msg to
                            // TokeanError.toLogin; the list and failure layout stay as they were.
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        mView.loadingFail();
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<List<List<SectionDetail>>>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.refreashCommit();
                    mView.loadingFail();
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
