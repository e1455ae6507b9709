/*
 * Shows a pull-to-refresh, load-more list of the newest courses and acts as the View that
 * NewCourseListPresenter reports back to. onCreate requests page 1, and a pull-down resets to page
 * 1. A load-more request advances mCurrentPage1 only while numPages, the server's page count, is
 * larger. For each successful response the presenter calls numPages before Success, so Success
 * picks between replacing and appending the list using the fresh count. A failure rolls back the
 * page counter if it happened during load more, empties the list and shows the loadingFail view.
 */
package org.pelrotor.learning.activity.course.list.newest;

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
import org.pelrotor.learning.adapter.NewCourseAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.ToastUtil;

public class NewCourseListActivity extends BaseActivity implements NewCourseListContract.View {
    @Inject
    NewCourseListPresenter masterListPresenter;
    /**
     * Created in setadapter for each first-page result; it stays null until the first non-empty
     * page arrives.
     */
    NewCourseAdapter adapter;
    /**
     * The page last requested, starting at 1; numPages stays 0 until the first response reports
     * the server's page count.
     */
    int mCurrentPage1 = 1;
    int numPages = 0;

    @BindView(R.id.masterLv)
    ListView masterLv;


    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;

    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;

    /**
     * list holds what the screen shows; tempLists only holds the latest later page while it is
     * copied into list.
     */
    List<Course> list = new ArrayList<>();
    List<Course> tempLists = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_course);
        ButterKnife.bind(this);
        setTitle("最新课程");

        // masterListPresenter must already be set at this point; initInject is where this activity
        // fills it.
        masterListPresenter.newCourse(this,1);
        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
                                            @Override
                                            public void onRefreshBegin(PtrFrameLayout frame) {
                                                // Restarting at page 1 makes the next Success
                                                // replace the list instead of appending to it.
                                                mCurrentPage1 = 1;
                                                masterListPresenter.newCourse(NewCourseListActivity.this,1);
                                                // Restores the load-more footer text that numPages
                                                // may have switched to the no-more message.
                                                recyclerViewFrame.setNoMoreData(getResources().getString(R.string.more));
                                            }
                                        }
        );
        recyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with numPages 3, load more fetches page 2 and then page 3; once
                // mCurrentPage1 is 3, the else branch only ends the load-more state with false.
                if (numPages > mCurrentPage1) {
                    mCurrentPage1++;
                    masterListPresenter.newCourse(NewCourseListActivity.this,mCurrentPage1);
                } else {
                    if (recyclerViewFrame.isLoadingMore()) {
                        // 加载更多完成
                        recyclerViewFrame.loadMoreComplete(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Builds a component from the application component and a module holding this activity as
        // the View, then fills masterListPresenter.
        DaggerNewCourseListConponent.builder().lTApplicationComponent(applicationComponent).
                newCourseListModule(new NewCourseListModule(this))
                .build().inject(this);
    }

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
        ToastUtil.showToast(this,msg);
    }

    /**
     * Called after every response or failure; it only ends a pull-down refresh and leaves any
     * load-more state to numPages or loadingFail.
     */
    @Override
    public void end() {
        if (recyclerViewFrame.isRefreshing()) {
            recyclerViewFrame.refreshComplete();
        }

    }

    /**
     * pages is the count from the response. If it exceeds the current page, load-more completes
     * with true; otherwise the footer shows the nomore string and load-more completes with false.
     */
    @Override
    public void numPages(int pages) {
        numPages = pages;

        if (numPages > mCurrentPage1) {
            recyclerViewFrame.setLoadMoreEnable(true);
            if (recyclerViewFrame.isRefreshing()) {
                recyclerViewFrame.refreshComplete();
            }

            if (recyclerViewFrame.isLoadingMore()) {
                // 加载更多完成
                recyclerViewFrame.loadMoreComplete(true);
            }

        } else {
            recyclerViewFrame.setLoadMoreEnable(true);
            recyclerViewFrame.setNoMoreData(getResources().getString(R.string.nomore));
            if (recyclerViewFrame.isLoadingMore()) {
                // 加载更多完成
                recyclerViewFrame.loadMoreComplete(false);
            }
        }
    }

    @Override
    public void loadingFail() {
        if (recyclerViewFrame.isLoadingMore()) {
            // Undoes the increment made in loadMore: a failed page 3 request returns mCurrentPage1
            // to 2, so the next load more asks for page 3 again.
            mCurrentPage1--;
            recyclerViewFrame.loadMoreComplete(true);
        }
        // Any failure, including a failed later page, empties the list shown, leaving the failure
        // view visible.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadingFail.setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty page keeps the current list and only shows the noPinglun toast.
     */
    @Override
    public void Success(List<Course> lists) {
        // Hidden first, so a success after an earlier failure brings the list back into view.
        loadingFail.setVisibility(View.GONE);
        if (lists != null && lists.size() > 0) {

            // First page: this branch and the next both replace list with the response and rebuild
            // the adapter through setadapter; they differ only in whether more pages follow.
            if (mCurrentPage1 == 1 && mCurrentPage1 == numPages) {
                list = lists;
                if (adapter != null && list.size() == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    setadapter();
                }

            }else if(mCurrentPage1 == 1 && mCurrentPage1 < numPages){
                list = lists;
                if (adapter != null && list.size()==0) {
                    adapter.notifyDataSetChanged();
                }else {
                    setadapter();
                }

            } else if (mCurrentPage1 != 1 && mCurrentPage1 <= numPages) {
                // Later pages up to numPages are appended to list and the existing adapter is
                // notified, so the items already shown stay in place.
                tempLists = lists;
                for (Course pingLuns : tempLists) {
                    this.list.add(pingLuns);

                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        } else {
            ToastUtil.showToast(this,this.getResources().getString(R.string.noPinglun));
        }
    }
    /**
     * Creates a new adapter over the current list reference, which is needed after a first page
     * has replaced list.
     */
    public void setadapter(){
        adapter = new NewCourseAdapter(this,list,false);
        masterLv.setAdapter(adapter);
    }
    /**
     * A fixed name for this screen, separate from the title set in onCreate.
     */
    @Override
    protected String getPageName() {
        return "更多最新课程";
    }
}
