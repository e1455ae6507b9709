/*
 * Validates account-form input before a request is sent. The two-argument check accepts a
 * non-empty account that is either a phone number or an email. The four-argument check runs that
 * first, then requires a password that CheckInput.isPassword accepts and a non-empty verification
 * code. When a check fails it shows at most one toast through the view and returns false, so
 * callers only need to act on true.
 */
package org.pelrotor.learning.activity.account.base;

import android.app.Activity;
import android.text.TextUtils;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;
import org.pelrotor.learning.utils.CheckInput;

public class BaseAccountPasswordPresenter<V extends LTBaseView> extends LTBasePresenter<V> {


    public BaseAccountPasswordPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    /**
     * 检查提交参数
     */
    protected boolean checkParams(Activity activity, String account) {

        boolean isParamsRight = false;
        String errorMessage = "";

        if (TextUtils.isEmpty(account)) {
            errorMessage = activity.getResources().getString(R.string.phoneEmpty);
            isParamsRight = false;
        } else {
            isParamsRight = true;
        }

        if (isParamsRight) {
            // A phone match skips the email test, and either format passes; for example, an email
            // address that is not a phone number still yields true.
            isParamsRight = CheckInput.isPhone(account) ? true : CheckInput.isEmail(account);
            if (!isParamsRight) {
                errorMessage = activity.getString(R.string.validphone);
            } else {
                errorMessage = "";
            }
        }

        if (!isParamsRight) {
            mView.inputToast(errorMessage);
        }

        return isParamsRight;
    }

    /**
     * 检查提交参数
     */
    protected boolean checkParams(Activity activity, String account, String password, String verifyCode) {
        boolean isParamsRight = false;
        String errorMessage = "";

        // Reuses the account check, which has already shown its own toast on failure; errorMessage
        // stays empty in that case.
        isParamsRight = checkParams(activity, account);

        if (isParamsRight) {
            isParamsRight = CheckInput.isPassword(password);
            if (isParamsRight) {
                errorMessage = "";
            } else {
                errorMessage = activity.getString(R.string.formatErorr);
            }
        }

        if (isParamsRight) {
            isParamsRight = !TextUtils.isEmpty(verifyCode);

            if (isParamsRight) {
                errorMessage = "";
            } else {
                errorMessage = activity.getString(R.string.codeEnty);
            }
        }

        // The empty-message guard stops a failed account check from producing a second toast,
        // since that check has already shown one.
        if (!isParamsRight && !TextUtils.isEmpty(errorMessage)) {
            mView.inputToast(errorMessage);
        }

        return isParamsRight;
    }
}
