/*
 * Placeholder row from layout_empty_list with one text view whose message, height limits and size
 * can be changed. setData replaces the text only for a non-empty string. The sizing setters do
 * nothing while tvEmpty is still unbound.
 */
package org.pelrotor.learning.adapter.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;

public class EmptyListViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    public EmptyListViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_empty_list);
    }

    @Override
    public void setData(String data) {
        super.setData(data);
        // TextUtils.isEmpty is true for both null and a zero-length string, so either keeps the
        // text already set in the layout.
        if (!TextUtils.isEmpty(data))
            tvEmpty.setText(data);

    }

    public void setMinHeight(int min) {
        if (tvEmpty != null)
            tvEmpty.setMinHeight(min);
    }

    public void setMaxHeight(int max) {
        if (tvEmpty != null)
            tvEmpty.setMaxHeight(max);
    }

    /**
     * Values go straight into the layout params, so they are pixels or constants such as
     * ViewGroup.LayoutParams.MATCH_PARENT. setLayoutParams is what makes the view pick up the
     * changed params.
     */
    public void setWightHeight(int wight, int height) {
        if (tvEmpty != null) {
            ViewGroup.LayoutParams params = tvEmpty.getLayoutParams();
            params.width = wight;
            params.height = height;
            tvEmpty.setLayoutParams(params);
        }
    }
}
