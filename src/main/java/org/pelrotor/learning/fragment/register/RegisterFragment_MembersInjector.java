package org.pelrotor.learning.fragment.register;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final MembersInjector<RegisterFragment> supertypeInjector;
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(
      MembersInjector<RegisterFragment> supertypeInjector,
      Provider<RegisterPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<RegisterFragment> create(
      MembersInjector<RegisterFragment> supertypeInjector,
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
