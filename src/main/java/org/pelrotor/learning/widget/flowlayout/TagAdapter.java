package org.pelrotor.learning.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout: one view per item of the list, built by getView, and the
 * positions that start out selected. Any change made through the adapter rebuilds the tags.
 */
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    /**
     * The list is kept, not copied; null counts as empty.
     */
    public TagAdapter(List<T> datas) {
        this.tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /**
     * Builds the tag view for one item. The layout adds the returned view itself, so it must not
     * have a parent yet.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the positions shown as selected and rebuilds the tags; the layout's selection then
     * equals these positions (those beyond the item count are ignored). Null clears it.
     */
    public void setSelectedList(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Rebuilds the tags from the adapter, e.g. after the list changed.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    /**
     * The selected positions; TagFlowLayout keeps this set equal to its own selection, so a
     * rebuild keeps what the user picked.
     */
    Set<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
