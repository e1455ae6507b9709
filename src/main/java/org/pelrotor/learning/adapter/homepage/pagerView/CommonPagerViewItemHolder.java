/*
 * Home-page row that shows one CommonList section as a titled, paged carousel for the "funnyArt"
 * and "mentor" types. setData colours the divider, sets the title and sizes the pager for the
 * type. It then either passes the new list to the current pager adapter or builds a new adapter,
 * passing this holder as the adapter's PagerAdapterInterface. The "more" link opens the list page
 * for the type.
 */
package org.pelrotor.learning.adapter.homepage.pagerView;

import android.support.v7.widget.AppCompatTextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.homepage.pagerView.funnyArt.HomeFunnyArtPagerAdapter;
import org.pelrotor.learning.adapter.homepage.pagerView.mentor.HomeMentorPagerAdapter;
import org.pelrotor.learning.base.BasePagerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.PageJumpUtils;
import org.pelrotor.learning.widget.viewpager.ViewPagerTransform;

public class CommonPagerViewItemHolder extends BaseViewHolder<CommonList> implements BasePagerAdapter.PagerAdapterInterface {

    @BindView(R.id.view_module_divider)
    View viewModuleDivider;
    @BindView(R.id.tv_title_tag)
    AppCompatTextView tvTitleTag;
    @BindView(R.id.tv_more)
    AppCompatTextView tvMore;
    @BindView(R.id.data_view_pager)
    ViewPagerTransform dataViewPager;
    @BindView(R.id.fl_view_pager_container)
    FrameLayout flViewPagerContainer;
    /**
     * Adapter currently set on dataViewPager; it is kept across setData calls so that a row
     * rebound with the same type only swaps its data.
     */
    private BasePagerAdapter pagerAdapter;

    public CommonPagerViewItemHolder(ViewGroup parent) {
        super(parent, R.layout.common_pager_view_layout);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Touches anywhere in the container, including the strips beside the narrowed pager, are
        // forwarded to the pager, so a swipe can start outside the visible page.
        flViewPagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return dataViewPager.dispatchTouchEvent(event);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is the field filled by setData. Before the first setData, or for an unknown
                // type, a click does nothing.
                if (CommonPagerViewItemHolder.this.data != null) {
                    if ("funnyArt".equals(data.getType())) {
                        PageJumpUtils.jumpToFunnyArtListPage(context);
                    } else if ("mentor".equals(data.getType())) {
                        PageJumpUtils.jumpToTopMentorListPage(context);
                    }
                }
            }
        });
    }

    @Override
    public void setData(CommonList data) {
        super.setData(data);
        if (data != null) {
            // Only "funnyArt" gets common_art_business; "mentor" and any other type get
            // common_architecture.
            ViewUtil.setBackgroundColor(context, viewModuleDivider, "funnyArt".equals(data.getType()) ?
                    R.color.common_art_business : R.color.common_architecture);
            tvTitleTag.setText(data.getTitle());
            setViewPagerWithHeight(data);
            // Example: a holder last shown with a mentor list and now given another mentor list
            // only gets its data swapped. Given a funnyArt list, it gets a new
            // HomeFunnyArtPagerAdapter. For an unknown type, a null adapter is set.
            if (pagerAdapter != null && isCorrectAdapter(data)) {
                pagerAdapter.setDataList(data.getDataList());
            } else {
                pagerAdapter = createPagerAdapter(data);
                // Margin and offscreen limit are applied only when a new adapter is installed; a
                // limit of 3 keeps up to three pages on each side alive.
                dataViewPager.setPageMargin(20);
                dataViewPager.setOffscreenPageLimit(3);
                dataViewPager.setAdapter(pagerAdapter);
            }
        }
    }

    private void setViewPagerWithHeight(CommonList data) {
        if ("funnyArt".equals(data.getType())) {
            // funnyArt gets a dp_170 container with 150 px side margins, and mentor gets dp_120
            // with 200 px. setMargins takes raw pixels, so these gaps change size with screen
            // density. Other types keep their earlier size.
            flViewPagerContainer.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.dp_170);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataViewPager.getLayoutParams();
            params.setMargins(150, 0, 150, 0);
            dataViewPager.requestLayout();
        } else if ("mentor".equals(data.getType())) {
            flViewPagerContainer.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.dp_120);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) dataViewPager.getLayoutParams();
            params.setMargins(200, 0, 200, 0);
            dataViewPager.requestLayout();
        }
    }

    private BasePagerAdapter createPagerAdapter(CommonList data) {
        BasePagerAdapter adapter = null;
        if (data != null) {

            if ("funnyArt".equals(data.getType())) {
                adapter = new HomeFunnyArtPagerAdapter(context, data.getDataList())
                        .setPagerAdapterInterface(this);
            } else if ("mentor".equals(data.getType())) {
                adapter = new HomeMentorPagerAdapter(context, data.getDataList())
                        .setPagerAdapterInterface(this);
            }
        }
        return adapter;
    }

    private boolean isCorrectAdapter(CommonList homeDataList) {
        // && binds tighter than ||, so this means: funnyArt with a HomeFunnyArtPagerAdapter, or
        // mentor with a HomeMentorPagerAdapter.
        return homeDataList != null && (isFunnyArt(homeDataList) && pagerAdapter instanceof HomeFunnyArtPagerAdapter
                || isMentor(homeDataList) && pagerAdapter instanceof HomeMentorPagerAdapter);
    }

    private boolean isFunnyArt(CommonList homeDataList) {
        return homeDataList != null && "funnyArt".equals(homeDataList.getType());
    }

    private boolean isMentor(CommonList homeDataList) {
        return homeDataList != null && "mentor".equals(homeDataList.getType());
    }

    @Override
    public int currentPage() {
        // Returns page 0 when the pager field is null, for instance after the bindings were
        // cleared.
        return dataViewPager != null ? dataViewPager.getCurrentItem() : 0;
    }
}
