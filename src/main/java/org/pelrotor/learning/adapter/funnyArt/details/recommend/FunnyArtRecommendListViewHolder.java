/*
 * Shows a CommonList of FunnyArt recommendations inside one row of an outer list. The holder
 * inflates layout_funny_art_details_recommend and builds its own nested RecyclerView backed by
 * FunnyArtRecommendRecyclerAdapter. Item clicks from that adapter are forwarded to a
 * FunnyArtRecommendCallback. setData pushes the list into the nested adapter. setCallback may be
 * called at any time, because the callback is looked up only when a click happens.
 */
package org.pelrotor.learning.adapter.funnyArt.details.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * desc: 推荐列表的viewHolder
 */
public class FunnyArtRecommendListViewHolder extends BaseViewHolder<CommonList> {

    @BindView(R.id.rv_recommend_list)
    RecyclerView rvRecommendList;

    private FunnyArtRecommendRecyclerAdapter mAdapter ;

    private FunnyArtRecommendCallback callback;

    public FunnyArtRecommendListViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_funny_art_details_recommend);
    }

    @Override
    protected void initUI() {
        super.initUI();
        mAdapter = new FunnyArtRecommendRecyclerAdapter(context);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
        rvRecommendList.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The listener is attached only when mAdapter already exists, so initUI must run before
        // initEvent, or clicks never reach the callback.
        setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<FunnyArt>() {
            @Override
            public void itemClicked(FunnyArt funnyArt, int position) {
                // A null callback simply drops the click.
                if(callback != null){
                    callback.itemClicked(funnyArt, position);
                }
            }
        });
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        // A null, missing or empty list leaves the adapter's previous items in place. A non-empty
        // list replaces them, and the nested list jumps back to its first item, so a reused row
        // does not keep an old scroll offset.
        if(data != null && data.getDataList() != null && data.getDataList().size() > 0){
            mAdapter.setDataList(data.getDataList());
            rvRecommendList.scrollToPosition(0);
        }
    }

    private void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<FunnyArt> onItemClickListener){
        if(mAdapter != null){
            mAdapter.setOnItemClickListener(onItemClickListener);
        }
    }

    public void setCallback(FunnyArtRecommendCallback callback) {
        this.callback = callback;
    }

    public interface FunnyArtRecommendCallback{

        /**
         * item点击事件的回调
         * @param funnyArt 点击的条目数据
         * @param position 列表的位置
         */
        void itemClicked(FunnyArt funnyArt, int position);
    }
}
