/*
 * A presenter for paged lists that starts at page 1 with 10 items per page. It offers a callback
 * type that, after the base handling of a failed response or a network error, tells the view to
 * stop its refresh or load-more animation.
 */
package org.pelrotor.learning.base;

import android.app.Activity;

import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

import retrofit2.Call;
import retrofit2.Response;

public class LTRefreshPresenter<V extends LTRefreshView> extends LTBasePresenter<V> {

    protected int currentPage = 1;
    protected int pageSize = 10;

    public LTRefreshPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }


    /**
     * An inner, non-static class, so it reaches the presenter's mView.
     */
    public abstract class LTRefreshCallback<T> extends LTCallback<T> {

        public LTRefreshCallback(Activity context) {
            super(context);
        }

        @Override
        protected void onResponseFailed(Response<ResponseProtocol<T>> response) {
            super.onResponseFailed(response);
            // Passes true so load-more stays enabled and no end footer appears, letting the user
            // retry after a failure.
            mView.endRefresh(true);
        }

        @Override
        public void onFailure(Call<ResponseProtocol<T>> call, Throwable t) {
            super.onFailure(call, t);
            mView.endRefresh(true);
        }
    }


}
