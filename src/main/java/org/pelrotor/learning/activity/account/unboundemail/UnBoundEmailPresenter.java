/*
 * Runs the two network steps of removing an email from the account. getVerifyCode and unBoundPhone
 * each check connectivity, open a progress dialog, enqueue a Retrofit call, and close the dialog
 * in both callbacks before reporting. On a successful unbind, the stored email and bound flag are
 * cleared. If the account is the last-login one, it is also quit and an event is posted before the
 * view is told. A failure body shows the server's msg, and a null body or transport failure shows
 * a generic server-error toast.
 */
package org.pelrotor.learning.activity.account.unboundemail;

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
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnBoundEmailPresenter implements UnBoundEmailContract.Presenter {
    private UnBoundEmailContract.View mView;
    private ApiService mApiService;
    /**
     * Read once in the constructor, so a login-type change after the presenter is created is not
     * seen by unBindSuccess.
     */
    private boolean isLastLoginType;

    @Inject
    public UnBoundEmailPresenter(UnBoundEmailContract.View view, ApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
        this.isLastLoginType = LTLogicUtils.isLastLoginType(LTApplication.getInstance());
    }

    @Override
    public void getVerifyCode(final Activity activity) {
        // When offline, only a toast is shown and no dialog is opened, so there is nothing to
        // close.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The email is read from stored account data at call time, not cached.
            String email = new Shared(activity).getEmail();
            mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            // Retrofit runs the call asynchronously and on Android delivers these callbacks on the
            // main thread, so they can update the view directly.
            mApiService.sendMsg(null, email, "7").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    mView.closeProgressDialogs();
                    // Retrofit leaves body null for non-2xx responses, and these fall to the
                    // generic server-error toast.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            mView.sendVerifyCodeSuccess(true);
                        } else {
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
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void unBoundPhone(final Activity activity, String verifyCode) {
        // The empty check comes before the connectivity check, so an empty code gets the
        // empty-code toast even when offline.
        if (TextUtils.isEmpty(verifyCode)) {
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
        } else {
            Shared shared = new Shared(activity);
            final String email = shared.getEmail();
            // The uid and email sent with the code come from the stored account data.
            String uid = shared.getId();
            if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
                mView.openProgressDialogs(activity.getResources().getString(R.string.unBoundProgress));
                mApiService.unBoundEmail(uid, email, verifyCode).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                    @Override
                    public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                        mView.closeProgressDialogs();
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {
                                unBindSuccess(response);
                            } else {
                                mView.inputToast(response.body().msg);
                            }
                        } else {
                            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        }
                    }

                    // Clears local account data before any logout or event, so listeners reacting
                    // to the event already see no bound email.
                    private void unBindSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                        // 更新SharedPreferences
                        Shared shared = new Shared(LTApplication.getInstance());
                        // Overwrites the stored email and clears the bound flag, so later reads of
                        // Shared no longer report a bound email.
                        shared.putEmail("");
                        shared.putIsBoundEmail(false);

                        //如果这个账户是上次登录的用户
                        if (isLastLoginType) {
                            // 退出账户
                            LTLogicUtils.quitAccount(activity);
                            // 发送上次登录账户解绑成功的事件
                            RxBusUtils.postUnboundLastAccountSuccessEvent();
                        }
                        // Called last. The activity then toasts and finishes.
                        mView.isUnBoundSuccess(true);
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
     * Has nothing to do, because both requests start only on user action.
     */
    @Override
    public void start() {

    }
}
