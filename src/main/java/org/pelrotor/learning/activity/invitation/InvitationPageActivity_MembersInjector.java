/*
 * Fills the injectable field of an InvitationPageActivity in a fixed order: the passed-in
 * supertype injector first, then the presenter drawn from its provider.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class InvitationPageActivity_MembersInjector
    implements MembersInjector<InvitationPageActivity> {
  /**
   * Handles members declared above InvitationPageActivity, and runs before mPresenter is set.
   */
  private final MembersInjector<InvitationPageActivity> supertypeInjector;
  private final Provider<InvitationPagePresenter> mPresenterProvider;

  public InvitationPageActivity_MembersInjector(
      MembersInjector<InvitationPageActivity> supertypeInjector,
      Provider<InvitationPagePresenter> mPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(InvitationPageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct field write, so mPresenter must stay non-private; each call asks the provider once.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<InvitationPageActivity> create(
      MembersInjector<InvitationPageActivity> supertypeInjector,
      Provider<InvitationPagePresenter> mPresenterProvider) {
    return new InvitationPageActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
