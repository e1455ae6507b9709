/*
 * Turns a server error code into a UI reaction in the given Activity. Codes 10024 and 10025 open
 * the login page, quit the account, post a user-info event and show the token-invalid message.
 * Code 10015 does nothing, and any other code shows msg as received.
 */
package org.pelrotor.learning.utils;

import android.app.Activity;

import org.pelrotor.learning.R;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class TokeanError {
    public static void toLogin(Activity context, int error, String msg) {
        switch (error) {
            case 10024:
            case 10025:
                // 登录失效：跳转登录页并退出账号
                PageJumpUtils.jumpToLoginPage(context, 1, 1);
                LTLogicUtils.quitAccount(context);
                RxBusUtils.postModifyUserInfoSuccessEvent();
                ToastUtil.showToast(context, context.getResources().getString(R.string.tokenErorr));
                break;

            case 10015:
                // 不提示
                break;
            default:
                ToastUtil.showToast(context, msg);
                break;

        }
    }

}
