/*
 * Pairs the list view and presenter: the presenter loads pages, and the view receives each one.
 */
package org.pelrotor.learning.fragment.funnyArt;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface FunnyArtListContract {

    interface View extends LTRefreshView<Presenter> {

        /**
         * When isRefresh is true the models replace the shown list; when false they are appended
         * as the next page.
         */
        void refreshFunnyArtList(List<FunnyArt> models, boolean isRefresh);
    }

    interface Presenter extends BasePresenter {

        /**
         * 请求玩艺录列表
         *
         * @param activity {@link Activity}
         */
        void requestFunnyArtList(Activity activity, boolean isRefresh);
    }
}
