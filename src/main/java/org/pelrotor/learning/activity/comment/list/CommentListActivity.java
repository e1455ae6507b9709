/*
 * Shows a paged, pull-to-refresh list of comments for one item, whose kind and ids come from a
 * CommentListRequest parcel in the launching intent. initUI reads that request and sets up the
 * title, the publish bar and the RecyclerView adapter; initData then starts the first refresh.
 * Refresh and load-more both go to the injected presenter, which answers through
 * completeCommentList to replace or append rows. Tapping a row or the publish bar opens the
 * matching publish page, or login, with request code 1. A successful result inserts the new
 * comment at the top of the list.
 */
package org.pelrotor.learning.activity.comment.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.comment.list.CommentRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshActivity;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.course.CourseSectionCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.funnyArt.FunnyArtCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.live.LiveCommentListRequest;
import org.pelrotor.learning.data.bussnis.comment.news.NewsCommentListRequest;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * Description : 评论列表页
 */
public class CommentListActivity extends LTBaseRefreshActivity<CommentListContract.Presenter> implements CommentListContract.View, BaseRecyclerAdapter.OnItemClickListener<Comment> {
    /**
     * One request code serves every publish and login jump, and onActivityResult acts only on this
     * code.
     */
    private static final int REQUEST_CODE_PUBLISH_COMMENT = 1;
    /**
     * Set by initInject through DaggerCommentListComponent; it must be set before onRefresh runs,
     * because onRefresh calls it directly.
     */
    @Inject
    CommentListPresenter mPresenter;
    @BindView(R.id.tv_publish_comment)
    AppCompatTextView tvPublishComment;
    @BindView(R.id.ll_publish_comment_container)
    LinearLayout llPublishCommentContainer;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @BindString(R.string.text_empty_discuss)
    String emptyDiscussStr;
    /**
     * 请求数据
     */
    private CommentListRequest request;
    /**
     * RecyclerView适配器
     */
    private CommentRecyclerAdapter mAdapter;

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds a component for this activity, with the activity itself as the View, and injects
        // mPresenter. The module hands this same instance to the presenter's constructor.
        DaggerCommentListComponent.builder().lTApplicationComponent(applicationComponent).commentListModule(new CommentListModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Every later method reads request, so the launching intent is expected to carry it under
        // 'commentListRequest'.
        if (getIntent() != null) request = getIntent().getParcelableExtra("commentListRequest");
        setTitle(request.getTitle());
        // When publishing is not allowed, the bar shows the cannot-publish text in white and its
        // container is disabled. Otherwise it shows the publish prompt in common gray and stays
        // clickable.
        setPublishCommentBtnText(getString(!request.isCanPublishComment() ? R.string.text_cannot_publish_comment : R.string.text_publish_your_comment));
        ViewUtil.setTextColor(this, tvPublishComment, !request.isCanPublishComment() ? android.R.color.white : R.color.common_gray);
        llPublishCommentContainer.setEnabled(request.isCanPublishComment());
        // The adapter is kept in mAdapter before it is attached, so completeCommentList and
        // publishCommentSuccess work on the adapter the list actually shows.
        mAdapter = configRecyclerView();
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load goes through the refresh path, so the presenter starts at page 1 and the
        // adapter's data is replaced.
        onRefresh(refreshLoadMoreView);
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PUBLISH_COMMENT:
                // Only RESULT_OK is acted on; a successful publish returns the new comment under
                // 'commentModel'.
                if (resultCode == RESULT_OK) {
                    // 将新发布的评论插入列表顶部
                    Comment comment = data.getParcelableExtra("commentModel");
                    publishCommentSuccess(comment);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // true makes the presenter reset to page 1 and makes the view replace the whole list.
        mPresenter.loadCommentList(this, request, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // false makes the presenter advance to the next page and makes the view append the
        // results.
        mPresenter.loadCommentList(this, request, false);
    }

    @Override
    protected SmartRefreshLayout getRefreshLoadMoreView() {
        return refreshLoadMoreView;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvDataList;
    }

    @Override
    protected CommentRecyclerAdapter<? extends Comment> configRecyclerView() {
        // This runs in initUI, after binding, so emptyDiscussStr is already loaded. Only the
        // 'courseSectionComment' type gets an adapter built with that empty text; every other type
        // uses the one-argument constructor.
        CommentRecyclerAdapter adapter;
        switch (request.getCommentType()) {
            case "courseSectionComment":
                adapter = new CommentRecyclerAdapter(this, emptyDiscussStr);
                break;

            default:
                adapter = new CommentRecyclerAdapter(this);
                break;
        }
        return adapter;
    }

    @Override
    public void completeCommentList(List<? extends Comment> commentList, boolean isRefresh) {
        // isRefresh travels back from the presenter's callback: page 1 replaces the data and later
        // pages are appended.
        if (isRefresh)
            mAdapter.setDataList(commentList);
        else
            mAdapter.addDataList(commentList);
    }

    /**
     * 评论发布成功
     *
     * @param comment 评论实体
     * @param <C> 评论类型
     */
    private <C extends Comment> void publishCommentSuccess(C comment) {
        // The comment is inserted at index 0 of the adapter's list and only that row is notified,
        // so existing rows shift down by one without a full rebind. Nothing happens if the adapter
        // is not set up yet.
        if (mAdapter != null) {
            mAdapter.getDataList().add(0, comment);
            mAdapter.notifyItemInserted(0);
        }
    }

    @Override
    public void itemClicked(Comment comment, int position) {
        // Row taps do nothing unless the request allows publishing. A logged-in user goes to the
        // publish page for the tapped comment's own subtype, and the comment itself is passed; a
        // comment of none of the four subtypes opens nothing. A user who is not logged in goes to
        // login instead.
        if (request.isCanPublishComment()) {
            if (LTLogicUtils.isLogin(this)) {
                if (comment instanceof CourseSectionComment) {
                    PageJumpUtils.jumpToPublishCourseSectionCommentPage(this, (CourseSectionComment) comment, REQUEST_CODE_PUBLISH_COMMENT);
                } else if (comment instanceof FunnyArtComment) {
                    PageJumpUtils.jumpToPublishFunnyArtCommentPage(this, (FunnyArtComment) comment, REQUEST_CODE_PUBLISH_COMMENT);
                } else if (comment instanceof LiveComment) {
                    PageJumpUtils.jumpToPublishLiveCommentPage(this, (LiveComment) comment, REQUEST_CODE_PUBLISH_COMMENT);
                } else if (comment instanceof NewsComment) {
                    PageJumpUtils.jumpToPublishNewsCommentPage(this, (NewsComment) comment, REQUEST_CODE_PUBLISH_COMMENT);
                }
            } else {
                PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
            }
        }
    }

    /**
     * 设置发布评论按钮的文本
     *
     * @param text 文本
     */
    protected void setPublishCommentBtnText(String text) {
        // The null check covers calls made before the views are bound.
        if (tvPublishComment != null) {
            tvPublishComment.setText(text);
        }
    }

    @OnClick(R.id.ll_publish_comment_container)
    public void onViewClicked() {
        // Unlike a row tap, this passes the ids held by the request's subtype rather than a
        // comment. The container is disabled in initUI when publishing is not allowed.
        if (LTLogicUtils.isLogin(this)) {
            if (request instanceof CourseSectionCommentListRequest) {
                PageJumpUtils.jumpToPublishCourseSectionCommentPage(this, ((CourseSectionCommentListRequest) request).getCourseId(), ((CourseSectionCommentListRequest) request).getSectionId(), REQUEST_CODE_PUBLISH_COMMENT);
            } else if (request instanceof FunnyArtCommentListRequest) {
                PageJumpUtils.jumpToPublishFunnyArtCommentPage(this, ((FunnyArtCommentListRequest) request).getFunnyArtId(), REQUEST_CODE_PUBLISH_COMMENT);
            } else if (request instanceof LiveCommentListRequest) {
                PageJumpUtils.jumpToPublishLiveCommentPage(this, ((LiveCommentListRequest) request).getLiveId(), REQUEST_CODE_PUBLISH_COMMENT);
            } else if (request instanceof NewsCommentListRequest) {
                PageJumpUtils.jumpToPublishNewsCommentPage(this, ((NewsCommentListRequest) request).getNewsId(), REQUEST_CODE_PUBLISH_COMMENT);
            }
        } else {
            PageJumpUtils.jumpToLoginPage(this, REQUEST_CODE_PUBLISH_COMMENT, 1);
        }
    }

    @Override
    protected String getPageName() {
        // Uses the request's statistics title, and falls back to the base page name when that
        // title is null or empty.
        String pageName = request.getuMengPageStatisticsTitle();
        if (TextUtils.isEmpty(pageName)) {
            pageName = super.getPageName();
        }
        return pageName;
    }
}
