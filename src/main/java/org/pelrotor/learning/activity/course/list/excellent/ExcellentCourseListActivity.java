/*
 * Shows a paged list of courses with pull-to-refresh and load-more. onCreate asks the injected
 * presenter for page 1, and the presenter answers through numPages followed by Success, or through
 * loadingFail. mCurrentPage1 holds the last requested page and numPages the total from the latest
 * good response. Together they decide whether load-more requests another page, whether a response
 * replaces or extends list, and how the frame ends its refresh or load-more. onCreate relies on
 * hotListPresenter having been set through initInject.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.HotAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.ToastUtil;

/**
 * 精品课程列表
 */
public class ExcellentCourseListActivity extends BaseActivity implements ExcellentCourseListContract.View {
    @BindView(R.id.masterLv)
    ListView masterLv;
    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;
    /**
     * Last requested page. It starts at 1, is raised by load-more, reset by refresh, and lowered
     * again when a load-more request fails.
     */
    int mCurrentPage1 = 1;
    /**
     * Stays 0 until a successful response reports a page count, which keeps load-more from
     * requesting a second page before then.
     */
    int numPages = 0;
    HotAdapter adapter;
    List<Course> list = new ArrayList<Course>();   //输出课程
    /**
     * Receives each later-page response before its items are appended to list.
     */
    List<Course> tempLists = new ArrayList<Course>();

    @Inject
    ExcellentCourseListPresenter hotListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_list);
        ButterKnife.bind(this);
        setTitle("精品课程");
        // mCurrentPage1 already starts at 1, so this first response is handled as a page-1 result.
        hotListPresenter.hotList(this, 1);
        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the page before the request makes Success replace list instead of
                // appending to it.
                mCurrentPage1 = 1;
                hotListPresenter.hotList(ExcellentCourseListActivity.this, mCurrentPage1);
                // Restores the R.string.more text in case an earlier response set R.string.nomore.
                recyclerViewFrame.setNoMoreData(getResources().getString(R.string.more));
            }
        });
        recyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with numPages 3 and page 2 shown, load-more requests page 3. After
                // that, mCurrentPage1 equals numPages, so a further load-more only finishes the
                // indicator with false.
                if (numPages > mCurrentPage1) {
                    mCurrentPage1 = mCurrentPage1 + 1;
                    hotListPresenter.hotList(ExcellentCourseListActivity.this,mCurrentPage1);

                } else {
                    if (recyclerViewFrame.isLoadingMore()) {
                        recyclerViewFrame.loadMoreComplete(false);
                    }
                }
            }
        });
    }

    /**
     * 依赖注入
     *
     * @param applicationComponent
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The activity itself is passed to the module as the view, and the application component
        // supplies the ApiService. inject then sets hotListPresenter.
        DaggerExcellentCourseListComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .excellentCourseListModule(new ExcellentCourseListModule(this))
                .build()
                .inject(this);
    }

    /**
     * 开启进度条
     *
     * @param msg
     */
    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    /**
     * 结束进度条
     */
    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    /**
     * 吐丝
     */
    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void end() {
        // Called by the presenter after every response or failure, so a running pull-to-refresh is
        // stopped whatever the outcome.
        if (recyclerViewFrame.isRefreshing()) {
            recyclerViewFrame.refreshComplete();
        }
    }

    /**
     * 获取总页面的数目
     *
     * @param pages
     */
    @Override
    public void numPages(int pages) {
        numPages = pages;
        // When pages remain, any running refresh or load-more is finished with true. When the
        // current page is the last, the R.string.nomore text is set and a running load-more
        // finishes with false.
        if (numPages > mCurrentPage1) {
            recyclerViewFrame.setLoadMoreEnable(true);
            if (recyclerViewFrame.isRefreshing()) {
                recyclerViewFrame.refreshComplete();
            }
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(true );
            }
        } else {
            recyclerViewFrame.setLoadMoreEnable(true);
            recyclerViewFrame.setNoMoreData(getResources().getString(R.string.nomore));
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(false);
            }
        }
    }

    /**
     * 返回失败
     */
    @Override
    public void loadingFail() {
        // A failed load-more steps the page back so the next load-more asks for the same page
        // again; for example, a failed request for page 3 leaves mCurrentPage1 at 2.
        if (recyclerViewFrame.isLoadingMore()) {
            mCurrentPage1 = mCurrentPage1 - 1;
            recyclerViewFrame.loadMoreComplete(true);
        }
        // Any failure empties the shown courses and tells an existing adapter, so only the failure
        // layout made visible below remains.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadingFail.setVisibility(View.VISIBLE);
    }

    /**
     * 返回成功
     *
     * @param lists
     */
    @Override
    public void Success(List<Course> lists) {
        loadingFail.setVisibility(View.GONE);
        // A null or empty response only shows the R.string.noPinglun toast and leaves list
        // unchanged.
        if (lists != null && lists.size() > 0) {
            // On page 1 the response replaces list and setadapter builds a fresh adapter over it,
            // whether it is the only page or the first of several.
            if (mCurrentPage1 == 1 && mCurrentPage1 == numPages) {
                list = lists;
                if (adapter != null && list.size() == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    setadapter();
                }

            } else if (mCurrentPage1 == 1 && mCurrentPage1 < numPages) {
                list = lists;
                if (adapter != null && list.size() == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    setadapter();
                }
            } else if (mCurrentPage1 != 1 && mCurrentPage1 <= numPages) {
                tempLists = lists;

                for (Course course : tempLists) {
                    list.add(course);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        } else {
            ToastUtil.showToast(this
                    , getResources().getString(R.string.noPinglun));
        }

    }


    /**
     * Creates a new HotAdapter over the current list, with false as its third argument, and
     * attaches it to masterLv, replacing any earlier adapter.
     */
    public void setadapter() {
        adapter = new HotAdapter(this, list, false);
        masterLv.setAdapter(adapter);

    }

    @Override
    protected String getPageName() {
        return "更多精品课";
    }
}
