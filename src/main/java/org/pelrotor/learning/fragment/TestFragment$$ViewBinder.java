/*
 * Connects TestFragment's three buttons to the inflated layout and sends their clicks to
 * onViewClicked, following Butter Knife's ViewBinder contract. bind looks up each required view in
 * the source and stores the cast button on the fragment. It also keeps the raw view in an
 * InnerUnbinder and installs a debouncing click listener. The returned unbinder later detaches
 * those listeners and nulls the fields, and it may be used only once per bind.
 */
package org.pelrotor.learning.fragment;

import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class TestFragment$$ViewBinder<T extends org.pelrotor.learning.fragment.TestFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_funny_art, "field 'btnFunnyArt' and method 'onViewClicked'");
    target.btnFunnyArt = finder.castView(view, R.id.btn_funny_art, "field 'btnFunnyArt'");
    // The raw view is kept here so unbind can remove its listener without going through the
    // fragment's field, which unbind nulls.
    unbinder.btnFunnyArtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_community, "field 'btnCommunity' and method 'onViewClicked'");
    target.btnCommunity = finder.castView(view, R.id.btn_community, "field 'btnCommunity'");
    unbinder.btnCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'onViewClicked'");
    target.btnLive = finder.castView(view, R.id.btn_live, "field 'btnLive'");
    unbinder.btnLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Holds the target until unbind runs, and a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends org.pelrotor.learning.fragment.TestFragment> implements Unbinder {
    private T target;

    View btnFunnyArtView;
    View btnCommunityView;
    View btnLiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of acting on views whose listeners were already
      // removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target lets the check above catch a repeated unbind.
      target = null;
    }

    protected void unbind(T target) {
      btnFunnyArtView.setOnClickListener(null);
      target.btnFunnyArt = null;

      btnCommunityView.setOnClickListener(null);
      target.btnCommunity = null;

      btnLiveView.setOnClickListener(null);
      target.btnLive = null;
    }
  }

  /**
   * This method is protected and non-final, so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
