/*
 * Drives the news detail screen by loading a news item and its first page of comments through
 * ApiService and keeping the loaded NewsDetails and comment list as shared state. Those objects
 * are changed in place when the user likes, collects, uncollects or posts a comment, and the
 * changed object is then passed back to the view. Each network action first checks connectivity
 * and quietly returns when offline. newsDetails must succeed before liking, collecting, sharing or
 * the comment-permission check have data to work on. newsComments must succeed before
 * publishCommentSuccess has a list to update.
 */
package org.pelrotor.learning.activity.newsDetails;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

public class NewsDetailsPresenter extends LTBasePresenter<NewsDetailsContract.View> implements NewsDetailsContract.Presenter {

    /**
     * Last successfully loaded item. It stays null until newsDetails succeeds, and the like and
     * collect callbacks change it in place.
     */
    private NewsDetails newsDetails;
    private CommonList<NewsComment> newsCommentCommonList;
    /**
     * Comment page size: newsComments asks for page 1 of this size, and publishCommentSuccess
     * trims the local list back to it.
     */
    private int pageSize = 6;
    /**
     * Backing list of the comment wrapper; null until the first comment load succeeds.
     */
    private List<NewsComment> newsCommentList;

    @Inject
    public NewsDetailsPresenter(NewsDetailsContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void newsDetails(Activity mActivity, String newsId) {
        if (!isNetworkAvailable(mActivity)) {
            return;
        }

        openProgressDialog(mActivity, R.string.request_news_details_progress);
        mApiService.newsDetails(newsId).enqueue(new LTCallback<NewsDetails>(mActivity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<NewsDetails>> response) {
                newsDetails = response.body().data;
                mView.refreshNewsContent(response.body().data);
            }
        });
    }

    @Override
    public void newsComments(Activity mActivity, String newsId) {
        if (!isNetworkAvailable(mActivity)) {
            return;
        }

        openProgressDialog(mActivity, R.string.pinlunlist);
        mApiService.getNewsComments(1, pageSize, newsId).enqueue(new LTCallback<LTListData<NewsComment>>(mActivity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<LTListData<NewsComment>>> response) {


                // Replaces the local list with the server's first page, which drops any comments
                // added locally by publishCommentSuccess.
                newsCommentList = response.body().data.getList();
                // Only the first successful load builds the wrapper. Later loads store the new
                // list in newsCommentList and hand it to the existing wrapper here.
                if (newsCommentCommonList == null) {
                    newsCommentCommonList = CommonListFactory.getInstance(context).getNewsCommentCommonList(newsCommentList, context.getString(R.string.text_comment_area));
                } else {
                    newsCommentCommonList.setDataList(newsCommentList);
                }
                mView.refreshNewsComments(newsCommentCommonList);
            }
        });
    }

    @Override
    public boolean isCanPublishComment() {
        // False while details haven't loaded, so no comment can be published before the first
        // successful details response.
        if (newsDetails != null && newsDetails.isCanReview()) {
            return true;
        }
        return false;
    }

    @Override
    public void newsLove(Activity mActivity, String newsId) {
        if (!isNetworkAvailable(mActivity)) {
            return;
        }

        mApiService.newsLove(getCustomerId(mActivity), newsId).enqueue(new LTCallback<Object>(mActivity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                // The like count is held as a string, so it is parsed, incremented and written
                // back; for example "12" becomes "13". The view is refreshed only after the server
                // accepts the like.
                newsDetails.setLoveNum(String.valueOf(Integer.valueOf(newsDetails.getLoveNum()) + 1));
                newsDetails.setLove(true);
                mView.refreshLikeUI(newsDetails);
            }
        });
    }

    @Override
    public void collectNews(Activity mActivity, String newsId, final boolean status) {
        if (newsDetails == null) {
            return;
        }

        if (!isNetworkAvailable(mActivity)) {
            return;
        }

        // True sends collect and raises collectCount by one. False sends cancelCollect, lowers
        // collectCount by one and posts a cancel-collection event of type news through RxBusUtils.
        // The local count changes only inside the success callback.
        if (status) {
            mApiService.collect(newsId, getCustomerId(mActivity), status, "news").enqueue(new LTCallback<Object>(mActivity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                    newsDetails.setCollectCount(newsDetails.getCollectCount() + 1);
                    newsDetails.setIscollect(true);
                    mView.refreshConcernCollectionUI(newsDetails);
                    mView.inputToast("收藏成功");
                }
            });

        } else {
            mApiService.cancelCollect(newsId, getCustomerId(mActivity), status, "news").enqueue(new LTCallback<Object>(mActivity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                    newsDetails.setCollectCount(newsDetails.getCollectCount() - 1);
                    newsDetails.setIscollect(false);
                    mView.refreshConcernCollectionUI(newsDetails);
                    mView.inputToast("收藏取消");
                    RxBusUtils.postCancelCollectionEvent("news");
                }
            });
        }


    }

    @Override
    public void publishCommentSuccess(Activity mActivity, NewsComment newsComment) {
        // Keeps the shown list at most pageSize long. With 6 comments shown, the last one is
        // dropped and the new one is inserted at the front, so 6 remain. Nothing happens when
        // comments were never loaded. newsCommentCommonList is non-null whenever newsCommentList
        // is, since both are set in the same callback.
        if (newsCommentList != null && newsCommentList.size() >= pageSize) {
            newsCommentList.remove(newsCommentList.size() - 1);
        }
        if (newsCommentList != null) {
            newsCommentList.add(0, newsComment);
            newsCommentCommonList.setDataList(newsCommentList);
            mView.refreshNewsComments(newsCommentCommonList);
        }
    }

    @Override
    public void shareNews(Activity mActivity, Platform platform, String newsId) {
        // Sharing needs the loaded item's data, so a toast is shown instead when details haven't
        // arrived; this check runs before the connectivity check.
        if (newsDetails == null) {
            mView.inputToast(mActivity.getString(R.string.text_share_news_before_details_success));
            return;
        }

        if (!isNetworkAvailable(mActivity)) {
            return;
        }

        ShareHelper.getInstance().shareNews(newsDetails, platform, new SharePlatformActionListener(mActivity));
    }

    @Override
    public CommonList<NewsComment> getNewsCommentList() {
        return newsCommentCommonList;
    }

    @Override
    public NewsDetails getNewsDetails() {
        return newsDetails;
    }
}
