/*
 * Connects EmptyStudyHistoryViewHolder to its layout. bind looks up the choose-course view in
 * source, casts it into tvChooseCourse, and returns an unbinder that later clears that field.
 */
package org.pelrotor.learning.adapter.history;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class EmptyStudyHistoryViewHolder$$ViewBinder<T extends EmptyStudyHistoryViewHolder>
		implements ViewBinder<T> {
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		// findRequiredView fails if the id is absent from source, and the quoted field name goes
		// into that error message.
		view = finder.findRequiredView(source, R.id.tv_choose_course, "field 'tvChooseCourse'");
		target.tvChooseCourse = finder.castView(view, R.id.tv_choose_course, "field 'tvChooseCourse'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends EmptyStudyHistoryViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// A second unbind call throws, because target is nulled after the first one.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvChooseCourse = null;
		}
	}
}
