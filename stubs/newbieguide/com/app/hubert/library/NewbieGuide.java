// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here. A guide
// is shown once per label: show() lays a layer of the background colour with the guide layout over
// the activity (over the whole window when fullScreen), unless a guide with that label was shown
// before (remembered in the SharedPreferences file "NewbieGuide"). A click on one of the given
// views (or anywhere, if everywhere-cancelable) removes it. Highlights are kept but not drawn.
package com.app.hubert.library;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    private NewbieGuide() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        private String label;
        private final List<HighLight> highLights = new ArrayList<>();
        private int layoutRes;
        private int[] dismissIds = new int[0];
        private boolean fullScreen;
        private int backgroundColor = 0xb2000000;
        private boolean everywhereCancelable = true;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /** The guide's unique name; a label is shown only once. */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addHighLight(View view, HighLight.Type type) {
            highLights.add(new HighLight(view, type));
            return this;
        }

        /** The guide layout, and the ids of its views whose click closes the guide. */
        public Builder setLayoutRes(int layoutRes, int... dismissIds) {
            this.layoutRes = layoutRes;
            this.dismissIds = dismissIds == null ? new int[0] : dismissIds;
            return this;
        }

        /** true: cover the whole window (status bar included), not only the content. */
        public Builder fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** true: a click anywhere on the guide closes it. */
        public Builder setEveryWhereCancelable(boolean everywhereCancelable) {
            this.everywhereCancelable = everywhereCancelable;
            return this;
        }

        /** Shows the guide unless its label was shown before or the fragment has no activity. */
        public void show() {
            Activity activity = fragment.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (label != null && prefs.getBoolean(label, false)) {
                return;
            }
            final ViewGroup parent = fullScreen
                    ? (ViewGroup) activity.getWindow().getDecorView()
                    : (ViewGroup) activity.findViewById(android.R.id.content);
            if (parent == null) {
                return;
            }
            final FrameLayout layer = new FrameLayout(activity);
            layer.setBackgroundColor(backgroundColor);
            layer.setClickable(true);
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.removeView(layer);
                }
            };
            if (everywhereCancelable) {
                layer.setOnClickListener(close);
            }
            if (layoutRes != 0) {
                try {
                    View guide = LayoutInflater.from(activity).inflate(layoutRes, layer, false);
                    layer.addView(guide);
                    for (int id : dismissIds) {
                        View target = guide.findViewById(id);
                        if (target != null) {
                            target.setOnClickListener(close);
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    // Without its layout the guide is only the coloured layer.
                    layer.setOnClickListener(close);
                }
            }
            parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (label != null) {
                prefs.edit().putBoolean(label, true).apply();
            }
        }
    }
}
