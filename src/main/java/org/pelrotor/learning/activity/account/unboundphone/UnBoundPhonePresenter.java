/*
 * Runs the two network steps of removing a bound phone and reports their outcome to the view. Both
 * getVerifyCode and unBoundPhone check connectivity first, show a progress dialog and send their
 * request asynchronously. Every callback closes the dialog before toasting the server's message or
 * a generic error. On a successful unbind, the stored phone data is cleared, and if the last-login
 * flag read at construction is set, the account is also quit and an event is posted before the
 * view is told.
 */
package org.pelrotor.learning.activity.account.unboundphone;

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

/**
 * 解绑手机处理类
 */
public class UnBoundPhonePresenter implements UnBoundPhoneContract.Presenter {

    private ApiService mApiService;
    private UnBoundPhoneContract.View mView;
    /**
     * Read once in the constructor, so a change of login type during the presenter's life is not
     * seen by unbind.
     */
    private boolean isLastLoginType;

    @Inject
    public UnBoundPhonePresenter(UnBoundPhoneContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
        isLastLoginType = LTLogicUtils.isLastLoginType(LTApplication.getInstance());
    }

    @Override
    public void start() {

    }

    @Override
    public void getVerifyCode(final Activity activity ) {
        // When offline, no request is sent and no dialog is opened; the user only gets the
        // network-error toast.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {

            String phones = new Shared(activity).getPhone();
            mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            mApiService.sendMsg(phones, null, "7").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    // The dialog is closed before any branch, so it never stays open whatever the
                    // response holds.
                    mView.closeProgressDialogs();
                    // A missing body gets the generic server-error toast, while a body that
                    // reports failure shows the server's own msg.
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
                    // A transport failure such as a timeout gets the same generic message as a
                    // missing body.
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void unBoundPhone(final Activity activity, String code) {

        // An empty or null code stops here, before stored data is read or any request is made.
        if (TextUtils.isEmpty(code)) {
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
        } else {
            Shared shared = new Shared(activity);
            //用户手机号
            final String phone = shared.getPhone();
            // The stored user id and phone are sent together with the typed code.
            String id = shared.getId();

            // Connectivity is checked only after the code passes, so an empty code offline shows
            // the empty-code message, not the network one.
            if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
                mView.openProgressDialogs(activity.getResources().getString(R.string.unBoundProgress));
                mApiService.unBoundPhone(id, phone, code)
                        .enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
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

                            private void unBindSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                                // Stored values are cleared through the application context, and
                                // the phone is set to an empty string rather than removed,
                                // together with the bound flag.
                                Shared shared = new Shared(LTApplication.getInstance());
                                shared.putPhone("");
                                shared.putIsBoundPhone(false);
                                // When the flag is set, the account is quit and an event is posted
                                // before the view is told, so listeners act before the screen
                                // finishes.
                                if (isLastLoginType){
                                    LTLogicUtils.quitAccount(activity);
                                    RxBusUtils.postUnboundLastAccountSuccessEvent();
                                }
                                // Reporting success last means the activity finishes only after
                                // the stored data has been updated.
                                mView.isUnBoundSuccess(true);
                            }

                            @Override
                            public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                                // The dialog is closed on failure too, matching onResponse.
                                mView.closeProgressDialogs();
                                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                            }
                        });
            } else {
                mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            }
        }
    }
}
