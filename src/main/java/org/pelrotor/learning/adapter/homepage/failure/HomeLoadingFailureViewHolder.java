/*
 * Holder for a home-page row shown when loading fails; it only inflates its layout and binds
 * nothing from the ResponseFailure data.
 */
package org.pelrotor.learning.adapter.homepage.failure;

import android.view.ViewGroup;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bussnis.ResponseFailure;

public class HomeLoadingFailureViewHolder extends BaseViewHolder<ResponseFailure> {

    public HomeLoadingFailureViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_home_page_loading_failure);
    }

}
