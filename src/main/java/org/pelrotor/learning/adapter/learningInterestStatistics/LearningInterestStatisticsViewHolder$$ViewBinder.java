/*
 * Connects LearningInterestStatisticsViewHolder's annotated members to its layout and returns an
 * unbinder that later releases the views. bind resolves the parent-category text view, tag flow
 * layout, divider stub and parent-category image by id, casting each to its field type. It also
 * reads the too-many-tags message from the resources of the source's context. The unbinder nulls
 * the four view fields once and throws on a second call, while toastMoreThanMax keeps its text.
 */
package org.pelrotor.learning.adapter.learningInterestStatistics;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LearningInterestStatisticsViewHolder$$ViewBinder<T extends LearningInterestStatisticsViewHolder> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Resources come from the finder's context for the source, so the string follows that
    // context's locale and configuration.
    Resources res = finder.getContext(source).getResources();
    View view;
    view = finder.findRequiredView(source, R.id.tv_category_parent, "field 'tvCategoryParent'");
    target.tvCategoryParent = finder.castView(view, R.id.tv_category_parent, "field 'tvCategoryParent'");
    view = finder.findRequiredView(source, R.id.tfl_tag, "field 'tflTag'");
    target.tflTag = finder.castView(view, R.id.tfl_tag, "field 'tflTag'");
    view = finder.findRequiredView(source, R.id.divider_stub, "field 'dividerStub'");
    // Only the stub must exist at bind time; the holder inflates the divider itself later.
    target.dividerStub = finder.castView(view, R.id.divider_stub, "field 'dividerStub'");
    view = finder.findRequiredView(source, R.id.iv_category_parent, "field 'ivCategoryParent'");
    target.ivCategoryParent = finder.castView(view, R.id.iv_category_parent, "field 'ivCategoryParent'");
    // The text is read once here and is not re-read afterwards.
    target.toastMoreThanMax = res.getString(R.string.learning_interest_tag_count_more_than_max);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LearningInterestStatisticsViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the four bound view fields are cleared; the holder's private dividerView, inflated from
     * the stub, is not touched.
     */
    protected void unbind(T target) {
      target.tvCategoryParent = null;
      target.tflTag = null;
      target.dividerStub = null;
      target.ivCategoryParent = null;
    }
  }
}
