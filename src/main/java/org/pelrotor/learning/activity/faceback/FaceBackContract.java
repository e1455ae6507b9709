/*
 * Pairs the feedback screen's view and presenter interfaces. The presenter reads the message and
 * contact text through the view and reports back through dialogs, toasts and a success callback.
 */
package org.pelrotor.learning.activity.faceback;

import android.app.Activity;

import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface FaceBackContract {

  interface View extends BaseView {

    /**
     * 获取输入内容
     */
    String getContent();


    /**
     * 打开progressDialog
     */
    void openProgressDialogs(String msg);

    /**
     * 关闭progressDialog
     */
    void closeProgressDialogs();

    /**
     * toast提示
     */
    void inputToast(String msg);

    /**
     * 提交成功
     */
    void commitSuccess();

    /***
     * 联系方式
     */
    String lianxi();


  }

  /**
   * checkParam takes an Activity, which the implementation uses to read resource strings and to
   * pass to the error handler.
   */
  interface Presenter extends BasePresenter {

    /**
     * 效验参数
     */
    void checkParam(Activity activity);
  }
}
