/*
 * Loads funny-art pages from the API and reports them to the view. It keeps the current page
 * number between calls, so a load-more can ask for the next page and roll back if that fails.
 */
package org.pelrotor.learning.fragment.funnyArt;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

public class FunnyArtListPresenter extends LTBasePresenter<FunnyArtListContract.View>
        implements FunnyArtListContract.Presenter {

    private int currentPage = 1;
    private int pageSize = 10;

    @Inject
    public FunnyArtListPresenter(FunnyArtListContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestFunnyArtList(Activity activity, final boolean isRefresh) {
        // Without a network nothing is requested and the page counter stays unchanged.
        if (!isNetworkAvailable(activity)) {
            return;
        }

        openProgressDialog(activity, R.string.request_funny_art_list_progress);

        // A refresh resets the counter to 1, while a load-more pre-increments it, for example from
        // 2 to 3, before the call is built.
        currentPage = isRefresh ? 1 : ++currentPage;
        Call<ResponseProtocol<LTListData<FunnyArt>>> mCall =
                mApiService.funnyArtList(currentPage, pageSize);
        mCall.enqueue(new LTCallback<LTListData<FunnyArt>>(activity) {
            @Override
            protected void onResponseSuccess(
                    Response<ResponseProtocol<LTListData<FunnyArt>>> response) {
                long countPage = response.body().data.getPages().getCountPage();
                // hasMore compares the server's page count with the page just loaded: a countPage
                // of 5 on page 5 gives false.
                mView.endRefresh(countPage > currentPage);
                mView.refreshFunnyArtList(response.body().data.getList(), isRefresh);
            }

            @Override
            public void onFailure(Call<ResponseProtocol<LTListData<FunnyArt>>> call, Throwable t) {
                super.onFailure(call, t);
                // A failed load-more steps the counter back so the same page is requested again; a
                // refresh stays at 1.
                if (!isRefresh) {
                    currentPage--;
                }
                // Passing true keeps load-more open after a failure.
                mView.endRefresh(true);
            }
        });
    }
}
