/*
 * Validates the middle-school form fields held by the view and, if they pass, submits them through
 * ApiService with Retrofit's asynchronous enqueue. cheak is the entry point, and it calls
 * middleCommit only after the four text checks and the age check succeed. middleCommit needs a
 * network connection and shows a progress dialog for the request. It closes that dialog in both
 * callbacks before it reports success, a server-side code or a failure.
 */
package org.pelrotor.learning.fragment.middle;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiddlePresenter implements MiddleContract.Presenter {

    private MiddleContract.View mView;
    private ApiService mApiService;

    @Inject
    public MiddlePresenter(MiddleContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void cheak(final Activity activity) {
        // All four fields must pass CheckInput.pinglun. If any one fails, the special-character
        // message is shown and the age range is never checked.
        if (CheckInput.pinglun(mView.mSchool()) && CheckInput.pinglun(mView.mAge()) && CheckInput.pinglun(mView.mAddress())
                && CheckInput.pinglun(mView.mGradeClass())) {
            if (CheckInput.isAge(mView.mAge())) {
                middleCommit(activity);
            } else {
                mView.inputToast("请输入1-100岁");
            }

        } else {
            mView.inputToast("不能输入特殊符号");
        }

    }

    @Override
    public void middleCommit(final Activity activity) {
        // With no connectivity nothing is sent and no dialog is opened; only the network-error
        // toast is shown.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            String user_id = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.tijiao));
            // The user id comes from Shared storage, while the constant "1" and the two empty
            // trailing strings are sent unchanged on every request.
            mApiService.middle(user_id, "1", mView.mSchool(), mView.mAge(), mView.mAddress(),
                    mView.activityId(), mView.mGradeClass(), "", "")
                    .enqueue(new Callback<ResponseProtocol>() {
                        @Override
                        public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {

                            mView.closeProgressDialogs();
                            if (response.body() != null) {
                                // Codes 10000 and 10016 both count as success. Any other code, for
                                // example 10001, goes to TokeanError.toLogin together with the
                                // server message.
                                if (response.body().code == 10000 || response.body().code == 10016) {
                                    mView.commitSuccess();
                                } else {
                                    TokeanError.toLogin(activity, response.body().code, response.body().msg);
                                }
                            } else {
                                // A response whose body was not parsed, such as a non-2xx HTTP
                                // reply, is reported as a server error.
                                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                            mView.closeProgressDialogs();
                            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        }
                    });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
