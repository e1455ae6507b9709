package org.pelrotor.learning.fragment.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class PersonalCenterFragment_MembersInjector
    implements MembersInjector<PersonalCenterFragment> {
  private final MembersInjector<PersonalCenterFragment> supertypeInjector;
  private final Provider<PersonalCenterPresenter> mPresenterProvider;

  public PersonalCenterFragment_MembersInjector(
      MembersInjector<PersonalCenterFragment> supertypeInjector,
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PersonalCenterFragment> create(
      MembersInjector<PersonalCenterFragment> supertypeInjector,
      Provider<PersonalCenterPresenter> mPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
