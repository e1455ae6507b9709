/*
 * Recycler adapter for exchange history records. The base adapter asks it for holders: it creates
 * an ExchangeGiftCardHolder for each normal row and an EmptyExchangeViewHodler when the base
 * adapter needs its empty-state view.
 */
package org.pelrotor.learning.adapter.exchange;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.exchangehository.ExchangeHositoryData;

public class ExchangeGiftCardAdapter extends BaseRecyclerAdapter<ExchangeGiftCardHolder,ExchangeHositoryData> {

    public ExchangeGiftCardAdapter(Context context) {
        super(context);
    }

    @Override protected ExchangeGiftCardHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new ExchangeGiftCardHolder(parent);
    }

    @NonNull
    @Override protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new EmptyExchangeViewHodler(parent);
    }
}
