/*
 * Supplies the discover page's top button bar as a row type for FunnyArt items. Each row is a new
 * DisCoverViewHolder, which inflates the three-button layout itself.
 */
package org.pelrotor.learning.adapter.discover;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseItemViewBinder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;

public class DisCoverTopBtnItemViewBinder extends BaseItemViewBinder<FunnyArt, DisCoverViewHolder> {
    @NonNull
    @Override
    protected DisCoverViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DisCoverViewHolder(parent);
    }
}
