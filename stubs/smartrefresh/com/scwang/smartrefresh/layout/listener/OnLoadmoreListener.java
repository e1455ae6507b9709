// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not
// served here: the pull-up load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /** Called once when a load-more starts; the layout stays loading until finishLoadmore(). */
    void onLoadmore(RefreshLayout refreshlayout);
}
