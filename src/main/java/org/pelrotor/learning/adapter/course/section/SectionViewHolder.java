/*
 * Shows a section's HTML description in a shared HTML text layout and hides that view when the
 * rendered text has no visible content.
 */
package org.pelrotor.learning.adapter.course.section;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.widget.html.HtmlTextView;

/**
 * 课程章节详情Item
 */

public class SectionViewHolder extends BaseViewHolder<SectionDetail> {

    @BindView(R.id.tv_desc)
    HtmlTextView tvDesc;

    public SectionViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_common_html_text_view);
    }

    @Override
    public void setData(SectionDetail data) {
        super.setData(data);
        if (data != null) {
            tvDesc.setHtmlFromString(data.getSectionInfo(),false);
            // Emptiness is judged on the rendered, trimmed text rather than the raw string, so
            // markup that renders to nothing but whitespace also hides the view.
            boolean isEmptyInfo = TextUtils.isEmpty(tvDesc.getText().toString().trim());
            tvDesc.setVisibility(isEmptyInfo ? View.GONE : View.VISIBLE);
        }
    }
}
