/*
 * Shows the home screen as one RecyclerView whose rows are whole sections (banner, course
 * categories, course lists, live, reading, funny art, mentors), each row one CommonList. On first
 * visibility or pull-to-refresh it asks the injected HomePresenter for the banner and the category
 * list. The category callback then asks for all remaining sections, which are appended in the
 * order the presenter delivers them. A shared failure object in the item list marks the list as
 * stale: the first banner or category success that finds it clears everything, while any request
 * failure replaces the list with just that object.
 */
package org.pelrotor.learning.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.homepage.banner.HomeBannerItemViewBinder;
import org.pelrotor.learning.adapter.homepage.banner.HomeBannerViewHolder;
import org.pelrotor.learning.adapter.homepage.category.HomeCategoryListItemViewBinder;
import org.pelrotor.learning.adapter.homepage.failure.HomeLoadingFailureItemViewBinder;
import org.pelrotor.learning.adapter.homepage.horizontal.CommonHomeHorizontalItemViewBinder;
import org.pelrotor.learning.adapter.homepage.pagerView.CommonPagerViewItemViewBinder;
import org.pelrotor.learning.adapter.homepage.vertical.HomeCommonVerticalItemViewBinder;
import org.pelrotor.learning.base.LTBaseRefreshFragment;
import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.ResponseFailure;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.view.CusConvenientBanner;
import org.pelrotor.learning.widget.expandrecyclerview.SpaceItemDecoration;

