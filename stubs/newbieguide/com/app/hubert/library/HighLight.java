// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide), which is not served here: a view to
// be highlighted by a guide and the shape of its highlight.
package com.app.hubert.library;

import android.view.View;

public class HighLight {

    public enum Type {
        CIRCLE
    }

    private final View view;
    private final Type type;

    HighLight(View view, Type type) {
        this.view = view;
        this.type = type;
    }

    View getView() {
        return view;
    }

    Type getType() {
        return type;
    }
}
