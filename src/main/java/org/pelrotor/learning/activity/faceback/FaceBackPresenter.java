/*
 * Validates the feedback form and sends it. checkParam reads the contact and message from the view
 * and stops at the first failed rule with a toast built from string resources. Only when every
 * rule passes does it call faceBackRequset. That method checks connectivity, shows a progress
 * dialog and enqueues an asynchronous feedBack call. Its callbacks close the dialog, then either
 * finish the screen, pass the server code to TokeanError, or show a server error toast.
 */
package org.pelrotor.learning.activity.faceback;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.feedback.FeedBackData;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceBackPresenter implements FaceBackContract.Presenter {

    private FaceBackContract.View mView;
    private ApiService mApiService;

    @Inject
    public FaceBackPresenter(FaceBackContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void checkParam(final Activity activity) {
        // An empty contact is rejected before any format check runs.
        String phone = mView.lianxi();
        if (TextUtils.isEmpty(phone)) {
            mView.inputToast(activity.getResources().getString(R.string.empty_contact_input));
            return;
        }
        // The contact must pass CheckInput.isPhone or CheckInput.isEmails; failing both gives the
        // err_contact_input toast.
        if (CheckInput.isPhone(phone) || CheckInput.isEmails(phone)) {
            // The trimmed message must be 4 to 140 characters long: a 3-character message gets the
            // backtixing toast, 140 characters passes, and 141 fails.
            if (mView.getContent().length() > 3 && mView.getContent().length() < 141) {
                // If filterEmojis returns true for the contact, the check stops with the
                // lianxifangshi toast.
                if (CheckInput.filterEmojis(mView.lianxi())) {
                    mView.inputToast(activity.getResources().getString(R.string.lianxifangshi));
                    return;
                }
                // Only a message accepted by CheckInput.pinglun is sent; otherwise the
                // infobackinfo toast is shown.
                if (CheckInput.pinglun(mView.getContent())) {
                    faceBackRequset(activity);
                } else {
                    mView.inputToast(activity.getResources().getString(R.string.infobackinfo));
                }
            } else {
                mView.inputToast(activity.getResources().getString(R.string.backtixing));
            }
        } else {
            mView.inputToast(activity.getResources().getString(R.string.err_contact_input));
        }
    }

    private void faceBackRequset(final Activity activity) {
        // Without connectivity, no dialog opens and only the networkErorr toast appears.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.feedbackProgress));
            Shared share = new Shared(LTApplication.getInstance());
            String nickname = share.getNickname();
            // Sends the message, the fixed "1", the contact and the stored nickname. enqueue
            // returns at once, and the callbacks run later.
            mApiService.feedBack(mView.getContent(), "1", mView.lianxi(), nickname).enqueue(new Callback<ResponseProtocol<FeedBackData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<FeedBackData>> call, Response<ResponseProtocol<FeedBackData>> response) {
                    // Both callbacks close the dialog first, so it does not stay open once a reply
                    // or failure arrives.
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        // Code 10000 shows the server's msg and calls commitSuccess; any other
                        // code goes to TokeanError.toLogin along with msg.
                        if (response.body().code == 10000) {
                            ToastUtil.showToast(LTApplication.getInstance(), response.body().msg);
                            mView.commitSuccess();
                        } else {
                            TokeanError.toLogin(activity, response.body().code, response.body().msg);
                        }
                    } else {
                        // A missing body, as Retrofit gives for a non-2xx response, is shown as a
                        // server error.
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<FeedBackData>> call, Throwable t) {
                    // A transport failure closes the dialog and shows the same server error toast
                    // as a missing body.
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
