/*
 * Builds one tag view per role name from the same tag layout the theme tags use; only the two
 * selector drawables differ, giving roles their own look in each state.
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
 * Role tags of the photography works form: one tag per role name, highlighted while chosen.
 */
public class RoleAdapter extends TagAdapter<String> {

    public RoleAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String role) {
        // The parent is passed only for layout params; the view is not attached here and a fresh
        // one is inflated each call.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learning_interest_area,
                parent, false);
        tv.setText(role);
        tv.setBackgroundResource(R.drawable.selector_fine_arts_interest_tag_bg);
        // Read as a color state list so the text color changes with the tag's state.
        tv.setTextColor(ContextCompat.getColorStateList(parent.getContext(),
                R.drawable.selector_fine_arts_interest_tag_text_color));
        return tv;
    }
}
