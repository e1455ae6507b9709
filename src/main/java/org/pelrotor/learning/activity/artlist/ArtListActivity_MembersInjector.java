/*
 * Fills ArtListActivity's injected state: the BaseActivity injector runs first, then
 * artListPresenter is taken from its provider. A null activity is rejected with
 * NullPointerException. The asserts check the constructor arguments only when assertions are
 * enabled.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class ArtListActivity_MembersInjector implements MembersInjector<ArtListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ArtListPresenter> artListPresenterProvider;

  public ArtListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ArtListPresenter> artListPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert artListPresenterProvider != null;
    this.artListPresenterProvider = artListPresenterProvider;
  }

  @Override
  public void injectMembers(ArtListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected before the subclass field, so those members are set
    // before artListPresenter.
    supertypeInjector.injectMembers(instance);
    instance.artListPresenter = artListPresenterProvider.get();
  }

  public static MembersInjector<ArtListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ArtListPresenter> artListPresenterProvider) {
    return new ArtListActivity_MembersInjector(supertypeInjector, artListPresenterProvider);
  }
}
