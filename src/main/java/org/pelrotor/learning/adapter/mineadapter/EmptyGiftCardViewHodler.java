/*
 * Inflates layout_empty_gift_card_list for MineBuyAdapter's empty-list row and binds no fields of
 * its own.
 */
package org.pelrotor.learning.adapter.mineadapter;

import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

public class EmptyGiftCardViewHodler extends BaseViewHolder<String> {
    public EmptyGiftCardViewHodler(ViewGroup parent) {
        super(parent, R.layout.layout_empty_gift_card_list);
    }
}
