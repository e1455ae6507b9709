/*
 * View that is also told when a refresh ends and whether it succeeded.
 */
package org.pelrotor.learning.mvp;

public interface LTRefreshView<P extends BasePresenter> extends LTBaseView<P>{

    void endRefresh(boolean success);
}
