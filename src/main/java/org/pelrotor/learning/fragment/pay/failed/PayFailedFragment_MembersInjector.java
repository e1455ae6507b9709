package org.pelrotor.learning.fragment.pay.failed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class PayFailedFragment_MembersInjector implements MembersInjector<PayFailedFragment> {
  private final MembersInjector<PayFailedFragment> supertypeInjector;
  private final Provider<PayFailedPresenter> mPresenterProvider;

  public PayFailedFragment_MembersInjector(
      MembersInjector<PayFailedFragment> supertypeInjector,
      Provider<PayFailedPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PayFailedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PayFailedFragment> create(
      MembersInjector<PayFailedFragment> supertypeInjector,
      Provider<PayFailedPresenter> mPresenterProvider) {
    return new PayFailedFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
