/*
 * Shows the course list. On first visibility and on each pull-to-refresh it asks the injected
 * presenter for courses, then reacts to the presenter's callbacks. A successful result is sorted
 * by category id and shown through a new adapter. A failure empties the held list and shows the
 * loading-fail layout, and refreashCommit ends the pull-to-refresh gesture. initInject must run
 * before refreshData, because coursePresenter is null until injection.
 */
package org.pelrotor.learning.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.CourseAdatper;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;
import org.pelrotor.learning.view.CustomListview;

public class CourseFragment extends BaseLazyDataLoadFragment<CourseContract.Presenter> implements CourseContract.View {
    /**
     * Holds the last successful result; loadingFail clears it.
     */
    List<Course> list;
    @BindView(R.id.artLv)
    CustomListview artLv;
    @BindView(R.id.recycler_view_frame)
    CusPtrClassicFrameLayout recyclerViewFrame;
    @Inject
    CoursePresenter coursePresenter;
    @BindView(R.id.loading_fail)
    RelativeLayout loadingFail;
    CourseAdatper adatper;

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Passes this fragment into CourseModule as the view, so the presenter it receives calls
        // back into this same instance.
        DaggerCourseConponent.builder().lTApplicationComponent(applicationComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.course_fragment_layout;
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "课程";
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        /***
         * 刷新
         */
        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
               refreshData();
            }
        });

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        refreshData();
    }

    private void refreshData() {
        coursePresenter.course(getActivity(), "");
    }

    @Override
    public void courseSuccess(List<Course> courselists) {
        loadingFail.setVisibility(View.GONE);
        list = courselists;
        // Sorts the received list itself, ascending by getCategoryId through compareTo, so courses
        // of one category sit together; for example, ids B, A, B become A, B, B.
        Collections.sort(list, new Comparator<Course>() {
            @Override
            public int compare(Course lhs, Course rhs) {
                return lhs.getCategoryId().compareTo(rhs.getCategoryId());
            }
        });
        // Each success replaces the adapter, so loadingFail only notifies whichever adapter was
        // set last.
        adatper = new CourseAdatper(getActivity(), list, true);
        artLv.setAdapter(adatper);
    }

    @Override
    public void refreashCommit() {
        recyclerViewFrame.refreshComplete();
    }

    @Override
    public void loadingFail() {
        // These guards handle a failure that arrives before any success, when list and adapter are
        // still null.
        if (list != null && list.size() > 0)
            list.clear();
        if (adatper != null)
            adatper.notifyDataSetChanged();
        loadingFail.setVisibility(View.VISIBLE);
    }


}
