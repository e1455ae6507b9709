/*
 * A base RecyclerView holder that inflates the given layout into the parent without attaching it,
 * binds ButterKnife fields on the item view, and keeps the item's context and its current data
 * item. Its constructor calls the initUI and then initEvent hooks once, right after binding.
 */
package org.pelrotor.learning.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.pelrotor.learning.utils.ToastUtil;

public abstract class BaseViewHolder<D> extends RecyclerView.ViewHolder {

    private Unbinder unbinder;
    protected Context context;
    protected AdapterView.OnItemClickListener onItemClickListener;
    protected D data;

    private BaseViewHolder(View itemView){
        super(itemView);
        // Fields are bound before the hooks run so initUI and initEvent can use them; since this
        // runs inside the superclass constructor, subclass field initializers have not run yet.
        unbinder = ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        initUI();
        initEvent();
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public void setData(D data) {
        this.data = data;
    }

    protected void initUI() {
    }

    protected void initEvent() {
    }

    protected void toast(String msg) {
        ToastUtil.showToast(context, msg);
    }

}
