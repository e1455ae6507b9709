/*
 * Shows a paged list of public courses with pull-to-refresh and load-more, acting as the view side
 * of the presenter contract. onCreate asks for page 1, a refresh resets to page 1, and load-more
 * moves mCurrentPage1 forward only while numPages says more pages exist. The presenter reports
 * numPages before Success. Success then compares the current page with that total to decide
 * whether to replace the list and rebuild the adapter or to append to it. loadingFail rolls back a
 * failed load-more and empties the shown list.
 */
package org.pelrotor.learning.activity.course.list.publics;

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
import org.pelrotor.learning.adapter.MasterAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.ToastUtil;

public class PublicCourseListActivity extends BaseActivity implements PublicCourseListContract.View {

    @Inject
    PublicCourseListPresenter masterListPresenter;
    /**
     * Page last requested, starting at 1. It moves forward before a load-more request and back
     * again when that request fails.
     */
    int mCurrentPage1 = 1;
    /**
     * Total page count from the last response. It is 0 until a reply arrives, so load-more only
     * closes its spinner before then.
     */
    int numPages = 0;
    @BindView(R.id.masterLv)
    ListView masterLv;

    MasterAdapter adapter;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;

    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_list);
        ButterKnife.bind(this);

        setTitle("示例公开课");

        // Requests page 1 right away. Results come back asynchronously through numPages and
        // Success.
        masterListPresenter.masterList(PublicCourseListActivity.this, 1);

        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the page first makes Success treat the reply as page 1 and replace the
                // list instead of appending to it.
                mCurrentPage1 = 1;
                masterListPresenter.masterList(PublicCourseListActivity.this, 1);
                recyclerViewFrame.setNoMoreData(PublicCourseListActivity.this.getResources().getString(R.string.more));
            }
        });


        recyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with numPages 3 and mCurrentPage1 at 2, this asks for page 3. Once
                // mCurrentPage1 is 3, the else branch only ends the pending load-more with false.
                if (numPages > mCurrentPage1) {
                    mCurrentPage1++;
                    masterListPresenter.masterList(PublicCourseListActivity.this, mCurrentPage1);
                } else {
                    if (recyclerViewFrame.isLoadingMore()) {
                        recyclerViewFrame.loadMoreComplete(false);
                    }
                }
            }
        });


    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds a component for this activity instance, with the module holding this activity as
        // the view, and then fills masterListPresenter.
        DaggerPublicCourseListComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .publicCourseListModule(new PublicCourseListModule(this))
                .build()
                .inject(PublicCourseListActivity.this);

    }

    /**
     * Backs the adapter. Success replaces this reference on page 1, so setadapter must run again
     * to point a new adapter at the new list.
     */
    List<Course> list = new ArrayList<>();
    /**
     * Receives each appended page before its items are copied into list.
     */
    List<Course> tempLists = new ArrayList<>();

    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(PublicCourseListActivity.this, msg);
    }

    @Override
    public void end() {
        // Stops only the pull-to-refresh spinner. Load-more is ended in numPages or loadingFail.
        if (recyclerViewFrame.isRefreshing()) {
            recyclerViewFrame.refreshComplete();
        }
    }

    @Override
    public void numPages(int pages) {
        numPages = pages;
        // More pages remain, so a pending refresh or load-more is ended with more data allowed.
        if (numPages > mCurrentPage1) {
            recyclerViewFrame.setLoadMoreEnable(true);

            if (recyclerViewFrame.isRefreshing()) {
                recyclerViewFrame.refreshComplete();
            }
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(true);
            }
        } else {
            // No further pages: load-more stays enabled but shows the no-more text, and a pending
            // load-more ends with false.
            recyclerViewFrame.setLoadMoreEnable(true);
            recyclerViewFrame.setNoMoreData(getResources().getString(R.string.nomore));
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(false);
            }
        }
    }

    @Override
    public void loadingFail() {
        // Only a failed load-more moves the page back, so the next load-more retries that page.
        // For example, a failure while loading page 3 returns mCurrentPage1 to 2.
        if (recyclerViewFrame.isLoadingMore()) {
            mCurrentPage1--;
            recyclerViewFrame.loadMoreComplete(true);
        }
        // Every failure, including a failed load-more, empties the shown list before the failure
        // layout appears.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadingFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void Success(List<Course> lists) {
        // Hides the failure layout first, even when the reply turns out to be empty.
        loadingFail.setVisibility(View.GONE);
        if (lists != null && lists.size() > 0) {
            // On page 1 the reply replaces list. Because lists is non-empty here, setadapter
            // rebuilds the adapter over it, whether or not more pages follow.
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
                for (Course timeLine : tempLists) {
                    list.add(timeLine);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            ToastUtil.showToast(PublicCourseListActivity.this, getResources().getString(R.string.noPinglun));
        }
    }

    public void setadapter() {
        // Makes a new adapter over the current list reference and attaches it to the ListView,
        // replacing any earlier adapter.
        adapter = new MasterAdapter(PublicCourseListActivity.this, list, false, false);
        masterLv.setAdapter(adapter);
    }

    @Override
    protected String getPageName() {
        return "更多公开课";
    }
}
