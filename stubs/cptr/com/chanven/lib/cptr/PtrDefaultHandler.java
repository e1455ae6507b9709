// Stand-in for Chanven's CommonPullToRefresh (com.chanven.lib.cptr), which is not served here:
// the usual handler, which allows a refresh whenever the content is at its top.
package com.chanven.lib.cptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
