/*
 * Prepares a MentorCourseListFragment: a null check comes first, then the supertype injector runs
 * on the fragment, and then mPresenter gets a MentorCourseListPresenter from mPresenterProvider.
 * The same two collaborators serve every injection done through this instance.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class MentorCourseListFragment_MembersInjector
    implements MembersInjector<MentorCourseListFragment> {
  private final MembersInjector<MentorCourseListFragment> supertypeInjector;
  private final Provider<MentorCourseListPresenter> mPresenterProvider;

  public MentorCourseListFragment_MembersInjector(
      MembersInjector<MentorCourseListFragment> supertypeInjector,
      Provider<MentorCourseListPresenter> mPresenterProvider) {
    // Java asserts are no-ops when assertions are disabled, so a null collaborator can get past
    // this constructor.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MentorCourseListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector must finish before mPresenter is assigned; if it throws, the
    // presenter is never requested from the provider.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MentorCourseListFragment> create(
      MembersInjector<MentorCourseListFragment> supertypeInjector,
      Provider<MentorCourseListPresenter> mPresenterProvider) {
    return new MentorCourseListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
