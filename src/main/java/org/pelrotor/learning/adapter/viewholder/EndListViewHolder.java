/*
 * Footer holder that inflates layout_end_list and exposes its tvEnd text view. It keeps the base
 * setData and adds no data handling of its own.
 */
package org.pelrotor.learning.adapter.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

public class EndListViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.tv_end)
    TextView tvEnd;

    public EndListViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_end_list);
    }
}
