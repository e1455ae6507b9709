/*
 * Injects a FunnyArtDetailsActivity: its inherited members through the given supertype injector,
 * then mPresenter from a FunnyArtDetailsPresenter provider; nothing here creates the presenter
 * itself.
 */
package org.pelrotor.learning.activity.funnyArt.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class FunnyArtDetailsActivity_MembersInjector
    implements MembersInjector<FunnyArtDetailsActivity> {
  private final MembersInjector<FunnyArtDetailsActivity> supertypeInjector;
  private final Provider<FunnyArtDetailsPresenter> mPresenterProvider;

  public FunnyArtDetailsActivity_MembersInjector(
      MembersInjector<FunnyArtDetailsActivity> supertypeInjector,
      Provider<FunnyArtDetailsPresenter> mPresenterProvider) {
    // These asserts are the only constructor checks and take effect only when Java assertions are
    // enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FunnyArtDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this step throws, mPresenter is left unassigned, since the presenter line below never
    // runs.
    supertypeInjector.injectMembers(instance);
    // mPresenter must be non-private for this direct write; the provider is consulted afresh on
    // every injection.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<FunnyArtDetailsActivity> create(
      MembersInjector<FunnyArtDetailsActivity> supertypeInjector,
      Provider<FunnyArtDetailsPresenter> mPresenterProvider) {
    return new FunnyArtDetailsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
