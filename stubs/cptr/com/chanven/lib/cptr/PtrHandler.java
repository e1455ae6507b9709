// Stand-in for Chanven's CommonPullToRefresh (com.chanven.lib.cptr), which is not served here:
// the handler a PtrFrameLayout asks before and tells when a pull-to-refresh starts.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a pull-down may start a refresh now, usually only while the content is scrolled to
     * its top. header is null in this stand-in, which draws no header.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** A refresh has started; the frame stays refreshing until refreshComplete(). */
    void onRefreshBegin(PtrFrameLayout frame);
}
