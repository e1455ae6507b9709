/*
 * Validates registration and verification-code input, then calls the API and reports the result
 * through the view. Both public methods follow the same path: local checks that show their own
 * toast and stop, a connectivity check, a progress dialog, an asynchronous request, and a callback
 * that closes the dialog before showing success or a message. A phone-or-email flag decides which
 * of two API arguments receives the account; the other argument is sent as null. On a successful
 * registration the token and user data are stored before the view is told.
 */
package org.pelrotor.learning.fragment.register;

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
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.UMengHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the view and ApiService through the base presenter, which exposes them here as mView
 * and mApiService.
 */
public class RegisterPresenter extends LTBasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter(RegisterContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void register(
            final Activity activity,
            String phoneOrEmail,
            String password,
            String phoneOrEmailCode,
            String inviteCode,
            boolean isPhoneNumber) {
        // A failed check has already shown a toast, so the method returns without opening a dialog
        // or touching the network.
        if (!checkParams(activity, phoneOrEmail, password, phoneOrEmailCode, isPhoneNumber)) return;
        if (WifiUtil.isConnectivity(activity)) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.regProgress));
            // The account goes into the phone argument when isPhoneNumber is true and into the
            // email argument otherwise; the unused argument is null.
            mApiService.register(
                    isPhoneNumber ? phoneOrEmail : null,
                    isPhoneNumber ? null : phoneOrEmail,
                    password,
                    phoneOrEmailCode,
                    inviteCode).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    // The dialog is closed first on every outcome, so the one opened above never
                    // stays on screen.
                    mView.closeProgressDialogs();
                    // Retrofit leaves the body null for unsuccessful HTTP responses, and that case
                    // is reported as a generic server error.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // The token and user data are persisted against the application
                            // context before the view is notified, so they are already in place
                            // when the view reacts to registerSuccess.
                            Shared shard = new Shared(LTApplication.getInstance());
                            shard.putToken(response.body().token);
                            shard.putUserInfoData(response.body().data);
                            mView.setAlias();
                            mView.registerSuccess();
                        } else {
                            // A rejected registration is logged to analytics with the server's
                            // message, and the same message is then shown to the user.
                            UMengHelper.uMengStatisticsRegisterFailedEvent(activity, response.body().msg);
                            mView.inputToast(response.body().msg);
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    // Transport or conversion failures get the same generic server message as a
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
    public void getVerifyCode(Activity activity, String account, boolean isPhoneNumber) {
        // Only the account is checked here, because requesting a code needs no password or code.
        if (!checkParams(activity, account, isPhoneNumber)) return;
        if (WifiUtil.isConnectivity(activity)) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            // Uses the same phone-or-email argument routing as register.
            mApiService.sendMsg(
                    isPhoneNumber ? account : null,
                    isPhoneNumber ? null : account,
                    "3").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            // Only a successful reply reaches sendVerifyCodeComplete; every other
                            // outcome ends in a toast.
                            mView.sendVerifyCodeComplete(true);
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

    /**
     * 检查参数
     */
    private boolean checkParams(Activity activity, String account, boolean isPhoneNumber) {
        // Returns true only if the account is non-empty and passes the phone or email format
        // check; on false it has shown exactly one toast. For example, an empty email yields the
        // emaliEmptys message and skips the format check.
        String toastString = "";
        boolean b = true;
        if (TextUtils.isEmpty(account)) {
            toastString = activity.getResources().getString(isPhoneNumber ? R.string.phoneEmptys : R.string.emaliEmptys);
            b = false;
        }
        if (b) {
            // The format is checked only for a non-empty account, so the emptiness message is
            // never overwritten.
            b = isPhoneNumber ? CheckInput.isPhone(account) : CheckInput.isEmail(account);
            if (isPhoneNumber) {
                toastString = b ? "" : activity.getString(R.string.validsphone);
            } else {
                toastString = b ? "" : activity.getString(R.string.validsemail);
            }
        }
        if (!b) mView.inputToast(toastString);
        return b;
    }

    /**
     * 检查参数
     */
    private boolean checkParams(Activity activity, String account, String pass, String code, boolean isPhoneNumber) {
        // Checks run in the order account, password, code and stop at the first failure, so the
        // toast names only that failure.
        String toastString = "";
        boolean b;
        b = checkParams(activity, account, isPhoneNumber);
        // Returning here avoids a second toast, since the account check has already shown its own.
        if (!b) return false;
        if (b) {
            b = CheckInput.isPassword(pass);
            toastString = b ? "" : activity.getString(R.string.formatErorr);
        }
        if (b) {
            // The code only has to be non-empty at this point.
            b = !TextUtils.isEmpty(code);
            toastString = b ? "" : activity.getString(R.string.codeEnty);
        }
        if (!b) mView.inputToast(toastString);
        return b;
    }
}
