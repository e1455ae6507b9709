/*
 * Binds the three views of a DetailCommentListViewHolder with ButterKnife: bind looks up
 * tv_title_tag, rv_data_list and tv_more_comment in the source, casts each to its field type and
 * assigns it, and the returned unbinder nulls those fields again.
 */
package org.pelrotor.learning.adapter.comment.detail;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class DetailCommentListViewHolder$$ViewBinder<T extends DetailCommentListViewHolder> implements ViewBinder<T> {
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout missing any of these ids fails here, before the later
    // fields are set.
    view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'tvMoreComment'");
    target.tvMoreComment = finder.castView(view, R.id.tv_more_comment, "field 'tvMoreComment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DetailCommentListViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the target reference after nulling the fields, so a repeat call throws instead of
     * running twice.
     */
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitleTag = null;
      target.rvDataList = null;
      target.tvMoreComment = null;
    }
  }
}
