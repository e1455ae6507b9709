/*
 * Base adapter for the course, funny-art and live collection lists. It ties each list's items to a
 * Collection subtype and provides the shared empty-state row. Each subclass supplies only its own
 * normal row holder.
 */
package org.pelrotor.learning.adapter.collection;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.collection.Collection;

/**
 * 收藏列表适配器
 *
 * @param <C> 收藏类
 * @param <VH> 收藏VH
 */
public abstract class CollectionRecyclerAdapter<C extends Collection, VH extends BaseViewHolder>
        extends BaseRecyclerAdapter<VH, C> {

    protected CollectionRecyclerAdapter(Context context) {
        super(context);
    }

    /**
     * Every collection list uses this same placeholder row, so it is chosen once here rather than
     * in each subclass.
     */
    @NonNull @Override protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new EmptyCollectionViewHodler(parent);
    }
}
