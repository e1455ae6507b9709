/*
 * Fills a CourseHomePageOutlineFragment's injected fields in two steps: the parent injector runs
 * first, then mPresenter is assigned from the provider. The parent injector is typed on
 * BaseLazyDataLoadFragment with the outline contract's Presenter, so it handles the fragment only
 * as that base type. Both collaborators come in through the constructor or create() and never
 * change afterwards.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseLazyDataLoadFragment;

/**
 * Injects BaseLazyDataLoadFragment's members first, then sets mPresenter from its provider; a null
 * instance throws.
 */
public final class CourseHomePageOutlineFragment_MembersInjector
    implements MembersInjector<CourseHomePageOutlineFragment> {
  private final MembersInjector<BaseLazyDataLoadFragment<CourseHomePageOutlineContract.Presenter>>
      supertypeInjector;
  private final Provider<CourseHomePageOutlinePresenter> mPresenterProvider;

  public CourseHomePageOutlineFragment_MembersInjector(
      MembersInjector<BaseLazyDataLoadFragment<CourseHomePageOutlineContract.Presenter>>
          supertypeInjector,
      Provider<CourseHomePageOutlinePresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CourseHomePageOutlineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter assignment, so if this step also writes mPresenter, the value set
    // on the next line is the one that remains.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so injecting the same fragment twice calls it
    // twice.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CourseHomePageOutlineFragment> create(
      MembersInjector<BaseLazyDataLoadFragment<CourseHomePageOutlineContract.Presenter>>
          supertypeInjector,
      Provider<CourseHomePageOutlinePresenter> mPresenterProvider) {
    return new CourseHomePageOutlineFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
