/*
 * Pairs the view callbacks the problem screen must offer with the presenter operation that loads
 * its data. The presenter opens a progress dialog before a request, then calls
 * closeProgressDialogs and end on every reply, followed by Success or an error toast.
 */
package org.pelrotor.learning.activity.problem;

import android.app.Activity;

import java.util.ArrayList;

import org.pelrotor.learning.data.bean.problem.ProblemData;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.BaseView;

public interface ProblemContract {

    interface  View extends BaseView{
        void openProgressDialogs(String waitData);

        void closeProgressDialogs();

        void inputToast(String jsonError);

        void Success(ArrayList<ProblemData> list);

        void end();
    }


    interface  Presenter extends BasePresenter{
        void getProblem(Activity activity);
    }

}
