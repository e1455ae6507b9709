/*
 * Loads the customer's messages one page at a time and passes each page to the view. A refresh
 * resets the page counter to 1, and a load-more advances it by one before the request is sent.
 * When the request succeeds, the view is told whether more pages remain and then gets the list
 * together with the refresh flag. Nothing happens when no network is available.
 */
package org.pelrotor.learning.activity.message;

import android.app.Activity;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTRefreshPresenter;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.message.Message;

import retrofit2.Response;

public class MessageListPresenter extends LTRefreshPresenter<MessageListContract.View> implements MessageListContract.Presenter{

    @Inject
    public MessageListPresenter(MessageListContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestMessageList(final Activity activity, final boolean isRefresh) {
        // Returns before touching currentPage, so an offline load-more does not skip a page.
        if (!isNetworkAvailable(activity)) {
            return;
        }

        openProgressDialog(activity, R.string.msglist);

        // For example, a refresh followed by two load-mores requests pages 1, 2 and then 3.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage += 1;
        }

        mApiService.getMessageList(getCustomerId(activity), currentPage, pageSize)
                .enqueue(new LTRefreshCallback<LTListData<Message>>(activity) {
                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Message>>> response) {
                        long countPage = response.body().data.getPages().getCountPage();
                        // More pages remain only when the total exceeds the page just requested.
                        // With countPage 3, page 2 gives true and page 3 gives false.
                        boolean hasMore = countPage > currentPage;
                        mView.endRefresh(hasMore);
                        List<Message> messageList = response.body().data.getList();
                        mView.refreshMessageList(messageList, isRefresh);
                    }
                });
    }

}
