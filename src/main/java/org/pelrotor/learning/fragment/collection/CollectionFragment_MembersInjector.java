/*
 * Fills in a CollectionFragment's dependencies in two steps: the supertype injector given at
 * construction runs on the fragment first, then the fragment's mPresenter field is assigned a
 * CollectionPresenter taken from the provider. Both collaborators are stored once and reused on
 * every injectMembers call.
 */
package org.pelrotor.learning.fragment.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class CollectionFragment_MembersInjector
    implements MembersInjector<CollectionFragment> {
  private final MembersInjector<CollectionFragment> supertypeInjector;
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionFragment_MembersInjector(
      MembersInjector<CollectionFragment> supertypeInjector,
      Provider<CollectionPresenter> mPresenterProvider) {
    // These assert checks run only when assertions are enabled; otherwise a null argument is
    // stored here and first fails with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so if it throws, mPresenter keeps whatever value it had.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CollectionFragment> create(
      MembersInjector<CollectionFragment> supertypeInjector,
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
