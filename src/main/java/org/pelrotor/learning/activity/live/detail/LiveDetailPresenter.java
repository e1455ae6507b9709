/*
 * Drives the live detail screen: it fetches a live session's details and the first page of its
 * comments through ApiService, and pushes each result to the view. Details are cached in liveData,
 * which the like, share and collect actions depend on. Share shows a toast and collect returns
 * without a request until getLiveDetail has succeeded, and like changes counts only once details
 * exist. The comment page is kept in liveCommentList inside one reused CommonList, so a newly
 * published comment can be shown locally without a refetch. Each request first checks the network
 * and silently returns when it is unavailable.
 */
package org.pelrotor.learning.activity.live.detail;

import android.app.Activity;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

public class LiveDetailPresenter extends LTBasePresenter<LiveDetailContract.View> implements LiveDetailContract.Presenter {

    /**
     * Details from the last successful getLiveDetail. It is null until then, and like and collect
     * update it in place so the view can be refreshed from the same object.
     */
    private LiveDetails liveData;
    /**
     * The comment page last returned by the server, null until the first comment request succeeds.
     * publishCommentSuccess edits this list and hands it back to the wrapper.
     */
    private List<LiveComment> liveCommentList;
    private CommonList<LiveComment> liveCommentCommonList;

    /**
     * Comments fetched per request, and also the cap that publishCommentSuccess keeps the local
     * list within.
     */
    private int pageSize = 6;


    @Inject
    public LiveDetailPresenter(LiveDetailContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }


    @Override
    public void getLiveDetail(final Activity activity, String liveId) {

        // Nothing is requested offline, and an empty liveId also leads to no call and no view
        // update.
        if (!isNetworkAvailable(activity))
            return;

        if (!TextUtils.isEmpty(liveId)) {

            mApiService.live(liveId, getCustomerId(activity)).enqueue(new LTCallback<LiveDetails>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LiveDetails>> response) {

                    // Stored before the view refresh so later like, share and collect calls act on
                    // the object the view shows.
                    liveData = response.body().data;

                    mView.refreshLiveDetail(liveData);

                }
            });

        }

    }

    @Override
    public void requestLiveCommentList(Activity activity, String liveId) {

        if (!isNetworkAvailable(activity)) {
            return;
        }

        openProgressDialog(activity, R.string.courseDisProgress);

        // Always page 1 with pageSize entries, so each call replaces the shown comments rather
        // than appending to them.
        mApiService.getLiveCommentList(liveId, 1, pageSize).enqueue(new LTCallback<LTListData<LiveComment>>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<LTListData<LiveComment>>> response) {

                liveCommentList = response.body().data.getList();

                // The shared list wrapper is built from the first response only and is reused,
                // with its list replaced, after that.
                if (liveCommentCommonList == null) {

                    liveCommentCommonList = CommonListFactory.getInstance(context)
                            .getLiveCommentCommonList(liveCommentList, context.getString(R.string.text_comment_area));

                } else {
                    liveCommentCommonList.setDataList(liveCommentList);
                }


                mView.refreshLiveCommentList(liveCommentCommonList);


            }
        });


    }

    @Override
    public void likeLive(final Activity activity, String liveId) {

        if (isNetworkAvailable(activity)) {

            mApiService.concernlive(liveId, getCustomerId(activity)).enqueue(new LTCallback<Object>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {


                    if (liveData != null) {
                        // The concern count is held as a decimal string, so it is parsed,
                        // incremented and written back. For example, "12" becomes "13". A
                        // non-numeric value makes Integer.valueOf throw.
                        liveData.setConcernCount(String.valueOf(Integer.valueOf(liveData.getConcernCount()) + 1));
                        liveData.setIsConcern("1");

                        mView.refreshConcernCollectionUI(liveData);
                    }

                    // The success toast appears even when details were never loaded, in which case
                    // no count changes.
                    inputToast(activity, R.string.text_like_success);


                }
            });

        }


    }


    @Override
    public void publishCommentSuccess(Activity activity, LiveComment liveComment) {

        // Keeps the list within pageSize. With 6 comments loaded, the last one is dropped, leaving
        // 5, and the new one is then put first, giving 6 again. With 3 loaded, nothing is dropped
        // and the list grows to 4.
        if (liveCommentList != null && liveCommentList.size() >= pageSize) {
            liveCommentList.remove(liveCommentList.size() - 1);
        }

        // Without a loaded comment page the new comment is not shown locally. The wrapper is
        // non-null here because it is created in the same callback that first sets the list.
        if (liveCommentList != null) {

            liveCommentList.add(0, liveComment);

            liveCommentCommonList.setDataList(liveCommentList);

            mView.refreshLiveCommentList(liveCommentCommonList);

        }

    }

    @Override
    public void shareLive(Activity activity, Platform platform) {

        // This check comes before the network check, so missing details are reported even when
        // offline.
        if (liveData == null) {

            mView.inputToast(activity.getString(R.string.text_share_live_before_details_success));
            return;
        }

        if (!isNetworkAvailable(activity))
            return;

        ShareHelper.getInstance().shareLive(liveData, platform,
                new SharePlatformActionListener(activity));

    }

    @Override
    public void collectLive(final Activity activity, String liveId, boolean status) {

        // Details are required because both callbacks adjust liveData's collect count and flag.
        if (liveData == null)
            return;

        if (!isNetworkAvailable(activity))
            return;

        // true adds a collection and false removes it. Both calls pass the same id, customer id,
        // status and the type string live.
        if (status) {

            mApiService.collect(liveId, getCustomerId(activity), status, "live").enqueue(new LTCallback<Object>(activity) {
                @Override
                protected void onResponseSuccess(Response response) {

                    liveData.setLiveCollectCount(liveData.getLiveCollectCount() + 1);
                    liveData.setLiveCollect(true);
                    mView.refreshConcernCollectionUI(liveData);
                    mView.inputToast("收藏成功");

                }
            });

        } else {


            mApiService.cancelCollect(liveId, getCustomerId(activity), status, "live").enqueue(new LTCallback<Object>(activity) {
                @Override
                protected void onResponseSuccess(Response response) {

                    liveData.setLiveCollectCount(liveData.getLiveCollectCount() - 1);
                    liveData.setLiveCollect(false);
                    mView.refreshConcernCollectionUI(liveData);
                    mView.inputToast("收藏取消");

                    // Only a removal posts an RxBus event, tagged with the type live.
                    RxBusUtils.postCancelCollectionEvent("live");

                }
            });


        }

    }
}
