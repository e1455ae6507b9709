/*
 * Connects an AccountSettingActivity to its inflated layout. bind looks up each required view by
 * id, casts it into the matching activity field, and loads two string resources. For the six
 * clickable controls it also attaches a debouncing click listener that forwards to onViewClicked.
 * The returned InnerUnbinder keeps its own references to those six views so that unbind can detach
 * their listeners and clear the activity fields. bind must run before unbind, and unbind may
 * succeed only once per unbinder.
 */
package org.pelrotor.learning.activity.account;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

/**
 * The type parameter lets subclasses of the activity reuse this binder. bind writes the target's
 * fields directly, so those fields must stay visible to this package and must not be private.
 */
public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ViewBinder<T> {
  /**
   * source is the object the Finder searches for views. findRequiredView throws an exception
   * naming the field when an id is absent, so a layout missing any of these ids cannot be bound.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_phone_bound, "field 'rlPhoneBound' and method 'onViewClicked'");
    target.rlPhoneBound = finder.castView(view, R.id.rl_phone_bound, "field 'rlPhoneBound'");
    // The unbinder needs its own reference to remove this listener later. Only the six views that
    // get click listeners are stored this way.
    unbinder.rlPhoneBoundView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still pending, then calls doClick. Every clickable control here routes to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.rl_email_bound, "field 'rlEmailBound' and method 'onViewClicked'");
    target.rlEmailBound = finder.castView(view, R.id.rl_email_bound, "field 'rlEmailBound'");
    unbinder.rlEmailBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.tlb_wechat_bound, "field 'tlbWechatBound' and method 'onViewClicked'");
    target.tlbWechatBound = finder.castView(view, R.id.tlb_wechat_bound, "field 'tlbWechatBound'");
    unbinder.tlbWechatBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo'");
    target.tvWeibo = finder.castView(view, R.id.tv_weibo, "field 'tvWeibo'");
    view = finder.findRequiredView(source, R.id.tlb_weibo_bound, "field 'tlbWeiboBound' and method 'onViewClicked'");
    target.tlbWeiboBound = finder.castView(view, R.id.tlb_weibo_bound, "field 'tlbWeiboBound'");
    unbinder.tlbWeiboBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'");
    target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
    view = finder.findRequiredView(source, R.id.tlb_qq_bound, "field 'tlbQqBound' and method 'onViewClicked'");
    target.tlbQqBound = finder.castView(view, R.id.tlb_qq_bound, "field 'tlbQqBound'");
    unbinder.tlbQqBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_change_password, "field 'rlChangePassword' and method 'onViewClicked'");
    target.rlChangePassword = finder.castView(view, R.id.rl_change_password, "field 'rlChangePassword'");
    unbinder.rlChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four containers are bound as fields only. They get no click listener and therefore
    // have no reference in the unbinder.
    view = finder.findRequiredView(source, R.id.rl_wechat_bound, "field 'rlWechatBound'");
    target.rlWechatBound = finder.castView(view, R.id.rl_wechat_bound, "field 'rlWechatBound'");
    view = finder.findRequiredView(source, R.id.rl_weibo_bound, "field 'rlWeiboBound'");
    target.rlWeiboBound = finder.castView(view, R.id.rl_weibo_bound, "field 'rlWeiboBound'");
    view = finder.findRequiredView(source, R.id.rl_qq_bound, "field 'rlQqBound'");
    target.rlQqBound = finder.castView(view, R.id.rl_qq_bound, "field 'rlQqBound'");
    view = finder.findRequiredView(source, R.id.ll_oauth_account_container, "field 'llOauthAccountContainer'");
    target.llOauthAccountContainer = finder.castView(view, R.id.ll_oauth_account_container, "field 'llOauthAccountContainer'");
    // Resources come from the context of source. The two strings are read once at bind time, so
    // new text after a configuration change needs a new bind.
    Resources res = finder.getContext(source).getResources();
    target.unBounded = res.getString(R.string.unbounded);
    target.unBoundLastLoginTypeStr = res.getString(R.string.format_unbound_last_login_type);
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. A null target doubles as the
   * already-unbound flag.
   */
  protected static class InnerUnbinder<T extends AccountSettingActivity> implements Unbinder {
    private T target;

    View rlPhoneBoundView;

    View rlEmailBoundView;

    View tlbWechatBoundView;

    View tlbWeiboBoundView;

    View tlbQqBoundView;

    View rlChangePasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard always runs: a second call finds target null and throws
     * IllegalStateException. The first call clears the bindings and then drops the target
     * reference.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each stored click listener before nulling the matching field, which leaves the
     * activity without view references. The text views and the four listener-free containers are
     * only nulled.
     */
    protected void unbind(T target) {
      target.tvPhone = null;
      rlPhoneBoundView.setOnClickListener(null);
      target.rlPhoneBound = null;
      target.tvEmail = null;
      rlEmailBoundView.setOnClickListener(null);
      target.rlEmailBound = null;
      target.tvWechat = null;
      tlbWechatBoundView.setOnClickListener(null);
      target.tlbWechatBound = null;
      target.tvWeibo = null;
      tlbWeiboBoundView.setOnClickListener(null);
      target.tlbWeiboBound = null;
      target.tvQq = null;
      tlbQqBoundView.setOnClickListener(null);
      target.tlbQqBound = null;
      rlChangePasswordView.setOnClickListener(null);
      target.rlChangePassword = null;
      target.rlWechatBound = null;
      target.rlWeiboBound = null;
      target.rlQqBound = null;
      target.llOauthAccountContainer = null;
    }
  }
}
