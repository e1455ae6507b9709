/*
 * Shows the user's registered courses in a pull-to-refresh list that loads further pages on
 * demand. onCreate asks the injected presenter for page 1 and wires up refresh, load-more and item
 * clicks. The presenter answers through the View callbacks, calling numPages before courseSuccess
 * so the page count is known when results are merged. mCurrentPage1, numPages and list are the
 * shared state: page 1 replaces list and rebuilds the adapter, while later pages append to it. An
 * empty result switches to the no-data layout and a failure to the failure layout.
 */
package org.pelrotor.learning.activity.myregcourse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.AppConfig;
import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.MySourseAdapter;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

/**
 * 我的课程
 */
public class MyRegCourseActivity extends BaseActivity implements MyRegCourseContract.View  {
    @BindView(R.id.mycourseLv)
    ListView mycourseLv;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout recyclerViewFrame;
    @BindView(R.id.activity_my_reg_course)
    RelativeLayout activityMyRegCourse;
    @BindView(R.id.failLin)
    LinearLayout failLin;
    @BindView(R.id.nodatarel)
    RelativeLayout nodatarel;
    @BindView(R.id.chooseOronloginBtn)
    Button chooseOronloginBtn;
    @BindView(R.id.nodataRel)
    LinearLayout nodataRel;
    /**
     * Backing data for the adapter. courseSuccess replaces this reference for page 1 and appends
     * to it for later pages, and item clicks index into it by position.
     */
    List<Course> list = new ArrayList<>();
    List<Course> tempLists = new ArrayList<>();
    /**
     * Page last requested, starting at 1. It is reset to 1 on refresh and advanced only inside
     * loadMore.
     */
    int mCurrentPage1 = 1;
    MySourseAdapter adapter;
    @Inject
    MyRegCoursePresenter myRegCoursePresenter;
    /**
     * Total page count from the last successful response. It stays 0 until a response arrives, so
     * load-more requests nothing before then.
     */
    int numPages = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reg_course);
        ButterKnife.bind(this);
        setTitle(getString(R.string.text_my_course));
        // The presenter field is set only by inject, so injection must already have happened by
        // the time super.onCreate returns for this call to work.
        myRegCoursePresenter.mycourse(MyRegCourseActivity.this, 1);
        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting the page first makes courseSuccess take a page-1 branch and replace
                // list instead of appending to it.
                mCurrentPage1 = 1;
                myRegCoursePresenter.mycourse(MyRegCourseActivity.this, 1);
            }
        });
        recyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with numPages 3 and page 2 loaded, page 3 is requested. Once page 3 is
                // loaded, 3 > 3 is false and load-more is closed with no more data.
                if (numPages > mCurrentPage1) {
                    ++mCurrentPage1;
                    //加载下一页数据
                    myRegCoursePresenter.mycourse(MyRegCourseActivity.this, mCurrentPage1);
                } else {
                    if (recyclerViewFrame.isLoadingMore()) {
                        recyclerViewFrame.loadMoreComplete(false);
                    }
                }
            }
        });
        mycourseLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A course whose status is "2" is not opened and the user gets a toast instead.
                // getStatus() must not be null here, or equals throws.
                if (list.get(position).getStatus().equals("2")) {
                    ToastUtil.showToast(MyRegCourseActivity.this, "该课程未上线");
                } else {
                    AppConfig.isEnter = true;
                    Course courseData = list.get(position);
                    PageJumpUtils.jumpToCoursePage(MyRegCourseActivity.this, courseData.getId());
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "我的课程";
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerMyRegCourseConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .myRegModule(new MyRegModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void openProgressDialogs(String content) {
        openProgressDialog(content);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(MyRegCourseActivity.this, msg);
    }

    @Override
    public void courseFail() {
        // Clears list in place before notifying, so the adapter shows nothing behind the failure
        // layout.
        if (list != null && list.size() > 0) {
            list.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        nodataRel.setVisibility(View.GONE);
        failLin.setVisibility(View.VISIBLE);
    }


    @Override
    public void courseSuccess(List<Course> lists) {
        // A null or empty result, even for page 2 or later, hides the list frame and shows the
        // no-data layout.
        if (lists != null && lists.size() > 0) {
            // Page 1 with exactly one page and page 1 with more pages behave the same: list
            // becomes the new result and setadapter rebuilds the adapter around it.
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
                for (Course orderResData : tempLists) {
                    list.add(orderResData);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            recyclerViewFrame.setVisibility(View.GONE);
            nodataRel.setVisibility(View.VISIBLE);
            failLin.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list frame and hides both status layouts before attaching a new adapter over the
     * current list. A refresh after a failure or an empty result therefore makes the list visible
     * again.
     */
    private void setadapter() {
        recyclerViewFrame.setVisibility(View.VISIBLE);
        nodataRel.setVisibility(View.GONE);
        failLin.setVisibility(View.GONE);
        adapter = new MySourseAdapter(this, list);
        mycourseLv.setAdapter(adapter);
    }

    @Override
    public void end() {
        if (recyclerViewFrame.isRefreshing()) {
            recyclerViewFrame.refreshComplete();
        }

    }

    @Override
    public void numPages(int numPages) {
        MyRegCourseActivity.this.numPages = numPages;
        if (MyRegCourseActivity.this.numPages > mCurrentPage1) {
            recyclerViewFrame.setLoadMoreEnable(true);
            if (recyclerViewFrame.isRefreshing()) {
                recyclerViewFrame.refreshComplete();
            }
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(true);
            }
        } else {
            if (recyclerViewFrame.isLoadingMore()) {
                recyclerViewFrame.loadMoreComplete(false);
            }
        }
    }
    @OnClick(R.id.chooseOronloginBtn)
    public void onClick(View view) {
        // Posts the choose-course event, sets result code 2 for the caller and closes this screen.
        switch (view.getId()) {
            case R.id.chooseOronloginBtn:
                RxBusUtils.postStartChooseCourseEvent();
                setResult(2);
                finish();
                break;
            default:
                break;
        }
    }
}
