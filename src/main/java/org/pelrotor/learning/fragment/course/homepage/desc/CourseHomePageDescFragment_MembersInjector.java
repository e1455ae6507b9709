/*
 * Completes injection of a CourseHomePageDescFragment by delegating to the injector passed in and
 * then writing a CourseHomePageDescPresenter into the fragment's mPresenter field. The field is
 * assigned directly, so it must stay visible from this package.
 */
package org.pelrotor.learning.fragment.course.homepage.desc;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CourseHomePageDescFragment_MembersInjector
    implements MembersInjector<CourseHomePageDescFragment> {
  private final MembersInjector<CourseHomePageDescFragment> supertypeInjector;
  private final Provider<CourseHomePageDescPresenter> mPresenterProvider;

  public CourseHomePageDescFragment_MembersInjector(
      MembersInjector<CourseHomePageDescFragment> supertypeInjector,
      Provider<CourseHomePageDescPresenter> mPresenterProvider) {
    // Only an enabled-assertions run catches a null here; without them the problem shows up later
    // as a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseHomePageDescFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector before the assignment means mPresenter is the last field set
    // on the fragment.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseHomePageDescFragment> create(
      MembersInjector<CourseHomePageDescFragment> supertypeInjector,
      Provider<CourseHomePageDescPresenter> mPresenterProvider) {
    // Forwards to the constructor and returns the result typed as the MembersInjector interface.
    return new CourseHomePageDescFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
