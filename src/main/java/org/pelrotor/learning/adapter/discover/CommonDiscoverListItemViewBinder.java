/*
 * Supplies the row type for a CommonList of discover items. Each new row is a
 * CommonDiscoverItemHolder built on the parent, whose constructor inflates its own layout.
 */
package org.pelrotor.learning.adapter.discover;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

public class CommonDiscoverListItemViewBinder<T> extends BaseItemViewBinder<CommonList<T>, CommonDiscoverItemHolder<T>> {
    @NonNull
    @Override
    protected CommonDiscoverItemHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CommonDiscoverItemHolder<T>(parent);
    }
}
