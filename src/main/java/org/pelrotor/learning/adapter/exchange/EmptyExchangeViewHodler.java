/*
 * View holder for the exchange-history list's empty state; it inflates the empty-card layout and
 * binds no data.
 */
package org.pelrotor.learning.adapter.exchange;

import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

public class EmptyExchangeViewHodler extends BaseViewHolder<String> {
    public EmptyExchangeViewHodler(ViewGroup parent) {
        super(parent, R.layout.layout_empty_exchange_card_list);
    }
}
