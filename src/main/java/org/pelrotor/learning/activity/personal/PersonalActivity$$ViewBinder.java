/*
 * Connects PersonalActivity's view fields to views in its layout, matched by id, and sends clicks
 * on seven of those views to the activity's onClick. bind looks up each view with
 * findRequiredView, casts it into the matching target field and, for each clickable view, also
 * records it on the InnerUnbinder and attaches a DebouncingOnClickListener. The returned Unbinder
 * holds the target until unbind is called. That call removes the listeners from the recorded views
 * and sets every bound field to null; calling unbind a second time throws.
 */
package org.pelrotor.learning.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CircleImageView;

public class PersonalActivity$$ViewBinder<T extends org.pelrotor.learning.activity.personal.PersonalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found. createUnbinder is protected, so a subclass can return its own
    // InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView does not accept a missing id. The description string is the text Butter
    // Knife puts in its error, and it names both the field and the click method that depend on
    // this view.
    view = finder.findRequiredView(source, R.id.nicknameRel, "field 'nicknameRel' and method 'onClick'");
    target.nicknameRel = finder.castView(view, R.id.nicknameRel, "field 'nicknameRel'");
    // The raw view is kept on the unbinder so that unbind can still detach the listener after the
    // activity's field has been set to null.
    unbinder.nicknameRelView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending. A quick double tap on a row therefore reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable only get their field assigned and are not recorded on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.enterImg, "field 'enterImg'");
    target.enterImg = finder.castView(view, R.id.enterImg, "field 'enterImg'");
    view = finder.findRequiredView(source, R.id.sexTv, "field 'sexTv'");
    target.sexTv = finder.castView(view, R.id.sexTv, "field 'sexTv'");
    view = finder.findRequiredView(source, R.id.sexRel, "field 'sexRel' and method 'onClick'");
    target.sexRel = finder.castView(view, R.id.sexRel, "field 'sexRel'");
    unbinder.sexRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enterImg1, "field 'enterImg1'");
    target.enterImg1 = finder.castView(view, R.id.enterImg1, "field 'enterImg1'");
    view = finder.findRequiredView(source, R.id.studentAuthenticationTv, "field 'studentAuthenticationTv'");
    target.studentAuthenticationTv = finder.castView(view, R.id.studentAuthenticationTv, "field 'studentAuthenticationTv'");
    view = finder.findRequiredView(source, R.id.studentAuthenticationRel, "field 'studentAuthenticationRel' and method 'onClick'");
    target.studentAuthenticationRel = finder.castView(view, R.id.studentAuthenticationRel, "field 'studentAuthenticationRel'");
    unbinder.studentAuthenticationRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enterImg2, "field 'enterImg2'");
    target.enterImg2 = finder.castView(view, R.id.enterImg2, "field 'enterImg2'");
    view = finder.findRequiredView(source, R.id.interestTv, "field 'interestTv'");
    target.interestTv = finder.castView(view, R.id.interestTv, "field 'interestTv'");
    view = finder.findRequiredView(source, R.id.interestRel, "field 'interestRel' and method 'onClick'");
    target.interestRel = finder.castView(view, R.id.interestRel, "field 'interestRel'");
    unbinder.interestRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.usernameEt, "field 'usernameEt'");
    target.usernameEt = finder.castView(view, R.id.usernameEt, "field 'usernameEt'");
    view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    unbinder.backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id tv_top_title is bound to the field tvTopTitle. Field and id names differ here,
    // so a rename on either side must keep this pair together.
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onClick'");
    target.commitTv = finder.castView(view, R.id.commitTv, "field 'commitTv'");
    unbinder.commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.heardPhoto, "field 'heardPhoto'");
    target.heardPhoto = finder.castView(view, R.id.heardPhoto, "field 'heardPhoto'");
    // The avatar row "personal" is the last clickable view bound. Each clickable view gets its own
    // listener instance, and every listener forwards to the same onClick, which switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    unbinder.personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target activity and one view reference for each of the seven clickable ids. Those
   * references are what unbind uses to detach the listeners.
   */
  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.personal.PersonalActivity> implements Unbinder {
    private T target;

    View nicknameRelView;

    View sexRelView;

    View studentAuthenticationRelView;

    View interestRelView;

    View backImgView;

    View commitTvView;

    View personalView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field also acts as the "still bound" flag. It is set to null after the first
      // unbind, so a second call throws IllegalStateException instead of touching the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload runs before target is cleared, so an override still receives the
      // live activity.
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared in the same order bind set them. Each listener is removed from its
     * recorded view just before the matching field is set to null. All seven recorded views must
     * have been set by bind, because none of them is checked for null here.
     */
    protected void unbind(T target) {
      nicknameRelView.setOnClickListener(null);
      target.nicknameRel = null;
      target.enterImg = null;
      target.sexTv = null;
      sexRelView.setOnClickListener(null);
      target.sexRel = null;
      target.enterImg1 = null;
      target.studentAuthenticationTv = null;
      studentAuthenticationRelView.setOnClickListener(null);
      target.studentAuthenticationRel = null;
      target.enterImg2 = null;
      target.interestTv = null;
      interestRelView.setOnClickListener(null);
      target.interestRel = null;
      target.usernameEt = null;
      target.saveBtn = null;
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.tvTopTitle = null;
      commitTvView.setOnClickListener(null);
      target.commitTv = null;
      target.title = null;
      target.heardPhoto = null;
      personalView.setOnClickListener(null);
      target.personal = null;
    }
  }
}
