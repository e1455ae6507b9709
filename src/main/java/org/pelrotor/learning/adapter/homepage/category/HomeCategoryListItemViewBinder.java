/*
 * Supplies the item binder that turns a CommonList entry into a HomeCategoryListViewHolder;
 * onCreateViewHolder builds the holder from the parent alone and leaves the given inflater unused.
 */
package org.pelrotor.learning.adapter.homepage.category;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class HomeCategoryListItemViewBinder extends BaseItemViewBinder<CommonList, HomeCategoryListViewHolder> {

    @NonNull
    @Override
    protected HomeCategoryListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeCategoryListViewHolder(parent);
    }
}
