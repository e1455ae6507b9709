/*
 * Lets a multi-type list show CommonList items with HomeCommonVerticalViewHolder; this binder only
 * creates the holders.
 */
package org.pelrotor.learning.adapter.homepage.vertical;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bussnis.common.CommonList;

/**
 * ================================================
 * 用于展示纵向列表上的不同Item（直播，资讯，动态都用这个ViewBinder）
 * ================================================
 */

public class HomeCommonVerticalItemViewBinder extends BaseItemViewBinder<CommonList, HomeCommonVerticalViewHolder> {

    @NonNull
    @Override
    protected HomeCommonVerticalViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The holder inflates its own layout against viewGroup, so layoutInflater is not passed
        // on.
        return new HomeCommonVerticalViewHolder(viewGroup);
    }

}
