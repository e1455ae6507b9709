/*
 * Pager adapter for the splash screen whose items are image URL strings. Every page, whatever its
 * position, is built as a new SplashViewHolder in the container.
 */
package org.pelrotor.learning.adapter.splash;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import org.pelrotor.learning.base.BasePagerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;

public class SplashPagerAdapter extends BasePagerAdapter<String> {
    public SplashPagerAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected BaseViewHolder<String> createItemViewHolder(ViewGroup container, int position) {
        return new SplashViewHolder(container);
    }

}
