/*
 * Wires a NewsViewHolder to its list item layout: six views are found by id and stored in the
 * holder's fields. The returned unbinder sets the same six fields back to null. Every id is a
 * required lookup, so a layout missing any of them makes bind fail at that view, with the field
 * name in the message.
 */
package org.pelrotor.learning.adapter.school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class NewsViewHolder$$ViewBinder<T extends NewsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, and it keeps a reference to the target until
    // unbind is called.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_news_cover, "field 'ivNewsCover'");
    target.ivNewsCover = finder.castView(view, R.id.iv_news_cover, "field 'ivNewsCover'");
    view = finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'");
    target.tvAuthor = finder.castView(view, R.id.tv_author, "field 'tvAuthor'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvNewsTitle'");
    target.tvNewsTitle = finder.castView(view, R.id.tv_news_title, "field 'tvNewsTitle'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a repeated unbind throws instead of touching a
      // holder that is already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * These fields are cleared in the same order they were bound. A subclass overriding this
     * should call super so these six fields are still released.
     */
    protected void unbind(T target) {
      target.ivNewsCover = null;
      target.tvAuthor = null;
      target.tvCommentNumber = null;
      target.tvCreateTime = null;
      target.tvNewsTitle = null;
      target.ivPlay = null;
    }
  }
}
