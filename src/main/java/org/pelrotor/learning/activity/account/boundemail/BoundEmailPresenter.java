/*
 * Runs the two network steps of email binding for the screen's view. getVerifyCode checks
 * connectivity and email format, then asks the server to send a code. bindEmail checks the email
 * and code, reads the stored user id and calls the bind endpoint. Both show a progress dialog
 * around the asynchronous call, close it in each callback, and turn server messages, empty bodies
 * and failures into toasts. A successful bind stores the email and the bound flag in Shared before
 * telling the view.
 */
package org.pelrotor.learning.activity.account.boundemail;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.verify.VerifyCode;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BoundEmailPresenter implements BoundEmailContract.Presenter {

    private BoundEmailContract.View mView;

    private ApiService mApiService;

    @Inject
    public BoundEmailPresenter(BoundEmailContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void getVerifyCode(final Activity activity, String email) {
        // Connectivity is checked before format here, whereas bindEmail checks input first; an
        // offline user with a bad email sees the network message.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            if (!CheckInput.isEmail(email)) {
                mView.inputToast(activity.getResources().getString(R.string.validsemail));
            } else {
                mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
                // enqueue runs the request asynchronously, so the dialog opened above is closed in
                // the callbacks rather than after this line.
                mApiService.sendMsg(email, null, "6").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                    @Override
                    public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                        mView.closeProgressDialogs();
                        // Retrofit returns a null body for an unsuccessful HTTP response; that
                        // case gets the generic server-error toast instead of being dereferenced.
                        if (null != response.body()) {
                            if (response.body().isSuccess()) {
                                mView.sendVerifyCodeSuccess(true);
                            } else {
                                // When the body reports failure, the server's own msg text is
                                // shown.
                                mView.inputToast(response.body().msg);
                            }
                        } else {
                            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseProtocol<VerifyCode>> call, Throwable t) {
                        mView.closeProgressDialogs();
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                });
            }
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void bindEmail(final Activity activity, final String email, String code) {
        // Checks run in order and stop at the first failure, so only one toast appears; an empty
        // email shows the empty message, not the invalid-format one.
        if (TextUtils.isEmpty(email)) {
            mView.inputToast(activity.getResources().getString(R.string.emaliEmptys));
        } else if (!CheckInput.isEmail(email)) {
            mView.inputToast(activity.getResources().getString(R.string.validsemail));
        } else if (TextUtils.isEmpty(code)) {
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
        } else {
            // The bind request is keyed by the user id stored in Shared.
            Shared shared = new Shared(LTApplication.getInstance());
            String id = shared.getId();
            if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
                mView.openProgressDialogs(activity.getResources().getString(R.string.boundProgress));
                mApiService.boundEmail(id, email, code).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                    @Override
                    public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                        mView.closeProgressDialogs();
                        if (null != response.body()) {
                            if (response.body().isSuccess()) {
                                bindSuccess(response);
                            } else {
                                mView.inputToast(response.body().msg);
                            }
                        } else {
                            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        }
                    }

                    // Saves the bound email and flag in Shared so later reads see it, then tells
                    // the view to show success and close; the response content is not read.
                    private void bindSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                        Shared shared = new Shared(LTApplication.getInstance());
                        shared.putEmail(email);
                        shared.putIsBoundEmail(true);
                        mView.isBoundSuccess(true);
                    }

                    @Override
                    public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                        mView.closeProgressDialogs();
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                });
            } else {
                mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            }
        }
    }

    /**
     * Nothing to set up; BasePresenter requires this method.
     */
    @Override
    public void start() {

    }
}
