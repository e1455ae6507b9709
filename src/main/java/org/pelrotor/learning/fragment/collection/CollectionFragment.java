/*
 * Shows a paged list of the user's collected items for one resource type, chosen when the fragment
 * is created. On first visibility it asks CollectionPresenter for page one; pull-to-refresh
 * repeats that and load-more asks for the next page. The presenter answers through
 * refreshCollectionList, which replaces or appends adapter data. The adapter subclass is picked
 * from the same resource type, item clicks open the matching detail page, and a cancel for this
 * fragment's type reloads from page one.
 */
package org.pelrotor.learning.fragment.collection;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.collection.CollectionRecyclerAdapter;
import org.pelrotor.learning.adapter.collection.course.CollectionCourseAdapter;
import org.pelrotor.learning.adapter.collection.funnyart.CollectionFunnyArtAdapter;
import org.pelrotor.learning.adapter.collection.live.CollectionLiveAdapter;
import org.pelrotor.learning.adapter.collection.news.CollectionNewsAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.LTBaseRefreshFragment;
import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.data.bean.collection.CourseCollection;
import org.pelrotor.learning.data.bean.collection.FunnyArtCollection;
import org.pelrotor.learning.data.bean.collection.LiveCollection;
import org.pelrotor.learning.data.bean.collection.NewsCollection;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class CollectionFragment extends LTBaseRefreshFragment<CollectionContract.Presenter>
        implements CollectionContract.View, BaseRecyclerAdapter.OnItemClickListener<Collection>
        ,CollectionContract.CollectionCallback {

    /**
     * Filled by initInject; the presenter was constructed with this fragment as its view.
     */
    @Inject
    CollectionPresenter mPresenter;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.refresh_load_more_view)
    SmartRefreshLayout refreshLoadMoreView;
    @BindDimen(R.dimen.dp_10)
    int paddingDimen;


    /**
     * The type is stored under the "type" argument key, which initData reads back, so both places
     * must use the same key.
     */
    public static CollectionFragment newInstance(@Constant.ResourceType String resourceType){
        Bundle args = new Bundle();
        args.putString("type",resourceType);
        CollectionFragment collectionFragment = new CollectionFragment();
        collectionFragment.setArguments(args);
        return collectionFragment;
    }

    @Constant.ResourceType
    private String resourceType;
    private CollectionRecyclerAdapter mAdapter;

    /**
     * Loads page one, then subscribes to collection-page events, passing this fragment, which
     * implements CollectionCallback.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        onRefresh(refreshLoadMoreView);
        addSubscription(RxBusUtils.collectionPageSubscription(this));
    }

    /**
     * Called by the presenter with each received page and writes into mAdapter, so initData must
     * already have run. A no-data response arrives here as a null list.
     */
    @Override
    public void refreshCollectionList(List<? extends Collection> collectionList, boolean isRefresh) {

        if (isRefresh) {
            mAdapter.setDataList(collectionList);
        }else{
            mAdapter.addDataList(collectionList);
        }
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerCollectionComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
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

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // Adds dp_10 of padding, already in pixels, to the left and right of the list, leaving top
        // and bottom at zero.
        rvDataList.setPadding(paddingDimen,0,paddingDimen,0);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments()!=null) {
            resourceType = getArguments().getString("type");
        }

        // The adapter depends on resourceType, so it is created only after the argument has been
        // read.
        mAdapter = createAdapter();
        mAdapter.setOnItemClickListener(this);
        rvDataList.setAdapter(mAdapter);
        rvDataList.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Maps the four known resource type strings to their adapter subclasses; any other value
     * returns null.
     */
    private CollectionRecyclerAdapter createAdapter(){
        CollectionRecyclerAdapter adapter = null;

        switch (resourceType){
            case "live":
                adapter = new CollectionLiveAdapter(getContext());
                break;
            case "news":
                adapter = new CollectionNewsAdapter(getContext());
                break;
            case "course":
                adapter = new CollectionCourseAdapter(getContext());
                break;
            case "funnyArt":
                adapter = new CollectionFunnyArtAdapter(getContext());
                break;
        }

        return adapter;
    }

    /**
     * Requests page one; the presenter resets its page counter when isRefresh is true.
     */
    @Override
    protected void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mPresenter.requestCollectionList(getActivity(),resourceType,true);
    }

    /**
     * Requests the next page; the presenter advances its page counter before sending the request.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.requestCollectionList(getActivity(),resourceType,false);

    }

    /**
     * Courses navigate by getCourseId instead of the collection id; an item of any other subtype
     * does nothing.
     */
    @Override
    public void itemClicked(Collection collection, int position) {
        if (collection instanceof LiveCollection) {
            PageJumpUtils.jumpToLiveDetailPage(getContext(),collection.getId());
        }else if (collection instanceof NewsCollection) {
            PageJumpUtils.jumpToNewsDetail(getContext(),collection.getId());
        }else if (collection instanceof CourseCollection) {

            PageJumpUtils.jumpToCoursePage(getContext(),((CourseCollection) collection).getCourseId());
        }else if (collection instanceof FunnyArtCollection) {
            PageJumpUtils.jumpToFunnyArtDetail(getContext(),collection.getId());
        }
    }

    /**
     * Reloads only when the cancelled type matches this fragment's type, so fragments showing
     * other types keep their lists.
     */
    @Override
    public void cancelCollection(@Constant.ResourceType String resourceType) {
        if (resourceType.equals(this.resourceType)) {
            onRefresh(refreshLoadMoreView);
        }
    }

}
