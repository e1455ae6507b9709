/*
 * Fills a BoundPhoneActivity's injectable fields in two steps, superclass part first and then its
 * presenter, using a member injector and a presenter provider fixed at construction.
 */
package org.pelrotor.learning.activity.account.boundphone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class BoundPhoneActivity_MembersInjector
    implements MembersInjector<BoundPhoneActivity> {
  private final MembersInjector<BoundPhoneActivity> supertypeInjector;
  private final Provider<BoundPhonePresenter> mPresenterProvider;

  /**
   * Both arguments are kept as given; the asserts check them only when Java assertions are
   * enabled, otherwise a null surfaces later in injectMembers.
   */
  public BoundPhoneActivity_MembersInjector(
      MembersInjector<BoundPhoneActivity> supertypeInjector,
      Provider<BoundPhonePresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BoundPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is written directly, so mPresenter must stay non-private; the provider is asked
    // once per injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<BoundPhoneActivity> create(
      MembersInjector<BoundPhoneActivity> supertypeInjector,
      Provider<BoundPhonePresenter> mPresenterProvider) {
    return new BoundPhoneActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
