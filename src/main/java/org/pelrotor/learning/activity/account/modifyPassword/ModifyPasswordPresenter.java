/*
 * Runs the two network calls of the password-change screen. Each method continues only if the
 * network is available and the inputs pass checkParams; it then opens a progress dialog and
 * enqueues the request with an LTCallback, whose onResponseSuccess informs the view. The account
 * goes into the phone slot or the email slot according to its format. A successful change also
 * stores the returned token and user data and posts an update event.
 */
package org.pelrotor.learning.activity.account.modifyPassword;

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
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Response;

public class ModifyPasswordPresenter extends BaseAccountPasswordPresenter<ModifyPasswordContract.View> implements
        ModifyPasswordContract.Presenter {

    /**
     * The same value is sent with both the code request and the password change.
     */
    private String msgType = "1";

    @Inject
    public ModifyPasswordPresenter(ModifyPasswordContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void getVerifyCode(final Activity activity, final String account) {
        if (isNetworkAvailable(activity)
                && checkParams(activity, account)) {
            openProgressDialog(activity, R.string.codeProgress);
            // An account that matches neither check is sent with both slots null, and one that
            // matches both checks fills both slots.
            mApiService.sendMsg(
                    CheckInput.isPhone(account) ? account : null,
                    CheckInput.isEmail(account) ? account : null,
                    msgType)
                    .enqueue(new LTBasePresenter<ModifyPasswordContract.View>.LTCallback<VerifyCode>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<VerifyCode>> response) {
                            // A toast appears only for a phone or email match, but
                            // getVerifyCodeSuccess runs either way, so the countdown always starts
                            // after a successful response.
                            if (CheckInput.isPhone(account)) {
                                ((ModifyPasswordContract.View) mView).inputToast(activity.getResources().getString(R.string.phoneSuccess));
                            } else if (CheckInput.isEmails(account)) {
                                ((ModifyPasswordContract.View) mView).inputToast(activity.getResources().getString(R.string.emailSuccess));
                            }
                            ((ModifyPasswordContract.View) mView).getVerifyCodeSuccess();
                        }
                    });
        }
    }

    @Override
    public void modifyPassword(Activity activity, final String account, String verifyCode, String password) {
        if (isNetworkAvailable(activity)
                && checkParams(activity, account, password, verifyCode)) {
            openProgressDialog(activity, R.string.changePassWordProgress);
            mApiService.missPassword(
                    CheckInput.isPhone(account) ? account : null,
                    CheckInput.isEmail(account) ? account : null,
                    verifyCode,
                    password,
                    msgType)
                    .enqueue(new LTBasePresenter<ModifyPasswordContract.View>.LTCallback<UserInfoData>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                            // The token and user data are saved before the event is posted and the
                            // view is told, so anything that reads Shared in response already sees
                            // the new values.
                            Shared shared = new Shared(LTApplication.getInstance());
                            shared.putToken(response.body().token);
                            shared.putUserInfoData(response.body().data);
                            RxBusUtils.postModifyUserInfoSuccessEvent();
                            ((ModifyPasswordContract.View) mView).modifySuccess(true);
                        }
                    });
        }
    }
}
