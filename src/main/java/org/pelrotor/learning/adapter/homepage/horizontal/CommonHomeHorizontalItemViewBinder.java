/*
 * Item binder that turns a CommonList entry into a CommonHomeHorizontalItemHolder; the holder is
 * built from the parent alone and the supplied inflater goes unused.
 */
package org.pelrotor.learning.adapter.homepage.horizontal;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class CommonHomeHorizontalItemViewBinder extends BaseItemViewBinder<CommonList, CommonHomeHorizontalItemHolder> {

    @NonNull
    @Override
    protected CommonHomeHorizontalItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommonHomeHorizontalItemHolder(parent);
    }

}
