/*
 * Shows the discover feed as a pull-to-refresh list of sections. initInject builds the component
 * and receives the presenter, and initUI sets up a multi-type adapter over an Items list. The
 * presenter is asked for data on first visibility and on each pull. Results come back through
 * DistCoverData, which rebuilds the list, and through refreshCommit, which stops the refresh
 * indicator.
 */
package org.pelrotor.learning.fragment.discover;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.google.gson.reflect.TypeToken;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.discover.CommonDiscoverListItemViewBinder;
import org.pelrotor.learning.adapter.discover.DisCoverTopBtnItemViewBinder;
import org.pelrotor.learning.base.BaseLazyDataLoadFragment;
import org.pelrotor.learning.data.bean.discover.DiscoverCollection;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.view.CusPtrClassicFrameLayout;

public class DisCoverFragment extends BaseLazyDataLoadFragment<DisCoverContract.Presenter>  implements DisCoverContract.View {

    @BindView(R.id.discover_recyclerview)
    RecyclerView discoverRecyclerview;
    @BindView(R.id.recycler_view_frame)
    CusPtrClassicFrameLayout recyclerViewFrame;

    private MultiTypeAdapter mAdapter;

    private Items items;

    @Inject
    DisCoverPresenter disCoverPresenter;


    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // Passing this fragment to DisCoverModule makes it the view that the presenter reports to.
        DaggerDisCoverComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .disCoverModule(new DisCoverModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        mAdapter = new MultiTypeAdapter();
        items = new Items();
        mAdapter.register(FunnyArt.class, new DisCoverTopBtnItemViewBinder());
        // getRawType reduces the token to CommonList.class, so every item whose class is
        // CommonList maps to this binder whatever its type argument.
        mAdapter.register(new TypeToken<CommonList<Object>>() {
        }.getRawType (), new CommonDiscoverListItemViewBinder());
        // DistCoverData later edits items in place and then calls notifyDataSetChanged rather than
        // setting the list again.
        mAdapter.setItems(items);
        discoverRecyclerview.setAdapter(mAdapter);
        discoverRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // Each pull starts a new request, and the presenter ends the refresh through refreshCommit
        // on success, on failure and when offline.
        recyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                disCoverPresenter.getDisCoverlist(getActivity());
            }
        });
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        disCoverPresenter.getDisCoverlist(getActivity());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.discover_layout;
    }


    @Override
    public void DistCoverData(DiscoverCollection disCoverData) {
        // Rebuilds from scratch. The list is emptied, and a FunnyArt placeholder always goes
        // first; the adapter renders it with DisCoverTopBtnItemViewBinder. Each of up to three
        // sections is then added only when its source list is non-null and non-empty. Example: an
        // empty funny-art list, two news entries and a null live list give items of size 2, the
        // placeholder plus the reading section.
        if(items.size()>0){
            items.clear();
        }
        items.add(new FunnyArt ());

        if(disCoverData.getFunnyArtList() != null && disCoverData.getFunnyArtList().size()>0){
            items.add(CommonListFactory.getInstance(getContext()).getFunnyArtCommonList(disCoverData.getFunnyArtList(),getString(R.string.text_funny_art_play)));
        }

        if(disCoverData.getNewsDetailsList() != null && disCoverData.getNewsDetailsList().size()>0){
            items.add(CommonListFactory.getInstance(getContext()).getCommunityCommonList(disCoverData.getNewsDetailsList(),getString(R.string.text_featured_reading)));
        }

        if(disCoverData.getLiveDetailsList() != null && disCoverData.getLiveDetailsList().size()>0){
            items.add(CommonListFactory.getInstance(getContext()).getLiveCommonList(disCoverData.getLiveDetailsList(),getString(R.string.text_lart_live)));
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCommit() {
        // recyclerViewFrame is null once the view binder has unbound, so a response that arrives
        // after that is ignored here.
        if (recyclerViewFrame != null) {
            recyclerViewFrame.refreshComplete();
        }
    }

    @Override
    protected boolean isStatistics() {
        return true;
    }

    @Override
    protected String getPageName() {
        return "发现";
    }
}
