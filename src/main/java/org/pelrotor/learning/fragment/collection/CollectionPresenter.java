/*
 * Fetches one page of the user's collected items for a resource type and forwards it to the view,
 * keeping the page counter that a refresh resets and a load-more advances.
 */
package org.pelrotor.learning.fragment.collection;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTRefreshPresenter;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.data.bean.common.LTListData;

import retrofit2.Response;

public class CollectionPresenter extends LTRefreshPresenter<CollectionContract.View>
    implements CollectionContract.Presenter{

    @Inject
    public CollectionPresenter(CollectionContract.View view, ApiService apiService) {
        super(view, apiService);
    }

    @Override
    public void requestCollectionList(final Activity activity,@Constant.ResourceType String resourceType,final boolean isRefresh) {
        // Without a network the method returns before showing a dialog or changing currentPage.
        if (!isNetworkAvailable(activity))
            return;

        openProgressDialog(activity, R.string.request_collect_list_progress);

        // A refresh always asks for page 1; a load-more after page 2 asks for page 3.
        currentPage = isRefresh?1:currentPage+1;

        mApiService.getMyCollectList(currentPage,pageSize,getCustomerId(activity),resourceType)
                .enqueue(new LTRefreshCallback<LTListData<Collection>>(activity){

                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Collection>>> response) {
                        // endRefresh receives whether pages remain after the current one: with 3
                        // pages in total, page 2 gives true and page 3 gives false.
                        long totalPages = response.body().data.getPages().getCountPage();

                        mView.endRefresh(totalPages>currentPage);
                        mView.refreshCollectionList(response.body().data.getList(),isRefresh);

                    }

                    @Override
                    protected void onResponseNoData(Response<ResponseProtocol<LTListData<Collection>>> response) {
                        super.onResponseNoData(response);
                        // A response with no data still reaches the view, as a null list with the
                        // same isRefresh flag.
                        mView.refreshCollectionList(null,isRefresh);
                    }
                });

    }
}
