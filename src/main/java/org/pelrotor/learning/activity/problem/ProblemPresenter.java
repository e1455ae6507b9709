/*
 * Loads the FAQ groups for the problem screen and reports the outcome to its view. getProblem
 * checks connectivity, opens a progress dialog and queues an asynchronous Retrofit request through
 * ApiService. The callback closes the dialog and ends any refresh, then chooses among Success, the
 * TokeanError path and a server-error toast. The Activity argument is used only for string
 * resources and for the error handler, and the callback holds on to it until the request returns.
 */
package org.pelrotor.learning.activity.problem;

import android.app.Activity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.problem.ProblemData;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProblemPresenter implements ProblemContract.Presenter {
    private ProblemContract.View mView;
    private ApiService mApiService;

    @Inject
    public ProblemPresenter(ProblemContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    /**
     * There is nothing to do at start; loading happens only through getProblem.
     */
    @Override
    public void start() {

    }

    @Override
    public void getProblem(Activity activity) {
        // When offline, the refresh state ends and a toast is shown. No progress dialog opens and no request is made.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())){
            mView.openProgressDialogs(activity.getResources().getString(R.string.dataProgress));
            Call<ResponseProtocol<ArrayList<ProblemData>>> call = mApiService.getProblems();
            call.enqueue(new Callback<ResponseProtocol<ArrayList<ProblemData>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<ArrayList<ProblemData>>> call, Response<ResponseProtocol<ArrayList<ProblemData>>> response) {
                    mView.closeProgressDialogs();
                    // Both teardown calls run before the body is inspected, so every reply leaves
                    // no dialog open and no refresh running.
                    mView.end();
                    // A null body, which Retrofit gives for unsuccessful HTTP statuses, is
                    // reported as a server error.
                    if (response.body()!=null){
                        if (response.body().isSuccess()){
                            mView.Success(response.body().data);
                        }
                        else {
                            // A reply that arrives but reports failure passes its code and message
                            // to TokeanError.toLogin instead of showing a toast here.
                            TokeanError.toLogin( activity,response.body().code,response.body().msg);
                        }
                    }
                    else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<ArrayList<ProblemData>>> call, Throwable t) {
                    // Transport failures close the dialog, end the refresh state and show the server-error toast.
                    mView.closeProgressDialogs();
                    mView.end();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        }
        else {
            mView.end();
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }

    }
}
