/*
 * Validates and submits a course review for the view. checkParam rejects empty content with a
 * toast; otherwise commitDis checks connectivity and reads the user id from Shared. It then shows
 * a progress dialog and sends the user id, course id, score and content through ApiService
 * asynchronously. Both callbacks first close the dialog. A successful body then leads to
 * saveSuccess, and a failing body passes its code and message to TokeanError.toLogin. A missing
 * body or a failed call shows a server-error toast.
 */
package org.pelrotor.learning.activity.releasedis;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReleaseDisPresenter implements ReleaseDisContract.Presenter {


    private ReleaseDisContract.View mView;
    private ApiService mApiService;


    @Inject
    public ReleaseDisPresenter(ReleaseDisContract.View view, ApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;

    }


    @Override
    public void start() {

    }


    @Override
    public void checkParam(Activity mActivity) {
        if(mView.content().length()==0) {
            mView.inputToast("请输入学习心得");
        } else {
            commitDis(mActivity);
        }

    }

    public void commitDis(Activity activity){
        // Returns before the progress dialog opens, so a missing network leaves no dialog to
        // close.
        if (!WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            return;
        }

        Shared shared=new Shared(LTApplication.getInstance());
        String uid=shared.getId();

        mView.openProgressDialogs(activity.getResources().getString(R.string.usernameProgress));
        mApiService.conmmitCourseDis(uid,mView.courseId(),mView.score(),mView.content()).enqueue(new Callback<ResponseProtocol>() {
            @Override
            public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {
                mView.closeProgressDialogs();
                // Retrofit gives a null body for a non-2xx status, so such responses are treated
                // as a server error.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        mView.saveSuccess();
                    } else {
                        TokeanError.toLogin(activity, response.body().code, response.body().msg);
                    }

                } else {
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            }

            @Override
            public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                mView.closeProgressDialogs();
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
            }
        });
    }

}
