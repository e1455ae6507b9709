/*
 * Drives the funny-art detail screen by fetching the item, its first page of comments and a
 * recommendation list from ApiService, then pushing each result to the view from its success
 * callback. Each request method checks the network first and does nothing when it is unavailable;
 * otherwise it opens a progress dialog and enqueues the call. The details request clears the
 * cached comment list and both list wrappers, so the next comment and recommendation responses
 * build fresh wrappers. The loaded funnyArt is shared by the love, collect and share actions,
 * which wait for it to be non-null. publishCommentSuccess edits the cached comment list in place,
 * so it only has an effect after a comment request has succeeded.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

public class FunnyArtDetailsPresenter extends LTBasePresenter<FunnyArtDetailsContract.View>
        implements FunnyArtDetailsContract.Presenter {

    private List<FunnyArtComment> funnyArtCommentList;
    private List<FunnyArt> recommendFunnyArtList;
    private CommonList<FunnyArtComment> commentCommonList;
    private CommonList<FunnyArt> recommendFunnyArtCommonList;
    private FunnyArt funnyArt;
    /**
     * Used both as the size of page 1 in the comment request and as the cap that
     * publishCommentSuccess keeps the local list under.
     */
    private int pageSize = 6;//评论区域请求的数据条数

    @Inject
    public FunnyArtDetailsPresenter(FunnyArtDetailsContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestFunnyArtDetails(Activity activity, String id, boolean isSecondLoadDetails) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_funny_art_details_progress);
            // Clearing these before the new details arrive makes the following comment and
            // recommendation callbacks rebuild their wrappers from the factory rather than reuse
            // ones tied to the previous item.
            recommendFunnyArtCommonList = null;
            commentCommonList = null;
            funnyArtCommentList = null;
            mApiService.funnyArtDetail(getCustomerId(activity), id).enqueue(new LTCallback<FunnyArt>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<FunnyArt>> response) {
                    // Replaces the shared item on every success, so later love or collect counts
                    // start from the server's values; isSecondLoadDetails is only passed through
                    // to the view.
                    funnyArt = response.body().data;
                    mView.refreshDetails(funnyArt, isSecondLoadDetails);
                }
            });
        }
    }

    @Override
    public void requestFunnyArtComments(Activity activity, String funnyArtId) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.pinlunlist);
            // Always asks for page 1, so the view shows at most pageSize comments from this call.
            mApiService.funnyArtCommentList(funnyArtId, 1, pageSize).enqueue(new LTCallback<LTListData<FunnyArtComment>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<FunnyArtComment>>> response) {
                    funnyArtCommentList = response.body().data.getList();
                    // The wrapper is built only when it is null, which is after creation or after
                    // a details request clears it. Otherwise the existing wrapper gets the new list
                    // and is passed to the view again.
                    if (commentCommonList == null) {
                        commentCommonList = CommonListFactory.getInstance(context)
                                .getFunnyArtCommentCommonList(funnyArtCommentList, context.getString(R.string.text_comment_area));
                    } else {
                        commentCommonList.setDataList(funnyArtCommentList);
                    }
                    mView.refreshCommentList(commentCommonList);
                }
            });
        }
    }

    @Override
    public void requestRecommendFunnyArtList(Activity activity, String id) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_recommend_funny_art_list_progress);
            mApiService.recommendFunnyArtList(id).enqueue(new LTCallback<List<FunnyArt>>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<FunnyArt>>> response) {
                    recommendFunnyArtList = response.body().data;
                    // Same rule as the comment wrapper: it is built only when null, after creation
                    // or after a details request, and otherwise reused with the new data.
                    if (recommendFunnyArtCommonList == null) {
                        recommendFunnyArtCommonList = CommonListFactory.getInstance(context)
                                .getFunnyArtCommonList(recommendFunnyArtList, context.getString(R.string.text_recommend));
                    } else {
                        recommendFunnyArtCommonList.setDataList(recommendFunnyArtList);
                    }
                    mView.refreshRecommendList(recommendFunnyArtCommonList);
                }
            });
        }
    }

    @Override
    public void funnyArtLove(Activity activity, String id) {
        // A like is ignored until details have loaded, because the success callback changes
        // funnyArt's count.
        if (funnyArt != null && isNetworkAvailable(activity)) {
            mApiService.funnyArtLove(getCustomerId(activity), id).enqueue(new LTCallback<Object>(activity) {

                @Override
                protected void onResponseSuccess(Response response) {
                    // The like count is held as a string, so it is parsed, incremented and turned
                    // back into text: "12" becomes "13". A non-numeric value makes Integer.valueOf
                    // throw inside the callback.
                    funnyArt.setLoveNum(String.valueOf(Integer.valueOf(funnyArt.getLoveNum()) + 1));
                    funnyArt.setLove(true);
                    mView.refreshLoveUI(funnyArt);
                }
            });
        }
    }

    @Override
    public void collectLive(Activity activity, String funnyArtId, boolean status) {
        if (funnyArt != null && isNetworkAvailable(activity)) {
            // status true calls collect and adds one to the count; false calls cancelCollect and
            // subtracts one. Both pass the same status flag and the type "funnyArt".
            if (status) {
                mApiService.collect(funnyArtId, getCustomerId(activity), status, "funnyArt").enqueue(
                        new LTCallback<Object>(activity) {
                            @Override
                            protected void onResponseSuccess(Response response) {
                                funnyArt.setCollectCount(funnyArt.getCollectCount() + 1);
                                funnyArt.setIscollect(true);
                                mView.refreshConcernCollectionUI(funnyArt);
                                mView.inputToast("收藏成功");
                            }
                        });
            } else {
                mApiService.cancelCollect(funnyArtId, getCustomerId(activity), status, "funnyArt").enqueue(
                        new LTCallback<Object>(activity) {
                            @Override
                            protected void onResponseSuccess(Response response) {
                                funnyArt.setCollectCount(funnyArt.getCollectCount() - 1);
                                funnyArt.setIscollect(false);
                                mView.refreshConcernCollectionUI(funnyArt);
                                mView.inputToast("收藏取消");
                                // Only the cancel path posts this bus event, tagged with the same
                                // "funnyArt" type.
                                RxBusUtils.postCancelCollectionEvent("funnyArt");
                            }
                        });
            }
        }
    }

    @Override
    public void publishCommentSuccess(Activity activity, FunnyArtComment comment) {
        // Keeps the list within pageSize: with 6 cached comments the last is dropped, then the new
        // one goes to index 0, leaving 6; with 3 cached it grows to 4.
        if (funnyArtCommentList != null && funnyArtCommentList.size() >= pageSize) {
            funnyArtCommentList.remove(funnyArtCommentList.size() - 1);
        }
        // When the list is non-null, commentCommonList was built in the same comment callback, so
        // it is non-null too. With no cached list the published comment is not shown locally.
        if (funnyArtCommentList != null) {
            funnyArtCommentList.add(0, comment);
            commentCommonList.setDataList(funnyArtCommentList);
            mView.refreshCommentList(commentCommonList);
        }
    }

    @Override
    public void shareFunnyArt(Activity activity, Platform platform, String funnyArtId) {
        // Sharing needs the loaded item, so before details arrive only a toast is shown.
        if (funnyArt == null) {
            mView.inputToast(activity.getString(R.string.text_share_funny_art_before_details_success));
        } else {
            if (isNetworkAvailable(activity)) {
                ShareHelper.getInstance().shareFunnyArt(funnyArt, platform, new SharePlatformActionListener(activity));
            }
        }
    }


    @Override
    public FunnyArt getFunnyArt() {
        return funnyArt;
    }

}
