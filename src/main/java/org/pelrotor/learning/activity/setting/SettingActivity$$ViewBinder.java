/*
 * Connects SettingActivity's fields and click handler to views in its layout, and later undoes the
 * connection. bind looks up each required view by id and assigns it to the activity field. For
 * clickable views it also records the view in InnerUnbinder and installs a listener that forwards
 * to onClick. The returned unbinder uses the recorded views to remove listeners and null the
 * fields, and it works once. versionTv and versionBtn are assigned but get no listener and are not
 * recorded.
 */
package org.pelrotor.learning.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.personalRel, "field 'personalRel' and method 'onClick'");
    target.personalRel = finder.castView(view, R.id.personalRel, "field 'personalRel'");
    unbinder.personalRelView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.networkRel, "field 'networkRel' and method 'onClick'");
    target.networkRel = finder.castView(view, R.id.networkRel, "field 'networkRel'");
    unbinder.networkRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kehuRel, "field 'kehuRel' and method 'onClick'");
    target.kehuRel = finder.castView(view, R.id.kehuRel, "field 'kehuRel'");
    unbinder.kehuRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutRel, "field 'aboutRel' and method 'onClick'");
    target.aboutRel = finder.castView(view, R.id.aboutRel, "field 'aboutRel'");
    unbinder.aboutRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.exitBtn, "field 'exitBtn' and method 'onClick'");
    target.exitBtn = finder.castView(view, R.id.exitBtn, "field 'exitBtn'");
    unbinder.exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only view: it is assigned to the field with no listener, so it is not stored in the
    // unbinder, and unbind only nulls its field.
    view = finder.findRequiredView(source, R.id.versionTv, "field 'versionTv'");
    target.versionTv = finder.castView(view, R.id.versionTv, "field 'versionTv'");
    view = finder.findRequiredView(source, R.id.account_setting, "field 'accountSetting' and method 'onClick'");
    target.accountSetting = finder.castView(view, R.id.account_setting, "field 'accountSetting'");
    unbinder.accountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_lart_art_university, "field 'shareLartArtUniversity' and method 'onClick'");
    target.shareLartArtUniversity = finder.castView(view, R.id.share_lart_art_university, "field 'shareLartArtUniversity'");
    unbinder.shareLartArtUniversityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.versionBtn, "field 'versionBtn'");
    target.versionBtn = finder.castView(view, R.id.versionBtn, "field 'versionBtn'");
    view = finder.findRequiredView(source, R.id.updateApkRel, "field 'updateApkRel' and method 'onClick'");
    target.updateApkRel = finder.castView(view, R.id.updateApkRel, "field 'updateApkRel'");
    unbinder.updateApkRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder type; bind uses whatever this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the views whose listeners must be removed; these fields must stay in step
   * with the assignments in bind.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View personalRelView;

    View networkRelView;

    View kehuRelView;

    View aboutRelView;

    View exitBtnView;

    View accountSettingView;

    View shareLartArtUniversityView;

    View updateApkRelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners through the recorded views rather than through the activity fields, and
     * nulls every field bind set, including the two display-only ones.
     */
    protected void unbind(T target) {
      personalRelView.setOnClickListener(null);
      target.personalRel = null;
      networkRelView.setOnClickListener(null);
      target.networkRel = null;
      kehuRelView.setOnClickListener(null);
      target.kehuRel = null;
      aboutRelView.setOnClickListener(null);
      target.aboutRel = null;
      exitBtnView.setOnClickListener(null);
      target.exitBtn = null;
      target.versionTv = null;
      accountSettingView.setOnClickListener(null);
      target.accountSetting = null;
      shareLartArtUniversityView.setOnClickListener(null);
      target.shareLartArtUniversity = null;
      target.versionBtn = null;
      updateApkRelView.setOnClickListener(null);
      target.updateApkRel = null;
    }
  }
}