public class HomeFragment extends LTBaseRefreshFragment<HomeContract.Presenter> implements
        HomeContract.View, HomeBannerViewHolder.CallBackBannerClick {
    /**
     * Filled by DaggerHomeComponent in initInject; initUI and onRefresh read it, so injection has
     * to happen before the UI is built.
     */
    @Inject
    HomePresenter mPresenter;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    private MultiTypeAdapter mAdapter;
    /**
     * Created in initUI and shared with mAdapter, so every change to items needs a matching notify
     * call on mAdapter before the RecyclerView shows it.
     */
    private Items items;
    /**
     * Handed over by the banner row through setConvenientBanner; it stays null until a banner is
     * bound, so onResume and onPause check it.
     */
    CusConvenientBanner convenientBanner;

    /**
     * 加载失败
     */
    @Override
    public void loadingFail() {
        // Any request failure discards all sections and leaves only the failure row; for example,
        // a list of banner, categories and five course lists becomes a single item.
        items.clear();
        items.add(mPresenter.getFailureData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 轮播图刷新成功
     */
    @Override
    public void bannerSuccess(CommonList<BannerData> bannerDataList) {
        // Missing banner data leaves the list untouched, including any failure row.
        if (bannerDataList == null || bannerDataList.getDataList() == null) {
            return;
        }
        // The banner always goes to index 0, so it ends up on top even when the categories arrived
        // first. If clearFailureData emptied the list, the banner becomes the only row and
        // position 0 is reported as changed; otherwise it is inserted ahead of existing rows, e.g.
        // [categories] becomes [banner, categories].
        boolean isClear = clearFailureData();
        items.add(0, bannerDataList);
        if (isClear) {
            mAdapter.notifyItemChanged(0);
        } else {
            mAdapter.notifyItemInserted(0);
        }
    }

    /**
     * 课程类别刷新成功
     */
    @Override
    public void refreshCategoryList(CommonList<CourseCategory> courseCategoryHomeDataList) {
        if (courseCategoryHomeDataList != null && courseCategoryHomeDataList.getDataList() != null) {
            boolean isClear = clearFailureData();
            // prePos is read before the add, so it is the new row's index: with two rows present
            // the categories land at 2. If the failure row was just cleared, the list was empty
            // and a full refresh is issued instead.
            int prePos = items.size();
            items.add(courseCategoryHomeDataList);
            if (isClear) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyItemInserted(prePos);
            }
        }
        // The remaining sections are requested only from here, even when the category list was
        // null, so their rows are appended after whatever banner and category rows are present.
        mPresenter.requestHomeDataAll(getActivity());
    }


    /**
     * 最新课程刷新成功
     */
    @Override
    public void refreshNewCourseList(CommonList<Course> newCourseHomeDataList) {
        if (newCourseHomeDataList != null && newCourseHomeDataList.getDataList() != null) {
            // These appends do not look for the failure row; they run after refreshCategoryList,
            // which clears it only when its own list was usable. With three rows present, the new
            // row goes to index 3 and only that position is announced. The five methods below
            // follow the same steps.
            int prePos = items.size();
            items.add(newCourseHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 公开课程刷新成功
     */
    @Override
    public void refreshOpenCourseList(CommonList<Course> openCourseHomeDataList) {
        if (openCourseHomeDataList != null && openCourseHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(openCourseHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 精品课程刷新成功
     */
    @Override
    public void refreshQualityCourseList(CommonList<Course> qualityCourseHomeDataList) {
        if (qualityCourseHomeDataList != null && qualityCourseHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(qualityCourseHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 直播课程刷新成功
     */
    @Override
    public void refreshLiveList(CommonList<LiveDetails> liveDataHomeDataList) {
        if (liveDataHomeDataList != null && liveDataHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(liveDataHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 值得阅读刷新成功
     */
    @Override
    public void refreshCommunityList(CommonList<NewsDetails> newsDetailsHomeDataList) {
        if (newsDetailsHomeDataList != null && newsDetailsHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(newsDetailsHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 趣味艺术刷新成功
     */
    @Override
    public void refreshFunnyArtList(CommonList<FunnyArt> funnyArtHomeDataList) {
        if (funnyArtHomeDataList != null && funnyArtHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(funnyArtHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    /**
     * 导师列表刷新成功
     */
    @Override
    public void refreshMentorList(CommonList<Mentor> mentorHomeDataList) {
        if (mentorHomeDataList != null && mentorHomeDataList.getDataList() != null) {
            int prePos = items.size();
            items.add(mentorHomeDataList);
            mAdapter.notifyItemInserted(prePos);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Supplies this fragment as the view through HomeModule and the application component for
        // ApiService, then fills mPresenter.
        DaggerHomeComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .homeModule(new HomeModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // 不允许上拉加载
        refreshLoadMoreView.setEnableLoadmore(false);

        //----------------------以下是使用了Items--------------------------------
        mAdapter = new MultiTypeAdapter();
        // Items is set on the adapter right away, and the same instance is kept, so later edits
        // through items reach the adapter once notified.
        items = new Items();
        mAdapter.setItems(items);
        // 根据数据类型分别注册你的ItemViewBinder
        mAdapter.register(CommonList.class)
                .to(
                        new HomeBannerItemViewBinder().setCallback(this),// 轮播图
                        new HomeCategoryListItemViewBinder(),// 课程类别列表
                        new CommonHomeHorizontalItemViewBinder(),// 横向滚动列表
                        new HomeCommonVerticalItemViewBinder(),// 纵向列表
                        new CommonPagerViewItemViewBinder()// 翻页列表
                )
                .withClassLinker(new ClassLinker<CommonList>() {
                    // Every CommonList row is routed by its type string: "banner" to the banner
                    // binder, "courseCategory" to the category binder, the three course types to
                    // the horizontal binder, "live" and "community" to the vertical binder, and
                    // any other type, null included, to the pager binder. For example, "newCourse"
                    // gives CommonHomeHorizontalItemViewBinder. Each comparison starts from the
                    // constant, so a null type does not throw.
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<CommonList, ?>> index(int position, @NonNull CommonList commonList) {
                        // 轮播图
                        if ("banner".equals(commonList.getType())) {
                            return HomeBannerItemViewBinder.class;
                        } else
                            // 课程类别列表
                            if ("courseCategory".equals(commonList.getType())) {
                                return HomeCategoryListItemViewBinder.class;
                            } else
                                // 横向滚动列表
                                if ("publicCourse".equals(commonList.getType())
                                        || "newCourse".equals(commonList.getType())
                                        || "excellentCourse".equals(commonList.getType())) {
                                    return CommonHomeHorizontalItemViewBinder.class;
                                } else
                                    // 直播和社区用纵向列表
                                    if ("live".equals(commonList.getType())
                                            || "community".equals(commonList.getType())) {
                                        return HomeCommonVerticalItemViewBinder.class;
                                    } else {
                                        // 其余类型用翻页列表
                                        return CommonPagerViewItemViewBinder.class;
                                    }
                    }
                });
        // ResponseFailure rows get their own binder, separate from the CommonList routing.
        mAdapter.register(ResponseFailure.class, new HomeLoadingFailureItemViewBinder());
        // The list starts with the failure row, so it is shown until the first banner or category
        // success clears it.
        items.add(mPresenter.getFailureData());
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 添加间距
        rvDataList.addItemDecoration(new SpaceItemDecoration(getContext(), R.dimen.dp_10));
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // 先自动刷新
        onRefresh(refreshLoadMoreView);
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
    protected RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * HomeFragment实现HomeBannerViewHolder.CallBackBannerClick,
     * 来处理HomeBannerViewHolder中点击的事件
     * <p>
     * 点击Banner图事件处理
     */
    @Override
    public void OnBannerClick(BannerData bannerData) {
        // Navigation for a tapped banner is left to PageJumpUtils with the current activity.
        PageJumpUtils.bannerJumpPage(getActivity(), bannerData);
    }

    @Override
    public void setConvenientBanner(CusConvenientBanner convenientBanner) {
        this.convenientBanner = convenientBanner;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-turning runs only between onResume and onPause, and only once a banner row
        // has supplied its view.
        if (convenientBanner != null) {
            convenientBanner.startTurning(3000L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
    }

    // 判断如果列表中有加载失败的数据就清除
    private boolean clearFailureData() {
        // The check matches the presenter's single failure object, the one added by initUI,
        // onRefresh or loadingFail. When it is found, the whole list is emptied, not just that
        // row, so sections left from before a refresh go with it: [banner, categories, failure]
        // becomes [] before the new section is added.
        if (items.contains(mPresenter.getFailureData())) {
            items.clear();
            mAdapter.notifyDataSetChanged();
            return true;
        } else {
            return false;
        }

    }

    // 下拉刷新
    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Appending the failure row marks the current sections as stale: the next banner or
        // category success sees it and rebuilds the list from empty. items is still null if this
        // runs before initUI.
        if (items != null) {
            items.add(mPresenter.getFailureData());
        }
        // Banner and category requests start together and may answer in either order; the banner's
        // fixed index 0 keeps it on top either way.
        mPresenter.bannerData(getActivity());
        mPresenter.requestCategoryList(getActivity());
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "首页";
    }
}
