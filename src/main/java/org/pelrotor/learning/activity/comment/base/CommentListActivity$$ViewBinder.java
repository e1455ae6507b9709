/*
 * Binds CommentListActivity's four views by id through ButterKnife and sends clicks on the
 * publish-comment container to onViewClicked. The clicked view is also kept in the unbinder, so
 * unbind can detach the listener before clearing the activity's fields. bind must come before
 * unbind, and unbind may run only once.
 */
package org.pelrotor.learning.activity.comment.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer' and method 'onViewClicked'");
    target.llPublishCommentContainer = finder.castView(view, R.id.ll_publish_comment_container, "field 'llPublishCommentContainer'");
    // Kept here because the activity field is nulled during unbind, while the listener still has
    // to be removed from the view itself.
    unbinder.publishCommentView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a quick
    // double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    view = finder.findRequiredView(source, R.id.tv_publish_comment, "field 'tvPublishComment'");
    target.tvPublishComment = finder.castView(view, R.id.tv_publish_comment, "field 'tvPublishComment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentListActivity> implements Unbinder {
    private T target;

    View publishCommentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed from the stored view so the view no longer refers back to the
      // activity through it.
      publishCommentView.setOnClickListener(null);
      target.llPublishCommentContainer = null;
      target.rvDataList = null;
      target.refreshLoadMoreView = null;
      target.tvPublishComment = null;
    }
  }
}
