package org.pelrotor.learning.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter whose pages are BaseViewHolders, one per item of the data list. Tapping the page
 * on screen calls onItemClick with its item; tapping a neighbouring page that shows beside it
 * (pagers with side margins) turns the pager to that page instead. Which page is on screen comes
 * from the PagerAdapterInterface when one is set, otherwise from the pager itself.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected Context context;
    private final List<T> dataList = new ArrayList<>();
    private PagerAdapterInterface pagerAdapterInterface;

    public BasePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The items are copied; a null list counts as empty.
     */
    public BasePagerAdapter(Context context, List<T> dataList) {
        this(context);
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
    }

    /**
     * Builds the page for position; the adapter binds the item and adds the view.
     */
    protected abstract BaseViewHolder<T> createItemViewHolder(ViewGroup container, int position);

    /**
     * The page on screen was tapped.
     */
    protected void onItemClick(T data) {
    }

    /**
     * Replaces the items and rebuilds every page; null clears them.
     */
    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public BasePagerAdapter<T> setPagerAdapterInterface(PagerAdapterInterface pagerAdapterInterface) {
        this.pagerAdapterInterface = pagerAdapterInterface;
        return this;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        BaseViewHolder<T> holder = createItemViewHolder(container, position);
        final T data = dataList.get(position);
        holder.setData(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = currentPage(container);
                if (current == position) {
                    onItemClick(data);
                } else if (container instanceof ViewPager) {
                    ((ViewPager) container).setCurrentItem(position, true);
                }
            }
        });
        container.addView(holder.itemView);
        return holder.itemView;
    }

    private int currentPage(ViewGroup container) {
        if (pagerAdapterInterface != null) {
            return pagerAdapterInterface.currentPage();
        }
        return container instanceof ViewPager ? ((ViewPager) container).getCurrentItem() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is rebuilt on notifyDataSetChanged, so new items always show.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Tells the adapter which page is on screen.
     */
    public interface PagerAdapterInterface {
        int currentPage();
    }
}
