/*
 * Shows one live session. It reads a liveId from the launching intent, asks the injected presenter
 * for the session's details, and renders them as the first row of a RecyclerView. The comment
 * block is added as a later row once the presenter delivers it. The presenter answers through
 * refreshLiveDetail, refreshLiveCommentList and refreshConcernCollectionUI, and every detail
 * refresh also requests comments. The video player is configured from the session's stat and only
 * plays for logged-in users. Collect, like, comment and share actions go to the presenter, or to
 * the login page when logged out.
 */
package org.pelrotor.learning.activity.live.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.base.BaseVideoPlayerActivity;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListItemViewBinder;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListViewHolder;
import org.pelrotor.learning.adapter.live.content.LiveDetailContentItemViewBinder;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.SwitchVideoModel;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.ImageLoaderHelper;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.view.LiveVideo;
import org.pelrotor.learning.widget.SharePopupWindow;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

public class LiveDetailActivity extends BaseVideoPlayerActivity<LiveDetailContract
        .Presenter> implements LiveDetailContract.View
        , DetailCommentListViewHolder.DetailCommentCallback<LiveComment>
        , SharePopupWindow.ShareCallback {

    /**
     * Shared by both publish-comment paths, the toolbar button and a tapped comment, so
     * onActivityResult handles both the same way.
     */
    private final static int REQUEST_CODE_PUBLISH_COMMENT = 0x1;


    @Inject
    LiveDetailPresenter mPresenter;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.tv_collection_num)
    AppCompatTextView tvCollectionNum;
    @BindView(R.id.tv_love_num)
    AppCompatTextView tvLoveNum;
    @BindView(R.id.tv_publish_comment)
    AppCompatTextView tvPublishComment;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_operator_container)
    LinearLayout llOperatorContainer;
    @BindView(R.id.video_player)
    LiveVideo videoPlayer;
    @BindView(R.id.fengmianImg)
    ImageView fengmianImg;

    private String liveId;

    private MultiTypeAdapter mAdapter;
    private Items items;
    private LiveDetails liveData;
    private SharePopupWindow sharePopupWindow;
    private Shared shared;
    private String customerId;

    /**
     * Builds a new component with this activity as the view, which fills mPresenter; calls into
     * the presenter before this runs would hit null.
     */
    @Override protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerLiveDetailComponent.builder().lTApplicationComponent(applicationComponent)
                .liveDetailModule(new LiveDetailModule(this)).build().inject(this);
    }

    @Override public int getLayoutRes() {
        return R.layout.activity_live_details;
    }

    @Override protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        // items is the adapter's backing list, so every later add or set on it must be followed by
        // the matching notify call.
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        mAdapter.setItems(items);
        // Two row types: LiveDetails renders the header row and CommonList renders the comment
        // block, whose callbacks come back to this activity.
        mAdapter.register(LiveDetails.class, new LiveDetailContentItemViewBinder());
        mAdapter.register(CommonList.class, new DetailCommentListItemViewBinder()
                .setCallback(this));
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        rvDataList.setAdapter(mAdapter);
        rvDataList.addItemDecoration(new SpaceItemDecoration(this, R.dimen.dp_10));

    }


    @Override protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shared = new Shared(this);
        customerId = shared.getId();
        Intent intent = getIntent();
        // Without a "liveId" extra, liveId stays null and that null still reaches the share link
        // and the detail request below.
        if (intent != null) {
            liveId = getIntent().getStringExtra("liveId");
        }
        // The share link is built once here from liveId and is not rebuilt later.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getLiveShareLink
                (liveId));
        sharePopupWindow.setShareCallback(this);
        mPresenter.getLiveDetail(this, liveId);
    }

    @Override protected void initEvent() {
        super.initEvent();
        // After a login event the details are fetched again, so the collect, like and playback
        // state reflect the logged-in user.
        addSubscription(RxBusUtils.liveDetailsSubscription(new LiveDetailContract
                                                                   .LiveDetailCallback() {
            @Override
            public void loginSuccess() {
                mPresenter.getLiveDetail(LiveDetailActivity.this, liveId);
            }
        }));
        // Replaces the player's start-button handler: logged-out users are sent to login, while
        // logged-in users only get the button shrunk to zero size, since playback is started in
        // updateVideoPlayerUI.
        videoPlayer.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!LTLogicUtils.isLogin(MobSDK.getContext())) {
                    PageJumpUtils.jumpToLoginPage(LiveDetailActivity.this, 1, 1);
                } else {
                    // The cast assumes the start button's parent is a RelativeLayout; any other
                    // parent type throws ClassCastException.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            videoPlayer.getStartButton().getLayoutParams();
                    params.height = 0;
                    params.width = 0;
                    videoPlayer.getStartButton().setLayoutParams(params);
                }
            }
        });
    }

    @NonNull @Override protected StandardGSYVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    @Override protected void onLockClicked(View view, boolean lock) {
        if (videoPlayer != null) videoPlayer.dismissVideoClarityDialog();
    }

    @Override protected void onVideoQuitFullscreen(String url, Object... objects) {
        if (videoPlayer != null) videoPlayer.dismissVideoClarityDialog();
    }

    /**
     * Completion and stop both restore the play icon, while playback start shows the pause icon.
     */
    @Override protected void onVideoAutoComplete(String url, Object... objects) {
        if (videoPlayer != null) videoPlayer.setPlayButton(R.mipmap
                                                                   .course_video_vertical_btn_play);
    }

    @Override protected void playVideoUI() {
        if (videoPlayer != null) videoPlayer.setPlayButton(R.mipmap
                                                                   .course_video_vertical_btn_pause);
    }

    @Override protected void stopVideoUI() {
        if (videoPlayer != null) videoPlayer.setPlayButton(R.mipmap
                                                                   .course_video_vertical_btn_play);
    }

    /**
     * A null result still records null in liveData but leaves the list and player untouched;
     * comments are requested in either case.
     */
    @Override public void refreshLiveDetail(LiveDetails liveData) {
        this.liveData = liveData;
        if (liveData != null) {
            refreshConcernCollectionUI(liveData);
            // Row 0 is kept for the header: it is replaced when a LiveDetails already sits there,
            // for example after a login refresh, and otherwise inserted at the front so any
            // earlier comment block stays after it.
            if (items.size() > 0 && items.get(0) instanceof LiveDetails) {
                items.set(0, liveData);
                mAdapter.notifyItemChanged(0);
            } else {
                items.add(0, liveData);
                mAdapter.notifyItemInserted(0);
            }
            updateVideoPlayerUI(liveData);
        }
        //查询直播评论
        mPresenter.requestLiveCommentList(this, liveId);
    }

    /**
     * Picks the display from stat: "0" shows the static cover and leaves the player unset, "2"
     * plays playbackUrl, and any other value, including null, plays playFlvUrl. For example, stat
     * "2" hides the cover and calls the overload with playbackUrl.
     */
    private void updateVideoPlayerUI(LiveDetails data) {
        if ("0".equals(data.getStat())) {
            fengmianImg.setVisibility(View.VISIBLE);
            String image = data.getCover();
            ImageLoaderHelper.getInstance().displayImage(image, fengmianImg);
        } else if ("2".equals(data.getStat())) {
            fengmianImg.setVisibility(View.GONE);
            updateVideoPlayerUI(data, data.getPlaybackUrl());
        } else {
            fengmianImg.setVisibility(View.GONE);
            updateVideoPlayerUI(data, data.getPlayFlvUrl());
        }
    }

    /**
     * Builds at most one clarity option; a null or empty url leaves the list empty, and a
     * logged-in user's player is still set up with that empty list.
     */
    private void updateVideoPlayerUI(LiveDetails data, String url) {
        List<SwitchVideoModel> list = new ArrayList<>();
        if (url != null && !url.equals("")) {
            String source1 = url;
            String name = "标清";
            SwitchVideoModel switchVideoModel = new SwitchVideoModel(name, source1);
            list.add(switchVideoModel);
        }
        // Thumbnail shown over the player, built on the MobSDK context and loaded from coverLiving
        // at 0.9 alpha.
        ImageView imageView = new ImageView(MobSDK.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAlpha(0.9f);
        ImageLoaderHelper.getInstance().displayImage(data.getCoverLiving(), imageView);
        videoPlayer.setThumbImageView(imageView);
        // Playback is set up and started only when logged in; logged-out users see the thumbnail
        // and a start button that leads to login.
        if (LTLogicUtils.isLogin(MobSDK.getContext())) {
            videoPlayer.setUp(list, true, null, data.getTitle());
            videoPlayer.startPlayLogic();
        }
        // resolveNormalVideoUI reads this.liveData, which refreshLiveDetail has just assigned, so
        // its title matches data here.
        resolveNormalVideoUI();
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(data.getTitle());
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.showStartBtn(true);
    }


    /**
     * Dereferences the liveData field directly, so it is only reached after a non-null detail
     * result.
     */
    private void resolveNormalVideoUI() {
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getTitleTextView().setText(liveData.getTitle());
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * contains and indexOf rely on CommonList's equals: an equal block is only re-rendered in
     * place, and otherwise a new one is appended. For example, with items holding just the header,
     * the first list goes in at position 1.
     */
    @Override public void refreshLiveCommentList(CommonList<LiveComment> liveCommentList) {
        if (items.contains(liveCommentList)) {
            mAdapter.notifyItemChanged(items.indexOf(liveCommentList));
        } else {
            int prePos = items.size();
            items.add(liveCommentList);
            mAdapter.notifyItemRangeInserted(prePos, 1);
        }
    }

    /**
     * The collected flag drives both the selected state and the label. Like is disabled once
     * isConcern is true, so further taps are not delivered. The like label is the count followed
     * by the like string, for example 12 followed by that text.
     */
    @Override public void refreshConcernCollectionUI(LiveDetails liveData) {
        setTitle(liveData.getTitle());
        tvCollectionNum.setSelected(liveData.isLiveCollect());
        tvCollectionNum.setText((liveData.isLiveCollect() ? getResources().getString(R.string
                .areadly_collect) : getResources().getString(R.string.text_live_collect)));
        tvLoveNum.setEnabled(!LTLogicUtils.isTrue(liveData.getIsConcern()));
        tvLoveNum.setText(liveData.getConcernCount() + getResources().getString(R.string
                .text_live_like));
    }

    /**
     * Does nothing until details have loaded; otherwise it toggles, passing false to un-collect
     * when already collected and true otherwise.
     */
    private void clickCollection() {
        if (liveData != null) {
            if (LTLogicUtils.isLogin(MobSDK.getContext())) {
                if (liveData.isLiveCollect()) {
                    mPresenter.collectLive(this, liveId, false);
                } else {
                    mPresenter.collectLive(this, liveId, true);
                }
            } else {
                PageJumpUtils.jumpToLoginPage(this, 1, 1);
            }
        }
    }

    @Override public void moreComment() {
        PageJumpUtils.jumpToLiveCommentListPage(this, liveId);
    }

    /**
     * Opens the publish page with the tapped comment instead of the liveId, using the same request
     * code as publishComment.
     */
    @Override public void itemClicked(LiveComment liveComment, int position) {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishLiveCommentPage(this, liveComment,
                                                       REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, 1, 1);
        }
    }

    /**
     * One handler for every clickable view, dispatched by id; the ViewBinder attaches it through
     * debouncing listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_publish_comment, R.id.tv_collection_num,
              R.id.tv_share, R.id.tv_love_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish_comment:
                publishComment();
                break;
            case R.id.tv_collection_num:
                clickCollection();
                break;
            case R.id.tv_share:
                // Uses the popup created in initData, whose link was built from liveId at that
                // point.
                sharePopupWindow.show();
                break;
            case R.id.tv_love_num:
                if (LTLogicUtils.isLogin(this)) {
                    mPresenter.likeLive(this, liveId);
                } else {
                    PageJumpUtils.jumpToLoginPage(this, 1, 1);
                }
                break;
            default:
                break;
        }
    }


    private void publishComment() {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishLiveCommentPage(this, this.liveId,
                                                       REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, 1, 1);
        }
    }

    /**
     * Only a RESULT_OK for the publish request is acted on: the new comment comes back in the
     * "commentModel" extra and is handed to the presenter.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                if (resultCode == RESULT_OK) {
                    LiveComment comment = data.getParcelableExtra("commentModel");
                    mPresenter.publishCommentSuccess(this, comment);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by the share popup with the chosen platform, which is forwarded to the presenter.
     */
    @Override public void share(Platform platform) {
        mPresenter.shareLive(this, platform);
    }

    @Override protected String getPageName() {
        return "直播详情";
    }
}
