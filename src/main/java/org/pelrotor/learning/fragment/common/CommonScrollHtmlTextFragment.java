/*
 * Shows one string of HTML as scrollable text, and falls back to a centred hint message when the
 * result is blank. newInstance stores the string in the arguments under "text", and initData reads
 * it back and renders it. onSaveInstanceState saves the current string under the same key, and
 * onViewStateRestored renders the saved copy, so after recreation the saved value replaces the
 * argument value.
 */
package org.pelrotor.learning.fragment.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;

import butterknife.BindView;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.widget.html.HtmlTextView;

/**
 * 可滚动的文字描述的通用Fragment
 */

public class CommonScrollHtmlTextFragment extends LTBaseFragment {
    @BindView(R.id.tv_text)
    HtmlTextView tvText;
    private String text;

    public static CommonScrollHtmlTextFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        CommonScrollHtmlTextFragment fragment = new CommonScrollHtmlTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject(LTApplicationComponent lTApplicationComponent) {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_scrollable_text;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            text = getArguments().getString("text");
            setText(text);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("text", text);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("text");
            setText(text);
        }
    }

    /**
     * Does nothing while tvText is unbound. Otherwise it renders the HTML left-aligned in black,
     * then checks the displayed text: if that text is empty or only whitespace, for example "  ",
     * it swaps in the no-mentor string, centred and in the hint colour.
     */
    public void setText(String text) {
        if (tvText != null) {
            tvText.setHtmlFromString(text, false);
            tvText.setGravity(Gravity.LEFT);
            ViewUtil.setTextColor(getContext(), tvText, android.R.color.black);
            if (TextUtils.isEmpty(tvText.getText().toString().trim())) {
                tvText.setText(R.string.text_no_mentor_info);
                tvText.setGravity(Gravity.CENTER);
                ViewUtil.setTextColor(getContext(), tvText, R.color.texthint);
            }
        }

    }
}
