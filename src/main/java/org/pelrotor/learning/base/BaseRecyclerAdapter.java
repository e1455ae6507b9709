/*
 * A RecyclerView adapter over a list of data items that adds two extra rows. When the list is
 * empty it shows a single row with the empty message, and in END_STATE it adds a footer row after
 * the data. getItemCount and getItemViewType work out these rows from the list size and the state,
 * and onCreateViewHolder and onBindViewHolder send each view type to its own hook. Subclasses
 * supply only the normal holder and may add other view types through the getOtherItemViewType and
 * onCreateOtherViewHolder hooks.
 */
package org.pelrotor.learning.base;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.pelrotor.learning.R;
import org.pelrotor.learning.adapter.viewholder.EmptyListViewHolder;
import org.pelrotor.learning.adapter.viewholder.EndListViewHolder;

public abstract class BaseRecyclerAdapter<VH extends BaseViewHolder, D> extends RecyclerView.Adapter<BaseViewHolder> {

  //------------------------------------基本内部声明---------------------------------------------------
    private static final int EMPTY_VIEW_TYPE = -1;
    private static final int END_VIEW_TYPE = -2;
    private static final int NORMAL_VIEW_TYPE = 0;
    private static final int OTHER_VIEW_TYPE = 99;

    protected Context context;
    private List<D> dataList;
    private String emptyStr;

    //------------------------------------扩展状态声明---------------------------------------------------
    protected static final int EMPTY_STATE = 0;
    public static final int NORMAL_STATE = 1;
    public static final int END_STATE = 2;
    @RecyclerState
    private int state = NORMAL_STATE;

    @IntDef({EMPTY_STATE, NORMAL_STATE, END_STATE})
    public @interface RecyclerState {
    }

    private OnItemClickListener<D> onItemClickListener;

    public interface OnItemClickListener<D> {
        void itemClicked(D data, int position);
    }


    protected BaseRecyclerAdapter(Context context) {
        // The one-argument constructors read the default empty message from the string resource
        // R.string.text_empty_list.
        this(context, context.getString(R.string.text_empty_list));
    }

    protected BaseRecyclerAdapter(Context context, String emptyStr) {
        this.context = context;
        this.emptyStr = emptyStr;
        this.dataList = new ArrayList<>();
    }

    protected BaseRecyclerAdapter(Context context, List<D> dataList) {
        this(context, context.getString(R.string.text_empty_list), dataList);
    }

    /**
     * 最终调用的方法
     */
    BaseRecyclerAdapter(Context context, String emptyStr, List<D> dataList) {
        this(context, emptyStr);
        // The given list is kept as is rather than copied, so later changes made through this
        // adapter also change the caller's list.
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * With 0 items the adapter reported 1 row, the empty row, so adding 5 items must rebind
     * everything. With 3 items, adding 5 inserts rows 3 to 7.
     */
    public void addDataList(List<D> list) {
        if (list != null) {
            int prePosition = dataList.size();
            dataList.addAll(list);
            if (prePosition == 0) {
                // The empty row was shown, so refresh everything.
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(prePosition, list.size());
            }
        }
    }


    /**
     * A null list leaves the data unchanged; otherwise the old rows are reported as removed and
     * then the whole list as changed.
     */
    public void setDataList(List<D> list) {
        if (list != null) {
            int previewSize = dataList.size();
            dataList.clear();
            notifyItemRangeRemoved(0, previewSize);
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Does not notify the RecyclerView; the footer row appears or disappears on the next notify
     * call.
     */
    public void setState(@RecyclerState int state) {
        this.state = state;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Dispatches by view type; any type other than the three built-in ones goes to
        // onCreateOtherViewHolder.
        return viewType == EMPTY_VIEW_TYPE ? onCreateEmptyViewHolder(parent, viewType) :
                viewType == END_VIEW_TYPE ? onCreateEndViewHolder(parent, viewType) :
                        viewType == NORMAL_VIEW_TYPE ? onCreateNormalViewHolder(parent, viewType) :
                                onCreateOtherViewHolder(parent, viewType);
    }

    @NonNull
    protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        return new EmptyListViewHolder(parent);
    }

    @NonNull
    private BaseViewHolder onCreateEndViewHolder(ViewGroup parent, int viewType) {
        return new EndListViewHolder(parent);
    }

    protected abstract @NonNull VH onCreateNormalViewHolder(ViewGroup parent, int viewType);


    /**
     * Returns null by default, so a subclass that reports extra view types must override this too.
     */
    protected BaseViewHolder onCreateOtherViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The empty check comes first, so with no data and END_STATE the single row still shows
        // the empty message.
        if (getItemViewType(position) == EMPTY_VIEW_TYPE) {
            onSettingEmptyViewHolder(holder, position);
        } else if (holder instanceof EndListViewHolder) {
            //尾部的 EndListViewHolder 不需要绑定数据
        } else if (getItemViewType(position) == NORMAL_VIEW_TYPE) {
            // Unchecked cast: the normal view type is only ever created by
            // onCreateNormalViewHolder, which returns VH.
            VH viewHolder = (VH) holder;
            final D data = getItem(position);
            viewHolder.setData(data);
            // The click listener captures the data and position at bind time, and it is replaced
            // on each rebind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemClicked(data, position);
                    }
                }
            });
            onSettingNormalViewHolder(viewHolder, data, position);
        } else {
            onSettingOtherViewHolder(holder, position);
        }
    }


    protected void onSettingEmptyViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof EmptyListViewHolder) {
            ((EmptyListViewHolder) viewHolder).setData(emptyStr);
        }
    }

    protected void onSettingNormalViewHolder(VH viewHolder, D data, int position) {

    }

    protected void onSettingOtherViewHolder(BaseViewHolder holder, int position) {

    }

    @Override public int getItemCount() {
        // For example, 3 items give 4 rows in END_STATE and 3 rows otherwise, and an empty list
        // gives 1 row.
        return dataListIsEmpty() ? 1 :
                state == END_STATE ? dataList.size() + 1 : dataList.size();
    }

    @Override public int getItemViewType(int position) {
        // Checked in order: empty row, then footer, then data rows, then the other-type hook. With
        // 3 items in END_STATE, positions 0 to 2 are normal and 3 is the footer.
        return dataListIsEmpty() && position == 0 ? EMPTY_VIEW_TYPE :
                state == END_STATE && position == getItemCount() -1 ? END_VIEW_TYPE :
                        position >= 0 && position < dataList.size() ? NORMAL_VIEW_TYPE : getOtherItemViewType(position);
    }

    protected int getOtherItemViewType(int position) {
        return OTHER_VIEW_TYPE;
    }

    //-------------------------------------辅助方法---------------------------------------------------
    protected D getItem(int position) {
        // Returns null for positions past the data, such as the footer row.
        return dataList != null && position < dataList.size() ? dataList.get(position) : null;
    }


    public List<D> getDataList() {
        return dataList;
    }

    @RecyclerState
    protected int getState() {
        return state;
    }

    protected boolean dataListIsEmpty() {
        return dataList == null || dataList.size() <= 0;
    }

    protected int getDataListSize() {
        return dataList != null ? dataList.size() : 0;
    }
}
