// Stand-in for Chanven's CommonPullToRefresh (com.chanven.lib.cptr), which is not served here:
// the load-more listener.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    /** A load-more has started; the frame stays loading until loadMoreComplete(boolean). */
    void loadMore();
}
