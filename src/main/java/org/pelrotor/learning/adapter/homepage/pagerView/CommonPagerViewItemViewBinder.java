/*
 * Item binder that gives each CommonList entry a CommonPagerViewItemHolder; the holder inflates
 * its own layout from the parent.
 */
package org.pelrotor.learning.adapter.homepage.pagerView;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class CommonPagerViewItemViewBinder extends BaseItemViewBinder<CommonList, CommonPagerViewItemHolder> {

    @Override
    @NonNull
    protected CommonPagerViewItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommonPagerViewItemHolder(parent);
    }

}
