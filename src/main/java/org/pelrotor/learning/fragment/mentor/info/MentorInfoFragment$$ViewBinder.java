/*
 * Binds and releases the fragment's single view field. bind looks up tv_mentor_info in the source,
 * casts it to HtmlTextView and stores it on the target, and the returned unbinder clears it again.
 */
package org.pelrotor.learning.fragment.mentor.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class MentorInfoFragment$$ViewBinder<T extends MentorInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout lacks this id, so after a successful bind the field is
    // set.
    view = finder.findRequiredView(source, R.id.tv_mentor_info, "field 'tvMentorInfo'");
    target.tvMentorInfo = finder.<HtmlTextView>castView(view, R.id.tv_mentor_info, "field 'tvMentorInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MentorInfoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once: target is nulled after the fields are cleared, so a second call
     * throws instead of touching a released fragment.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvMentorInfo = null;
    }
  }
}
