/*
 * Wires CourseSectionDetailsActivity's views into its fields and click handling, and later undoes
 * that wiring. bind looks up each required view by id and casts it into the matching field. For
 * the five clickable views it also records the view in an InnerUnbinder and sets a debouncing
 * listener that forwards to onViewClicked. The returned unbinder may be unbound once, which clears
 * the same fields and listeners.
 */
package org.pelrotor.learning.activity.course.section;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.SampleVideo;

public class CourseSectionDetailsActivity$$ViewBinder<T extends CourseSectionDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as the view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method in the error raised when the id is not
    // found in source.
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // Every listener forwards to the single onViewClicked, which switches on the view id to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_study_complete, "field 'tvStudyComplete'");
    target.tvStudyComplete = finder.castView(view, R.id.tv_study_complete, "field 'tvStudyComplete'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_study_complete_container, "field 'llStudyCompleteContainer' and method 'onViewClicked'");
    target.llStudyCompleteContainer = finder.castView(view, R.id.ll_study_complete_container, "field 'llStudyCompleteContainer'");
    unbinder.llStudyCompleteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The discuss and share containers have no field on the activity, so only the unbinder keeps a
    // reference to them, to clear their listeners later.
    view = finder.findRequiredView(source, R.id.ll_discuss_container, "method 'onViewClicked'");
    unbinder.llDiscussContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_container, "method 'onViewClicked'");
    unbinder.llShareContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an extended unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CourseSectionDetailsActivity> implements Unbinder {
    private T target;

    /**
     * Kept so that unbind can remove listeners, including those on views the activity holds no
     * field for.
     */
    View ivBackView;

    View ivShareView;

    View llStudyCompleteContainerView;

    View llDiscussContainerView;

    View llShareContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on the views stored by bind; it clears all seven bound fields and removes all five
     * click listeners.
     */
    protected void unbind(T target) {
      target.videoPlayer = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rvDataList = null;
      ivShareView.setOnClickListener(null);
      target.ivShare = null;
      target.tvStudyComplete = null;
      target.tvTitle = null;
      llStudyCompleteContainerView.setOnClickListener(null);
      target.llStudyCompleteContainer = null;
      llDiscussContainerView.setOnClickListener(null);
      llShareContainerView.setOnClickListener(null);
    }
  }
}
