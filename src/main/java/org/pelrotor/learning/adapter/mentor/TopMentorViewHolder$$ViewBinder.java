/*
 * Looks up the cover image and the two text views of a mentor card through a Finder and stores
 * them in the holder's fields. It returns an unbinder that clears them again. The bind and unbind
 * lists must match, and unbinding may happen only once.
 */
package org.pelrotor.learning.adapter.mentor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class TopMentorViewHolder$$ViewBinder<T extends TopMentorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but handed back only once all three views are found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
    target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
    view = finder.findRequiredView(source, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    target.tvMentorPosition = finder.castView(view, R.id.tv_mentor_position, "field 'tvMentorPosition'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TopMentorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means the fields were already cleared, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the three fields set in bind, leaving the holder without view references.
     */
    protected void unbind(T target) {
      target.ivCover = null;
      target.tvMentorName = null;
      target.tvMentorPosition = null;
    }
  }
}
