/*
 * Binds the views of the release-works layout to the activity's fields and routes clicks on four
 * of them to onViewClicked. bind looks up each id in the given source and casts the view into the
 * target field. For clickable views it also records the view in an InnerUnbinder and attaches a
 * debouncing click listener. unbind later detaches those listeners and nulls every bound field,
 * and may run only once per InnerUnbinder.
 */
package org.pelrotor.learning.activity.releaseworks;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.flowlayout.TagFlowLayout;

public class ReleaseWorksActivity$$ViewBinder<T extends ReleaseWorksActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found. unbind clears listeners on exactly those stored views.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, so every id bound here must
    // exist in the inflated layout. The description string only feeds that failure message.
    view = finder.findRequiredView(source, R.id.releasePhoto, "field 'releasePhoto' and method 'onViewClicked'");
    target.releasePhoto = finder.castView(view, R.id.releasePhoto, "field 'releasePhoto'");
    unbinder.releasePhotoView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession. It then
    // forwards the clicked view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_img, "field 'addImg' and method 'onViewClicked'");
    target.addImg = finder.castView(view, R.id.add_img, "field 'addImg'");
    unbinder.addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields and the two tag layouts get no listener, so they are not stored in the unbinder
    // and unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    unbinder.backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = finder.castView(view, R.id.commitTv, "field 'commitTv'");
    unbinder.commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.worksNickeNameEt, "field 'worksNickeNameEt'");
    target.worksNickeNameEt = finder.castView(view, R.id.worksNickeNameEt, "field 'worksNickeNameEt'");
    view = finder.findRequiredView(source, R.id.worksDescribeEt, "field 'worksDescribeEt'");
    target.worksDescribeEt = finder.castView(view, R.id.worksDescribeEt, "field 'worksDescribeEt'");
    view = finder.findRequiredView(source, R.id.tfl_choose_theme, "field 'tflChooseTheme'");
    target.tflChooseTheme = finder.castView(view, R.id.tfl_choose_theme, "field 'tflChooseTheme'");
    view = finder.findRequiredView(source, R.id.tfl_choose_Role, "field 'tflChooseRole'");
    target.tflChooseRole = finder.castView(view, R.id.tfl_choose_Role, "field 'tflChooseRole'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a binder for a subclass to supply its own
   * InnerUnbinder. bind calls it once per binding.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ReleaseWorksActivity> implements Unbinder {
    /**
     * target stays non-null until the first unbind. Setting it to null is what marks the bindings
     * as cleared.
     */
    private T target;

    View releasePhotoView;

    View addImgView;

    View backImgView;

    View commitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the fields of an activity whose bindings are
      // already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views rather than the target's fields, which are
     * nulled in the same pass. For each clickable view the listener is cleared before its field is
     * nulled.
     */
    protected void unbind(T target) {
      releasePhotoView.setOnClickListener(null);
      target.releasePhoto = null;
      addImgView.setOnClickListener(null);
      target.addImg = null;
      target.phoneEt = null;
      backImgView.setOnClickListener(null);
      target.backImg = null;
      commitTvView.setOnClickListener(null);
      target.commitTv = null;
      target.worksNickeNameEt = null;
      target.worksDescribeEt = null;
      target.tflChooseTheme = null;
      target.tflChooseRole = null;
    }
  }
}
