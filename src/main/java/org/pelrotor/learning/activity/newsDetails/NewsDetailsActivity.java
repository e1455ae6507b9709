/*
 * Shows one news item and its comments in a single list, and handles the like, collect, share and
 * comment actions. The list items hold the NewsDetails at index 0 and a CommonList of comments
 * after it. initData reads newsId and asks the presenter for the details, and refreshNewsContent
 * then requests the comments. The comment list is added only after the content's loading callback
 * reports it has finished, so two flags let whichever event comes last insert it. Actions that
 * need a signed-in user open the login page instead, and a published comment comes back through
 * onActivityResult.
 */
package org.pelrotor.learning.activity.newsDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.mob.MobSDK;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListItemViewBinder;
import org.pelrotor.learning.adapter.comment.detail.DetailCommentListViewHolder;
import org.pelrotor.learning.adapter.newsDetails.NewsDetailContentItemViewBinder;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;
import org.pelrotor.learning.widget.LTWebView;
import org.pelrotor.learning.widget.SharePopupWindow;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

/**
 * Serves as the MVP view and also as the callback for content loading, for the comment list items
 * and for the share popup.
 */
public class NewsDetailsActivity extends LTBaseActivity<NewsDetailsContract.Presenter>
        implements NewsDetailsContract.View, LTWebView.WebViewLoadingCallback, DetailCommentListViewHolder.DetailCommentCallback<NewsComment>, SharePopupWindow.ShareCallback {

    /**
     * This request code is passed to both the login page and the publish-comment pages;
     * onActivityResult acts on it only when the result is OK.
     */
    private static final int REQUEST_CODE_PUBLISH_COMMENT = 1;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    @BindView(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;

    /**
     * Set by initInject and used by every action and callback below.
     */
    @Inject
    NewsDetailsPresenter mPresenter;

    private String newsId;
    private MultiTypeAdapter mAdapter;
    private Items items;

    /**
     * Set by onLoadingStarted and onLoadingFinished; it gates both inserting the comment list and
     * enabling publishing.
     */
    private boolean isLoadingFinished = false;
    /**
     * Becomes true once any comment reply arrives, so onLoadingFinished can add comments that came
     * in before loading ended.
     */
    private boolean isCommentRequestingFinished = false;

    @BindView(R.id.ll_operator_container)
    LinearLayout llOperatorContainer;

    @BindView(R.id.ll_publish_comment_container)
    LinearLayout llPublishCommentContainer;

    @BindView(R.id.tv_publish_comment)
    AppCompatTextView tvPublishComment;

    @BindView(R.id.divider_view)
    View dividerView;

    @BindView(R.id.tv_collection_num)
    AppCompatTextView tvCollectionNum;

    @BindView(R.id.tv_love_num)
    AppCompatTextView tvLoveNum;

    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.fl_love)
    FrameLayout flLove;

    private SharePopupWindow sharePopupWindow;

    /**
     * Kept so that pause, resume and destroy can be forwarded to the content item binder.
     */
    private NewsDetailContentItemViewBinder newsDetailContentItemViewBinder;

    @Override
    public void refreshNewsContent(NewsDetails newsDetails) {
        // A null result leaves the screen unchanged and requests no comments.
        if (newsDetails != null) {
            if (newsDetails != null) {
                // The details always go to index 0, so the comments appended later follow them.
                items.add(0, newsDetails);
                mAdapter.notifyItemInserted(0);
            }
            // Comments are requested only after the details arrive, and the reply goes to
            // refreshNewsComments.
            mPresenter.newsComments(this, newsId);
            showCommentArea();
            refreshConcernCollectionUI(newsDetails);
            refreshLikeUI(newsDetails);
        }
    }

    /**
     * The text and enabled state need both finished loading and presenter permission, but the
     * color depends only on permission. For example, with permission granted while loading is
     * still running, the view shows the gray "cannot publish" text and is disabled.
     */
    private void showCommentArea() {
        if (tvPublishComment != null) {
            ViewUtil.setTextColor(this, tvPublishComment, mPresenter.isCanPublishComment() ? R.color.common_gray : android.R.color.white);
            tvPublishComment.setEnabled(isLoadingFinished&&mPresenter.isCanPublishComment());
            tvPublishComment.setText(isLoadingFinished&&mPresenter.isCanPublishComment() ? R.string.text_publish_your_comment : R.string.text_cannot_publish_comment);
        }
    }

    @Override
    public void refreshNewsComments(CommonList<NewsComment> newsCommentCommonList) {
        // Marks the reply as received even when it is not shown yet, so onLoadingFinished can
        // replay it from the presenter.
        isCommentRequestingFinished = true;
        // If the list is already in items, it was updated in place, so only that row is redrawn.
        if (items.contains(newsCommentCommonList)) {
            mAdapter.notifyItemChanged(items.indexOf(newsCommentCommonList));
        } else {
            // Before content loading finishes, the list is held back and onLoadingFinished adds it
            // later. For example, with only the details at index 0, prePos is 1 and one row is
            // inserted at position 1.
            if(isLoadingFinished) {
                int prePos = items.size();
                items.add(newsCommentCommonList);
                mAdapter.notifyItemRangeInserted(prePos, items.size() - prePos);
            }
        }
    }

    @Override
    public void refreshConcernCollectionUI(NewsDetails newsDetails) {
        // The label and the selected state both follow iscollect.
        tvCollectionNum.setText(newsDetails.iscollect() ? this.getResources().getString(R.string.areadly_collect) : this.getResources().getString(R.string.text_live_collect));
        tvCollectionNum.setSelected(newsDetails.iscollect());
    }

    @Override
    public void refreshLikeUI(NewsDetails newsDetails) {
        tvLoveNum.setText(getString(R.string.format_like, newsDetails.getLoveNum()));
        // Once the item is liked, both the label and its container are disabled so a second like
        // cannot be tapped; newsLove also checks isLove.
        tvLoveNum.setEnabled(!newsDetails.isLove());
        flLove.setEnabled(!newsDetails.isLove());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
        titleTv.setText(R.string.text_details);
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        newsDetailContentItemViewBinder = new NewsDetailContentItemViewBinder().setCallback(this);
        // Registers one binder per item class: NewsDetails rows render the article and CommonList
        // rows render the comment block, and both report back to this activity.
        mAdapter.register(NewsDetails.class, newsDetailContentItemViewBinder);
        // Registering the raw CommonList class means any CommonList placed in items uses the
        // comment binder.
        mAdapter.register(CommonList.class, new DetailCommentListItemViewBinder().setCallback(this));
        mAdapter.setItems(items);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a gap of the dp_10 dimension between rows.
        rvDataList.addItemDecoration(new SpaceItemDecoration(this, R.dimen.dp_10));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // newsId comes from the "newsId" extra and is reused by every later request and page
            // jump.
            newsId = getIntent().getStringExtra("newsId");
        }
        // Starts the chain: the details reply triggers the comment request.
        mPresenter.newsDetails(this, newsId);
        // The share link is built once from newsId here, so the popup exists before any share
        // click.
        sharePopupWindow = new SharePopupWindow(this, ShareHelper.getInstance().getNewsShareLink(newsId));
        sharePopupWindow.setShareCallback(this);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerNewsDetailsComponent
                .builder()
                .lTApplicationComponent(applicationComponent)
                .newsDetailsModule(new NewsDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onPause() {
        // Forwarded so the content item binder follows the activity's pause and resume.
        super.onPause();
        if (newsDetailContentItemViewBinder != null) {
            newsDetailContentItemViewBinder.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (newsDetailContentItemViewBinder != null) {
            newsDetailContentItemViewBinder.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed before onDestroy releases it.
        if(sharePopupWindow!=null){
            sharePopupWindow.dismiss();
            sharePopupWindow.onDestroy();
        }
        if (newsDetailContentItemViewBinder != null) {
            newsDetailContentItemViewBinder.onDestroy();
        }
    }

    /**
     * Does nothing until the details have loaded. When signed in, it toggles by sending the
     * opposite of the current iscollect; otherwise it opens login.
     */
    private void clickCollection() {
        if (mPresenter.getNewsDetails() != null) {
            if (LTLogicUtils.isLogin(MobSDK.getContext())) {
                if (mPresenter.getNewsDetails().iscollect()) {
                    mPresenter.collectNews(this, newsId, false);
                } else {
                    mPresenter.collectNews(this, newsId, true);
                }
            } else {
                PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
            }
        }
    }

    /**
     * Dispatches by view id; both share controls open the same popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_publish_comment_container, R.id.tv_publish_comment, R.id.fl_collection, R.id.fl_love, R.id.fl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish_comment:
                publishComment();
                break;
            case R.id.iv_share:
                sharePopupWindow.show();
                break;
            case R.id.fl_collection:
                clickCollection();
                break;
            case R.id.fl_share:
                sharePopupWindow.show();
                break;
            case R.id.fl_love:
                newsLove();
                break;
            default:
                break;
        }
    }

    /**
     * Signed-out users go to login. A like is sent only when the details are loaded and not yet
     * liked, so repeat taps after a like do nothing.
     */
    private void newsLove() {
        if(!LTLogicUtils.isLogin(this)){
            PageJumpUtils.jumpToLoginPage(this,REQUEST_CODE_PUBLISH_COMMENT,1);
        }else {
            if (mPresenter!=null&&mPresenter.getNewsDetails()!=null&&!mPresenter.getNewsDetails().isLove()) {
                mPresenter.newsLove(this, newsId);
            }
        }
    }

    /**
     * Publishes a comment on the article itself; replies to a single comment go through
     * itemClicked instead.
     */
    private void publishComment() {
        if (LTLogicUtils.isLogin(this)) {
            PageJumpUtils.jumpToPublishNewsCommentPage(this, newsId, REQUEST_CODE_PUBLISH_COMMENT);
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
        }
    }

    @Override
    public void onLoadingStarted() {
        // Clearing the flag holds back comment insertion until loading ends.
        isLoadingFinished = false;
        openProgressDialogs(getString(R.string.loading_html_data));
    }

    @Override
    public void onLoadingFinished() {
        // The flag is set before showCommentArea and before the comment replay, because both of
        // them test it.
        isLoadingFinished = true;
        closeProgressDialog();
        showCommentArea();
        // Comments that arrived during loading were skipped, so they are taken from the presenter
        // and inserted now.
        if(isCommentRequestingFinished){
            refreshNewsComments(mPresenter.getNewsCommentList());
        }
    }

    @Override
    public void moreComment() {
        // Passes the publish permission so the full comment list page matches this screen.
        PageJumpUtils.jumpToNewsCommentListPage(this, newsId, mPresenter.isCanPublishComment());
    }

    @Override
    public void itemClicked(NewsComment newsComment, int position) {
        // Tapping a comment opens a reply page for it only when publishing is allowed; otherwise
        // nothing happens.
        if (mPresenter.isCanPublishComment()) {
            if (LTLogicUtils.isLogin(this)) {
                PageJumpUtils.jumpToPublishNewsCommentPage(this, newsComment, REQUEST_CODE_PUBLISH_COMMENT);
            } else {
                PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                // On RESULT_OK, the "commentModel" extra is handed to the presenter's
                // publishCommentSuccess.
                if (resultCode == RESULT_OK) {
                    NewsComment newsComment = data.getParcelableExtra("commentModel");
                    mPresenter.publishCommentSuccess(this, newsComment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void share(Platform paltform) {
        // The platform chosen in the popup is sent to the presenter together with newsId.
        mPresenter.shareNews(this,paltform,newsId);
    }

    @Override
    protected String getPageName() {
        return "\u8d44\u8baf\u8be6\u60c5";
    }
}
