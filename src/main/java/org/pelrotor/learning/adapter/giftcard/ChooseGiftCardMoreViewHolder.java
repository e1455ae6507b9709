/*
 * Trailing row of the gift card list, inflating gift_card_layout. ChooseGiftCardAdapter places it
 * after the last card.
 */
package org.pelrotor.learning.adapter.giftcard;

import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

public class ChooseGiftCardMoreViewHolder extends BaseViewHolder {

    public ChooseGiftCardMoreViewHolder(ViewGroup parent) {
        super(parent, R.layout.gift_card_layout);
    }

}
