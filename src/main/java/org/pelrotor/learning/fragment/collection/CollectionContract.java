/*
 * Defines how the collection list view, its presenter and a cancel callback talk: the presenter
 * requests one page for one resource type, and the view receives that page.
 */
package org.pelrotor.learning.fragment.collection;

import android.app.Activity;

import java.util.List;

import org.pelrotor.learning.data.Constant;
import org.pelrotor.learning.data.bean.collection.Collection;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

public interface CollectionContract {
    interface View extends LTRefreshView<Presenter>{

        /**
         * When isRefresh is true the view replaces its shown list, otherwise it appends this page
         * to it.
         */
        void refreshCollectionList(List<? extends Collection> collectionList,boolean isRefresh);
    }

    interface Presenter extends BasePresenter{

        void requestCollectionList(Activity activity,@Constant.ResourceType String resourceType,boolean isRefresh);
    }

    interface CollectionCallback{
        void cancelCollection(@Constant.ResourceType String resourceType);
    }
}
