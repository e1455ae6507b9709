/*
 * Binds the invitation screen's cover image, code text, share button, reward list and refresh
 * layout to the activity's fields. It also attaches a debounced click listener to the share button
 * that calls the activity's onViewClicked. The returned unbinder keeps the share view so it can
 * detach that listener, then clears all five fields. It works only once.
 */
package org.pelrotor.learning.activity.invitation;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class InvitationPageActivity$$ViewBinder<T extends InvitationPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_invitation_code, "field 'tvInvitationCode'");
    target.tvInvitationCode = finder.castView(view, R.id.tv_invitation_code, "field 'tvInvitationCode'");
    // The description names both the field and the method, so a missing view reports that both
    // bindings failed.
    view = finder.findRequiredView(source, R.id.tv_share_invitation_code, "field 'tvShareInvitationCode' and method 'onViewClicked'");
    target.tvShareInvitationCode = finder.castView(view, R.id.tv_share_invitation_code, "field 'tvShareInvitationCode'");
    // Kept on the unbinder so that unbind reaches the same view that received the listener,
    // whatever the activity's field holds by then.
    unbinder.tvShareInvitationCodeView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already being
    // handled, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_vip_reward, "field 'rvVipReward'");
    target.rvVipReward = finder.castView(view, R.id.rv_vip_reward, "field 'rvVipReward'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InvitationPageActivity> implements Unbinder {
    private T target;

    View tvShareInvitationCodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCover = null;
      target.tvInvitationCode = null;
      // The listener is removed so the view no longer holds a reference to the target after
      // unbinding.
      tvShareInvitationCodeView.setOnClickListener(null);
      target.tvShareInvitationCode = null;
      target.rvVipReward = null;
      target.refreshLoadMoreView = null;
    }
  }
}
