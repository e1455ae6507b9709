/*
 * Shows a course's description page as one vertical list that mixes a Course card with up to two
 * CommonList sections. initUI builds the adapter and the list, initInject supplies the presenter,
 * and initData reads the course id and asks for related courses. Each presenter result is appended
 * to the shared items list, while refreshCourseDesc inserts at the top. Materials are requested
 * only from the related course callback, so their section lands after the related course section.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.course.homepage.intro.CourseHomePageDescItemBinder;
import org.pelrotor.learning.adapter.course.homepage.material.CourseReferenceMaterialItemBinder;
import org.pelrotor.learning.adapter.course.homepage.related.RelatedCourseListItemBinder;
import org.pelrotor.learning.adapter.course.homepage.related.RelatedCourseListViewHolder;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseMaterial;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

public class CourseHomePageDescFragment extends BaseLazyDataLoadFragment<CourseHomePageDescContract.Presenter> implements CourseHomePageDescContract.View, RelatedCourseListViewHolder.RelatedCourseListCallback {

    private MultiTypeAdapter mAdapter;
    private Items items;

    @Inject
    CourseHomePageDescPresenter mPresenter;

    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;

    private String courseId;

    /**
     * The id travels in the arguments bundle under courseId, which initData reads back; a null id
     * is stored as is.
     */
    public static CourseHomePageDescFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        CourseHomePageDescFragment fragment = new CourseHomePageDescFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        mAdapter.register(Course.class, new CourseHomePageDescItemBinder());
        // Both section types share the CommonList class, so the linker picks the binder for each
        // item: type "course" goes to the related course binder, and any other type, null
        // included, goes to the material binder.
        mAdapter.register(CommonList.class).to(
                new RelatedCourseListItemBinder().setCourseListCallback(this),
                new CourseReferenceMaterialItemBinder()
        ).withClassLinker(new ClassLinker<CommonList>() {
            @Override
            public @NonNull
            Class<? extends ItemViewBinder<CommonList, ?>> index(int position, @NonNull CommonList commonList) {
                return "course".equals(commonList.getType()) ? RelatedCourseListItemBinder.class : CourseReferenceMaterialItemBinder.class;
            }
        });
        // items is the adapter's backing list; the refresh methods change it and then notify the
        // adapter of the exact positions.
        mAdapter.setItems(items);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvDataList.addItemDecoration(new SpaceItemDecoration(getContext(), R.dimen.dp_10));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
        }
        // Only related courses are requested here, and without arguments courseId is still passed
        // on as null; the material request is chained from refreshRelatedCourseList.
        if (mPresenter != null) mPresenter.requestRelatedCourseList(getActivity(), courseId);
    }

    @Override
    public void refreshCourseDesc(Course course) {
        if (course != null) {
            // The description card goes first; for example, with two sections already present it
            // becomes index 0 and pushes them to 1 and 2.
            items.add(0, course);
            mAdapter.notifyItemInserted(0);
            rvDataList.scrollToPosition(0);
        }
    }

    @Override
    public void refreshRelatedCourseList(CommonList<Course> relatedCourseList) {
        // A null or empty result adds no section, but the material request below still runs, so a
        // course without related courses can still show materials.
        if (relatedCourseList != null && relatedCourseList.getDataList() != null && relatedCourseList.getDataList().size() > 0) {
            // prePos is the index the new section takes: with only a description card present it
            // is 1, and one item is announced there.
            int prePos = items.size();
            items.add(relatedCourseList);
            mAdapter.notifyItemRangeInserted(prePos, 1);
            rvDataList.scrollToPosition(0);
        }
        mPresenter.requestReferenceMaterialList(getActivity(), courseId);
    }

    @Override
    public void refreshReferenceMaterialList(CommonList<CourseMaterial> materialCommonList) {
        // Same rule as the related list: only a non-empty list becomes a section, appended at the
        // current end.
        if (materialCommonList != null && materialCommonList.getDataList() != null && materialCommonList.getDataList().size() > 0) {
            int prePos = items.size();
            items.add(materialCommonList);
            mAdapter.notifyItemRangeInserted(prePos, 1);
            rvDataList.scrollToPosition(0);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module wraps this fragment as the view that the presenter is built with.
        DaggerCourseHomePageDescComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .courseHomePageDescModule(new CourseHomePageDescModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_course_home_page_desc;
    }

    @Override
    public void courseItemClicked(Course course, int position) {
        PageJumpUtils.jumpToCoursePage(getContext(), course.getId());
    }
}
