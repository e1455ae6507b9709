/*
 * Connects LoginFragment's view fields and its onClick handler to the views of an inflated layout,
 * and undoes that on unbind. bind looks up each required view by id, casts it into the matching
 * target field, and handles the six clickable views specially. For each of those it keeps the view
 * in an InnerUnbinder and sets a DebouncingOnClickListener that calls target.onClick.
 * InnerUnbinder later clears those listeners through the views it kept and nulls every bound
 * field. It can run only once, after bind.
 */
package org.pelrotor.learning.fragment.loginfragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that message; castView fails likewise when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.phoneEt, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phoneEt, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.phoneRel, "field 'phoneRel'");
    target.phoneRel = finder.castView(view, R.id.phoneRel, "field 'phoneRel'");
    view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.passwordRel, "field 'passwordRel'");
    target.passwordRel = finder.castView(view, R.id.passwordRel, "field 'passwordRel'");
    view = finder.findRequiredView(source, R.id.misspasswordTv, "field 'misspasswordTv' and method 'onClick'");
    target.misspasswordTv = finder.castView(view, R.id.misspasswordTv, "field 'misspasswordTv'");
    // The view is kept on the unbinder so that unbind can remove this listener through its own
    // reference rather than through the target's field.
    unbinder.misspasswordTvView = view;
    // Every debouncing listener routes to the same target.onClick, which dispatches on the view
    // id; the debounce drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    unbinder.loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are bound for field access only and get no listener, so the unbinder keeps
    // no reference to them.
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.activity_bases, "field 'activityBases'");
    target.activityBases = finder.castView(view, R.id.activity_bases, "field 'activityBases'");
    view = finder.findRequiredView(source, R.id.ll_oauth_login_container, "field 'llOauthLoginContainer'");
    target.llOauthLoginContainer = finder.castView(view, R.id.ll_oauth_login_container, "field 'llOauthLoginContainer'");
    view = finder.findRequiredView(source, R.id.tv_wechat_login, "field 'tvWechatLogin' and method 'onClick'");
    target.tvWechatLogin = finder.castView(view, R.id.tv_wechat_login, "field 'tvWechatLogin'");
    unbinder.wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo_login, "field 'tvWeiboLogin' and method 'onClick'");
    target.tvWeiboLogin = finder.castView(view, R.id.tv_weibo_login, "field 'tvWeiboLogin'");
    unbinder.weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The QQ entry is bound and wired like the other login buttons, although the fragment hides it
    // after binding.
    view = finder.findRequiredView(source, R.id.tv_qq_login, "field 'tvQqLogin' and method 'onClick'");
    target.tvQqLogin = finder.castView(view, R.id.tv_qq_login, "field 'tvQqLogin'");
    unbinder.qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seeornoBtn, "field 'seeornoBtn' and method 'onClick'");
    target.seeornoBtn = finder.castView(view, R.id.seeornoBtn, "field 'seeornoBtn'");
    unbinder.seeornoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind fills in and returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    private T target;

    View misspasswordTvView;

    View loginBtnView;

    View wechatLoginView;

    View weiboLoginView;

    View qqLoginView;

    View seeornoBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because target is set to null after the first call completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared through the saved view before the matching field is nulled. The
     * unbinder's own fields stay set, so those views are still reachable here.
     */
    protected void unbind(T target) {
      target.phoneEt = null;
      target.phoneRel = null;
      target.passwordEt = null;
      target.passwordRel = null;
      misspasswordTvView.setOnClickListener(null);
      target.misspasswordTv = null;
      loginBtnView.setOnClickListener(null);
      target.loginBtn = null;
      target.layoutContent = null;
      target.activityBases = null;
      target.llOauthLoginContainer = null;
      wechatLoginView.setOnClickListener(null);
      target.tvWechatLogin = null;
      weiboLoginView.setOnClickListener(null);
      target.tvWeiboLogin = null;
      qqLoginView.setOnClickListener(null);
      target.tvQqLogin = null;
      seeornoBtnView.setOnClickListener(null);
      target.seeornoBtn = null;
    }
  }
}
