/*
 * View contract that the base presenter calls to show toasts, write logs, and open or close
 * progress dialogs.
 */
package org.pelrotor.learning.mvp;

public interface LTBaseView<T extends BasePresenter> extends BaseView<T> {

    void inputToast(String msg);

    void logI(String msg);

    void openProgressDialogs(String progress);

    void closeProgressDialogs();

}
