/*
 * Runs the two network requests of password recovery: sending a verification code and resetting
 * the password. Each method first checks connectivity and inputs, shows a progress dialog and
 * sends the account as either a phone or an email parameter. Its success callback then reports
 * back to the view. After a successful reset, the returned token and user data are saved before
 * the view is told the reset worked.
 */
package org.pelrotor.learning.activity.findPassword;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.account.base.BaseAccountPasswordPresenter;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.verify.VerifyCode;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.CheckInput;

import retrofit2.Response;

/**
 * @描述： 找回密码部分
 * ============================================================
 */
public class FindPasswordPresenter extends BaseAccountPasswordPresenter<FindPasswordContract.View> implements FindPasswordContract.Presenter {

    /**
     * Sent unchanged as the message type in both the send-code and reset requests.
     */
    private String msgType = "2";

    @Inject
    public FindPasswordPresenter(FindPasswordContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void getVerifyCode(final Activity activity, final String account) {
        // The && short-circuits, so parameters are validated only when the network is available,
        // and nothing is sent if either check fails.
        if (isNetworkAvailable(activity) && checkParams(activity, account)) {
            openProgressDialog(activity, R.string.codeProgress);
            // The account fills only the parameter whose format it matches, and the other is sent
            // as null. A phone number is sent as phone with a null email.
            mApiService.sendMsg(CheckInput.isPhone(account) ? account : null,
                    CheckInput.isEmail(account) ? account : null,
                    msgType).enqueue(new LTBasePresenter<FindPasswordContract.View>.LTCallback<VerifyCode>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<VerifyCode>> response) {
                    if (CheckInput.isPhone(account)) {
                        mView.inputToast(activity.getResources().getString(R.string.phoneSuccess));
                    } else if (CheckInput.isEmails(account)) {
                        mView.inputToast(activity.getResources().getString(R.string.emailSuccess));
                    }
                    // Tells the view to start its resend countdown. This happens only in the
                    // success callback, so a failed request leaves the get-code label enabled.
                    mView.getVerifyCodeSuccess();
                }
            });
        }
    }

    @Override
    public void resetPassword(final Activity activity, final String account, String code, String password) {
        if (isNetworkAvailable(activity) && checkParams(activity, account, password, code)) {
            openProgressDialog(activity, R.string.changePassWordProgress);
            mApiService.missPassword(CheckInput.isPhone(account) ? account : null,
                    CheckInput.isEmail(account) ? account : null,
                    code, password, msgType)
                    .enqueue(new LTBasePresenter<FindPasswordContract.View>.LTCallback<UserInfoData>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                            // Token and user data are stored before resetSuccess runs, because the
                            // view finishes the screen from that callback.
                            Shared shared = new Shared(LTApplication.getInstance());
                            shared.putToken(response.body().token);
                            shared.putUserInfoData(response.body().data);
                            mView.resetSuccess(true);
                        }
                    });
        }
    }
}
