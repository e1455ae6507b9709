/*
 * Fills the @Inject field of ChooseGiftCardFragment. injectMembers first runs the injector for the
 * LTBaseFragment supertype, then sets the presenter from its provider, and create is the factory
 * the component uses.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseFragment;

public final class ChooseGiftCardFragment_MembersInjector implements MembersInjector<ChooseGiftCardFragment> {
  private final MembersInjector<LTBaseFragment<ChooseGiftCardContract.Presenter>>
      supertypeInjector;
  private final Provider<ChooseGiftCardPresenter> chooseGiftCardPresenterProvider;

  public ChooseGiftCardFragment_MembersInjector(
      MembersInjector<LTBaseFragment<ChooseGiftCardContract.Presenter>> supertypeInjector,
      Provider<ChooseGiftCardPresenter> chooseGiftCardPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as they are.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chooseGiftCardPresenterProvider != null;
    this.chooseGiftCardPresenterProvider = chooseGiftCardPresenterProvider;
  }

  @Override
  public void injectMembers(ChooseGiftCardFragment instance) {
    // A null fragment is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, and with the provider this component wires, every
    // injection builds a new presenter.
    instance.chooseGiftCardPresenter = chooseGiftCardPresenterProvider.get();
  }

  public static MembersInjector<ChooseGiftCardFragment> create(
      MembersInjector<LTBaseFragment<ChooseGiftCardContract.Presenter>> supertypeInjector,
      Provider<ChooseGiftCardPresenter> chooseGiftCardPresenterProvider) {
    return new ChooseGiftCardFragment_MembersInjector(
        supertypeInjector, chooseGiftCardPresenterProvider);
  }
}
