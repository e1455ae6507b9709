/*
 * Turns each theme string into a new TextView for the FlowLayout, styled by a selector background
 * and a selector text color so its look follows the view's state.
 */
package org.pelrotor.learning.adapter.releaseworkes;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.flowlayout.FlowLayout;
import org.pelrotor.learning.widget.flowlayout.TagAdapter;

/**
 * Theme tags of the photography works form: one tag per theme label, highlighted while chosen.
 */
public class CommentTFLAdapter extends TagAdapter<String> {

    public CommentTFLAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String theme) {
        // attachToRoot is false, so the FlowLayout adds the view itself; every call inflates anew
        // and nothing is recycled.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learning_interest_area,
                parent, false);
        tv.setText(theme);
        tv.setBackgroundResource(R.drawable.selector_design_interest_tag_bg);
        // A color state list, not a single color, so the text color switches with the same state
        // as the background.
        tv.setTextColor(ContextCompat.getColorStateList(parent.getContext(),
                R.drawable.selector_design_interest_tag_text_color));
        return tv;
    }
}
