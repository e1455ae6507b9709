/*
 * Binds each list item by first storing it in the holder through setData, then calling the
 * onSettingViewHolder hook, which subclasses override for extra view setup.
 */
package org.pelrotor.learning.base;

import android.support.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Description : 子项绑定
 */
public abstract class BaseItemViewBinder<T, VH extends BaseViewHolder<T>> extends ItemViewBinder<T, VH> {

    @Override protected void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        holder.setData(item);
        onSettingViewHolder(holder, item);
    }

    protected void onSettingViewHolder(VH viewHolder, T data){

    }
}
