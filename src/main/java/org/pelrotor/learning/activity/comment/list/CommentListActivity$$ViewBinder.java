/*
 * Binds the comment list screen's views and one string resource onto a CommentListActivity, and
 * returns an unbinder that undoes the binding. bind looks up each required view in the source and
 * casts it into the matching activity field. It routes clicks on the publish container to
 * onViewClicked through a debouncing listener. The container view is kept on the unbinder so that
 * its listener can be removed later.
 */
package org.pelrotor.learning.activity.comment.list;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the layout has no view with
    // this id, so a missing view shows up at bind time rather than as a null field.
    view = finder.findRequiredView(source, R.id.tv_publish_comment, "field 'tvPublishComment'");
    target.tvPublishComment = finder.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'");
    view = finder.findRequiredView(source, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer' and method 'onViewClicked'");
    target.llPublishCommentContainer = finder.castView(view, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer'");
    // The container is stored on the unbinder because unbind must clear its click listener even
    // after the target field has been nulled.
    unbinder.view2131689661 = view;
    // The debouncing listener collapses rapid repeat taps into a single onViewClicked call, so one
    // burst of taps cannot open the publish page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    // The string is read from resources once, at bind time. unbind leaves it in place because it
    // holds no view.
    target.emptyDiscussStr = finder.getContext(source).getResources().getString(R.string.text_empty_discuss);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentListActivity> implements Unbinder {
    View view2131689661;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind call throws
      // instead of working on fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops every bound view reference and the click listener, so the target no longer points at
     * the bound views.
     */
    protected void unbind(T target) {
      target.tvPublishComment = null;
      view2131689661.setOnClickListener(null);
      target.llPublishCommentContainer = null;
      target.rvDataList = null;
      target.refreshLoadMoreView = null;
    }
  }
}
