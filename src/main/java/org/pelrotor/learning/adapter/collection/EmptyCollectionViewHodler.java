/*
 * Row holder that inflates the empty-collection layout and binds no data of its own.
 */
package org.pelrotor.learning.adapter.collection;

import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

/**
 * 收藏为空的提示
 */
public class EmptyCollectionViewHodler extends BaseViewHolder<String> {

    public EmptyCollectionViewHodler(ViewGroup parent) {
        super(parent, R.layout.layout_empty_collection_list);
    }
}
