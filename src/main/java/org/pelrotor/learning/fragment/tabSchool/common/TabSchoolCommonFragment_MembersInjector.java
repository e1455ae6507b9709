package org.pelrotor.learning.fragment.tabSchool.common;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class TabSchoolCommonFragment_MembersInjector
    implements MembersInjector<TabSchoolCommonFragment> {
  private final MembersInjector<TabSchoolCommonFragment> supertypeInjector;
  private final Provider<TabSchoolCommonPresenter> mPresenterProvider;

  public TabSchoolCommonFragment_MembersInjector(
      MembersInjector<TabSchoolCommonFragment> supertypeInjector,
      Provider<TabSchoolCommonPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TabSchoolCommonFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<TabSchoolCommonFragment> create(
      MembersInjector<TabSchoolCommonFragment> supertypeInjector,
      Provider<TabSchoolCommonPresenter> mPresenterProvider) {
    return new TabSchoolCommonFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
