/*
 * Attaches the ten views of a study-history row to StudyHistoryViewHolder's fields. bind looks up
 * each id in source, casts the view to the field's declared type and assigns it, then returns an
 * unbinder holding the holder. Calling unbind on that unbinder nulls all ten fields and drops its
 * reference, so it can run only once.
 */
package org.pelrotor.learning.adapter.history;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class StudyHistoryViewHolder$$ViewBinder<T extends StudyHistoryViewHolder>
		implements ViewBinder<T> {
	/**
	 * Each pair of lines below follows one pattern. findRequiredView fails with the quoted field
	 * name when the id is missing from the inflated layout, and castView casts the view to the
	 * field's type; for example, fl_cover goes into a FrameLayout field and
	 * rl_newly_learning_chapter into a LinearLayout field.
	 */
	@Override public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.iv_course, "field 'ivCourse'");
		target.ivCourse = finder.castView(view, R.id.iv_course, "field 'ivCourse'");
		view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
		target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
		view = finder.findRequiredView(source, R.id.fl_cover, "field 'flCover'");
		target.flCover = finder.castView(view, R.id.fl_cover, "field 'flCover'");
		view = finder.findRequiredView(source, R.id.iv_label, "field 'ivLabel'");
		target.ivLabel = finder.castView(view, R.id.iv_label, "field 'ivLabel'");
		view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
		target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
		view = finder.findRequiredView(source, R.id.tv_mentor_name, "field 'tvMentorName'");
		target.tvMentorName = finder.castView(view, R.id.tv_mentor_name, "field 'tvMentorName'");
		view = finder.findRequiredView(source, R.id.tv_mentor_position, "field 'tvMentorPosition'");
		target.tvMentorPosition = finder.castView(view, R.id.tv_mentor_position, "field 'tvMentorPosition'");
		view = finder.findRequiredView(source, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
		target.tvCourseSectionNumber = finder.castView(view, R.id.tv_course_section_number, "field 'tvCourseSectionNumber'");
		view = finder.findRequiredView(source, R.id.tv_newly_section_name, "field 'tvNewlySectionName'");
		target.tvNewlySectionName = finder.castView(view, R.id.tv_newly_section_name, "field 'tvNewlySectionName'");
		view = finder.findRequiredView(source, R.id.rl_newly_learning_chapter, "field 'rlNewlyLearningChapter'");
		target.rlNewlyLearningChapter = finder.castView(view, R.id.rl_newly_learning_chapter, "field 'rlNewlyLearningChapter'");
		return unbinder;
	}

	/**
	 * Protected factory, so a subclass binder can return its own InnerUnbinder that also clears
	 * extra fields.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends StudyHistoryViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override public final void unbind() {
			// Throws on a repeated call, because target is nulled below after the first unbind.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Clears every field that bind set, so the holder no longer references the row's views.
		 */
		protected void unbind(T target) {
			target.ivCourse = null;
			target.tvLabel = null;
			target.flCover = null;
			target.ivLabel = null;
			target.tvCourseName = null;
			target.tvMentorName = null;
			target.tvMentorPosition = null;
			target.tvCourseSectionNumber = null;
			target.tvNewlySectionName = null;
			target.rlNewlyLearningChapter = null;
		}
	}
}
