// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not
// served here: the pull-down refresh listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called once when a refresh starts; the layout stays refreshing until finishRefresh(). */
    void onRefresh(RefreshLayout refreshlayout);
}
