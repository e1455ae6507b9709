/*
 * Binds the title tag and the nested list view of the reference material section by resource id,
 * and returns an unbinder that clears both. bind finds each required view in the source and casts
 * it to the field's type. InnerUnbinder keeps the holder until unbind is called, then nulls the
 * fields and drops the reference.
 */
package org.pelrotor.learning.adapter.course.homepage.material;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseReferenceMaterialViewHolder$$ViewBinder<T extends CourseReferenceMaterialViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
    target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CourseReferenceMaterialViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would find target already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both fields are nulled here, and afterward the holder must not touch them.
     */
    protected void unbind(T target) {
      target.tvTitleTag = null;
      target.rvDataList = null;
    }
  }
}
