/*
 * Looks up the exchange screen's code input, submit text, list and refresh layout by id and
 * assigns them to the target activity's fields. The returned unbinder nulls those fields again.
 * Every lookup is required, so a layout missing any of these ids fails inside bind instead of
 * leaving a null field. No listeners are attached here, so unbinding only clears the fields.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class ExchangeActivity$$ViewBinder<T extends ExchangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.exchangeCodeEt, "field 'exchangeCodeEt'");
    target.exchangeCodeEt = finder.castView(view, R.id.exchangeCodeEt, "field 'exchangeCodeEt'");
    view = finder.findRequiredView(source, R.id.exchangeCommitTv, "field 'exchangeCommitTv'");
    target.exchangeCommitTv = finder.castView(view, R.id.exchangeCommitTv, "field 'exchangeCommitTv'");
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    // The unbinder holds only the target, since this binder keeps no views of its own.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ExchangeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.exchangeCodeEt = null;
      target.exchangeCommitTv = null;
      target.rvDataList = null;
      target.refreshLoadMoreView = null;
    }
  }
}
