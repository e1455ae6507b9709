/*
 * Binds HomeBannerViewHolder's convenientBanner field to the convenientBanner view found in source
 * and returns an unbinder that clears it. The id lookup fails with the quoted field name if the
 * view is missing.
 */
package org.pelrotor.learning.adapter.homepage.banner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CusConvenientBanner;

public class HomeBannerViewHolder$$ViewBinder<T extends HomeBannerViewHolder>
		implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
		target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
		return unbinder;
	}

	/**
	 * Protected, so a subclass can supply an unbinder that clears more fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends HomeBannerViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// A repeated unbind throws, because target is nulled after the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.convenientBanner = null;
		}
	}
}
