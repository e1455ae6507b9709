/*
 * Base presenter that holds a view and an API service and sends toast and progress-dialog requests
 * to that view, dropping them when the view or text is missing. Its inner callback class wraps
 * Retrofit requests: it closes the progress dialog on every outcome, shows a server-error toast
 * for an empty body or a transport failure, and uses the body's success flag to choose between the
 * success hook and the failure path. The customer id is read from shared storage on first use and
 * then cached in the presenter instance.
 */
package org.pelrotor.learning.mvp;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class LTBasePresenter<V extends LTBaseView> implements BasePresenter {
    protected V mView;
    protected ApiService mApiService;

    public LTBasePresenter(V view, ApiService apiService){
        this.mView = view;
        this.mApiService = apiService;
    }

    /**
     * Returns false and shows the network-error toast when WifiUtil reports no connectivity;
     * otherwise it returns true and shows nothing.
     */
    protected boolean isNetworkAvailable(Context context){
        boolean isAvailable = true;
        if (!WifiUtil.isConnectivity(context)) {
            inputToast(context, R.string.networkErorr);
            isAvailable = false;
        }
        return isAvailable;
    }

    protected void runOnUiThread(Activity activity,Runnable runnable){
        activity.runOnUiThread(runnable);
    }

    /**
     * Does nothing when the view is null or the message is null or empty, so callers need not
     * check either.
     */
    protected void inputToast(String msg){
        if(mView == null || TextUtils.isEmpty(msg)){
            return;
        }
        mView.inputToast(msg);
    }

    protected void inputToast(Context context, @StringRes int strId){
        if (context == null) {
            return;
        }
        inputToast( context.getString(strId));
    }

    protected void openProgressDialog(String msg){
        if(mView == null || TextUtils.isEmpty(msg)){
            return;
        }
        mView.openProgressDialogs(msg);
    }

    protected void openProgressDialog(Context context, @StringRes int strId){
        if (context == null) {
            return;
        }
        openProgressDialog( context.getString(strId));
    }

    protected void closeProgressDialog() {
        if (mView == null)
            return;
        mView.closeProgressDialogs();
    }

    @Override
    public void start() {

    }

    /**
     * Cached after the first non-empty read; while the stored id is empty, each call creates a
     * Shared and reads it again.
     */
    private String customerId;
    protected String getCustomerId(Context context){
        if(TextUtils.isEmpty(customerId)) {
            Shared shared = new Shared(context);
            customerId = shared.getId();
        }
        return customerId;
    }

    /**
     * Inner class, so each callback reaches the enclosing presenter's view for dialogs and toasts.
     */
    public abstract class LTCallback<T> implements Callback<ResponseProtocol<T>> {
        protected Activity context;

        public LTCallback(Activity context) {
            this.context = context;
        }

        @Override
        public void onResponse(Call<ResponseProtocol<T>> call, Response<ResponseProtocol<T>> response) {
            // Runs before any branch, so a success, a failure code and an empty body all close the
            // dialog.
            closeProgressDialog();
            if(response.body() == null){
                inputToast(context, R.string.serverErorr);
            }else {
                if(!response.body().isSuccess()){
                    // Each unsuccessful body goes to TokeanError.toLogin with its code and message
                    // before the overridable failure path runs.
                    TokeanError.toLogin(context, response.body().code, response.body().msg);
                    onResponseFailed(response);
                }else {
                    onResponseSuccess(response);
                }
            }
        }

        /**
         * By default, codes other than 10015 stop here unless a subclass overrides this method.
         */
        protected void onResponseFailed(Response<ResponseProtocol<T>> response){
            // 10015: the server has no data for this request
            if(10015 == response.body().code){
                onResponseNoData(response);
            }
        }

        /**
         * Empty by default; override it to react to the no-data code.
         */
        protected void onResponseNoData(Response<ResponseProtocol<T>> response) {

        }

        @Override
        public void onFailure(Call<ResponseProtocol<T>> call, Throwable t) {
            closeProgressDialog();
            inputToast(context, R.string.serverErorr);
        }

        protected abstract void onResponseSuccess(Response<ResponseProtocol<T>> response);
    }
}
