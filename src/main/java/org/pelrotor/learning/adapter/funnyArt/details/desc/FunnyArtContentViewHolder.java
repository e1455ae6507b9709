/*
 * Holder for the funny-art detail description block. setData shows the item's title as plain text
 * and passes its description to HtmlTextView to render as HTML.
 */
package org.pelrotor.learning.adapter.funnyArt.details.desc;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class FunnyArtContentViewHolder extends BaseViewHolder<FunnyArt> {

    @BindView(R.id.tv_title)
    TextView        tvTitle;
    @BindView(R.id.tv_desc)
    HtmlTextView    tvDesc;

    public FunnyArtContentViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_funnny_art_details_desc);
    }

    @Override public void setData(FunnyArt data) {
        super.setData(data);
        // With a null item nothing is updated, so both views keep what they showed before.
        if (data != null) {
            tvTitle.setText(data.getTitle());

            tvDesc.setHtmlFromString(data.getDescription(), false);
        }
    }
}
