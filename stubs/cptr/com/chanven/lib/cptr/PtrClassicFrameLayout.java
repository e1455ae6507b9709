// Stand-in for Chanven's CommonPullToRefresh (com.chanven.lib.cptr), which is not served here.
// The real class adds the classic text-and-arrow header; this stand-in draws no header and
// behaves as PtrFrameLayout.
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
