/*
 * Item binder that adds the funny-art description section to a multi-type list. It creates a
 * FunnyArtContentViewHolder for each item, and onSettingViewHolder only defers to the base class.
 */
package org.pelrotor.learning.adapter.funnyArt.details.desc;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;

public class FunnyArtContentItemViewBinder
    extends BaseItemViewBinder<FunnyArt, FunnyArtContentViewHolder> {

    @Override @NonNull
    protected FunnyArtContentViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The holder's constructor supplies its own layout id, so the inflater parameter is not
        // passed on.
        return new FunnyArtContentViewHolder(parent);
    }

    @Override
    protected void onSettingViewHolder(FunnyArtContentViewHolder viewHolder, FunnyArt data) {
        super.onSettingViewHolder(viewHolder, data);
    }
}
