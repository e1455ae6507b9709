/*
 * Renders one CommonList section of the home page as a divider, a title, a more link and an inner
 * RecyclerView. setData picks the inner adapter from the list type, live or community. It reuses
 * that adapter while the type stays the same and replaces it when the type changes. Taps on inner
 * items come back through itemClicked, which opens the detail page for LiveDetails or NewsDetails.
 * A tap on the more link opens the community list, and only for community sections.
 */
package org.pelrotor.learning.adapter.homepage.vertical;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.homepage.vertical.community.HomeCommunityRecyclerAdapter;
import org.pelrotor.learning.adapter.homepage.vertical.live.HomeLiveRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

/**
 * ================================================
 *  用于展示纵向列表上的不同Item的ViewHolder
 */

public class HomeCommonVerticalViewHolder extends BaseViewHolder<CommonList> implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.view_module_divider)
    View viewModuleDivider;
    @BindView(R.id.tv_title_tag)
    AppCompatTextView tvTitleTag;
    @BindView(R.id.tv_more)
    AppCompatTextView tvMore;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    /**
     * Inner adapter currently attached to rvDataList; it stays null until a section of a known
     * type arrives.
     */
    private BaseRecyclerAdapter mAdapter;

    public HomeCommonVerticalViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_common_home_vertical_list);

        // tvMore can be used here only because the base constructor has already bound the views.
        // The listener reads data at click time, so it follows the latest setData.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    if (isCommunity(data)) {
                        PageJumpUtils.jumpToCommunityListPage(context);
                    }
                }
            }
        });
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        if (data != null) {
            ViewUtil.setBackgroundColor(context, viewModuleDivider,
                    isCommunity(data) ? R.color.common_art_theory : R.color.home_live_view);

            tvTitleTag.setText(data.getTitle());
            // Live sections hide the more link, since its click handler does nothing for them.
            tvMore.setVisibility(isLive(data) ? View.GONE : View.VISIBLE);

            // For example, a live section followed by another live section only swaps the data. A
            // community section after a live one fails isCorrectAdapter and builds a new adapter,
            // layout manager and listener.
            if (mAdapter != null && isCorrectAdapter(data)) {
                mAdapter.setDataList(data.getDataList());
            } else {
                mAdapter = createAdapter(data);
                // A type other than live or community yields no adapter, leaving mAdapter null so
                // the next setData tries again.
                if (mAdapter == null) {
                    return;
                }
                mAdapter.setDataList(data.getDataList());

                rvDataList.setLayoutManager(new LinearLayoutManager(context));
                rvDataList.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(this);
            }

        }
    }

    protected BaseRecyclerAdapter createAdapter(CommonList homeDataList){
        BaseRecyclerAdapter adapter = null;
        if (homeDataList != null) {
            if (isLive(homeDataList)) {
                adapter = new HomeLiveRecyclerAdapter(context);
            } else if (isCommunity(homeDataList)) {
                adapter = new HomeCommunityRecyclerAdapter(context);
            }
        }
        return adapter;
    }

    private boolean isCorrectAdapter(CommonList homeDataList) {
        // && binds tighter than ||, so this is true only when the list type and the adapter's
        // class match as a pair.
        return (homeDataList != null &&
                (isLive(homeDataList) && mAdapter instanceof HomeLiveRecyclerAdapter
                        || isCommunity(homeDataList) && mAdapter instanceof HomeCommunityRecyclerAdapter));
    }

    private boolean isLive(CommonList dataList){
        return (dataList != null &&  "live".equals(dataList.getType()));
    }

    private boolean isCommunity(CommonList dataList){
        return (dataList != null &&  "community".equals(dataList.getType()));
    }

    @Override
    public void itemClicked(Object data, int position) {
        // Items of any other class are ignored.
        if (data instanceof LiveDetails){
            PageJumpUtils.jumpToLiveDetailPage(context, ((LiveDetails) data).getId());
        }else if (data instanceof NewsDetails){
            PageJumpUtils.jumpToNewsDetail(context, ((NewsDetails) data).getId());
        }
    }
}
