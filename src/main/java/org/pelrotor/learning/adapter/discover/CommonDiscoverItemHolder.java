/*
 * Renders one discover section: a title, a coloured divider, a "more" button and a nested list
 * whose adapter matches the section's type string (funnyArt, community or live). setData colours
 * the divider and sets the title. It then either reuses the current adapter, when isCorrectAdapter
 * confirms it fits the type, or builds one through createAdapter and attaches it with a vertical
 * LinearLayoutManager. The holder registers itself as the adapter's item listener, so nested taps
 * reach itemClicked, which opens a detail page chosen by the item's runtime class.
 */
package org.pelrotor.learning.adapter.discover;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.discover.article.ArticleDisCoverRecyclerAdapter;
import org.pelrotor.learning.adapter.discover.funnyArt.FunnyArtDisCoverRecyclerAdapter;
import org.pelrotor.learning.adapter.discover.live.LiveDisCoverRecyclerAdapter;
import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class CommonDiscoverItemHolder<T> extends BaseViewHolder<CommonList<T>> implements BaseRecyclerAdapter.OnItemClickListener<T> {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.community_moreBtn)
    TextView communityMoreBtn;

    /**
     * Adapter currently attached to rvRecommendList; it is kept across rebinding so that rows of
     * the same type only swap their data list.
     */
    BaseRecyclerAdapter adapter;
    @BindView(R.id.rv_recommend_list)
    public RecyclerView rvRecommendList;
    @BindView(R.id.view_module_divider)
    View viewModuleDivider;

    public CommonDiscoverItemHolder(ViewGroup parent) {
        super(parent, R.layout.layout_community_view);
        // communityMoreBtn is used right after super(...), so it must already be bound by then.
        // The listener reads data at tap time, so it follows whatever setData last stored; null
        // data or an unknown type makes the tap do nothing.
        communityMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data != null) {
                    if ("funnyArt".equals(data.getType())) {
                        PageJumpUtils.jumpToFunnyArtListPage(context);
                    } else if ("community".equals(data.getType())) {
                        PageJumpUtils.jumpToCommunityListPage(context);
                    } else if ("live".equals(data.getType())) {
                        PageJumpUtils.jumpToLiveListPage(context);
                    }
                }
            }
        });
    }

    @Override
    public void setData(CommonList<T> data) {
        super.setData(data);
        if (data != null) {
            // Divider colour by type: funnyArt gives common_art_business, community gives
            // common_art_theory, and any other type, live included, gives common_film_science.
            ViewUtil.setBackgroundColor(context, viewModuleDivider,
                    "funnyArt".equals(data.getType()) ? R.color.common_art_business : ("community".equals(data.getType()) ? R.color.common_art_theory : R.color.common_film_science));
            title.setText(data.getTitle());
            // Example: a row last bound to a live section receives another live section, so only
            // the list is replaced. If it receives a funnyArt section instead, a new FunnyArt
            // adapter is made and attached with a fresh layout manager and listener.
            if (null != adapter && isCorrectAdapter(data)) {
                adapter.setDataList(data.getDataList());
            } else {
                adapter = createAdapter(data);
                // An unknown type yields no adapter: the RecyclerView is detached and the field
                // stays null, so the next setData takes this creation path again.
                if (adapter == null) {
                    rvRecommendList.setAdapter(null);
                    return;
                }
                adapter.setDataList(data.getDataList());
                rvRecommendList.setLayoutManager(new LinearLayoutManager(context));
                rvRecommendList.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
            }
        }
    }

    /**
     * Overridable factory; returns null for null data or for any type other than the three known
     * strings.
     */
    protected BaseRecyclerAdapter createAdapter(CommonList<T> data) {
        BaseRecyclerAdapter adapter = null;
        if (data != null) {
            if ("funnyArt".equals(data.getType())) {
                adapter = new FunnyArtDisCoverRecyclerAdapter(context);
            } else if ("community".equals(data.getType())) {
                adapter = new ArticleDisCoverRecyclerAdapter(context);
            } else if ("live".equals(data.getType())) {
                adapter = new LiveDisCoverRecyclerAdapter(context);
            }
        }
        return adapter;
    }

    // The current adapter can be reused only if it matches the list type
    private boolean isCorrectAdapter(CommonList<T> discoverList) {
        // A null list matches none of the three checks, so it never counts as a fit.
        return ((isFunnyArt(discoverList) && adapter instanceof FunnyArtDisCoverRecyclerAdapter) || (isCommunity(discoverList)
                && adapter instanceof ArticleDisCoverRecyclerAdapter) || (isLive(discoverList)
                && adapter instanceof LiveDisCoverRecyclerAdapter));
    }

    private boolean isFunnyArt(CommonList<T> discoverList) {
        return discoverList != null && "funnyArt".equals(discoverList.getType());
    }

    private boolean isCommunity(CommonList<T> discoverList) {
        return discoverList != null && "community".equals(discoverList.getType());
    }

    private boolean isLive(CommonList<T> discoverList) {
        return discoverList != null && "live".equals(discoverList.getType());
    }

    @Override
    public void itemClicked(T t, int position) {
        // Items whose class is none of FunnyArt, NewsDetails or LiveDetails are ignored.
        if (t instanceof FunnyArt) {
            onFunnyArtItemClicked((FunnyArt) t, position);
        } else if (t instanceof NewsDetails) {
            onCommunityItemClicked((NewsDetails) t, position);
        } else if (t instanceof LiveDetails) {
            onLiveItemClicked((LiveDetails) t, position);
        }
    }

    private void onFunnyArtItemClicked(FunnyArt funnyArt, int position) {
        PageJumpUtils.jumpToFunnyArtDetail(context, funnyArt.getId());
    }

    private void onCommunityItemClicked(NewsDetails details, int position) {
        PageJumpUtils.jumpToNewsDetail(context, details.getId());
    }

    private void onLiveItemClicked(LiveDetails liveData, int position) {
        PageJumpUtils.jumpToLiveDetailPage(context, liveData.getId());
    }

}
