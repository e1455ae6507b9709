/*
 * Fills MineBuyFragment's injected fields. The BaseLazyDataLoadFragment injector runs first, and
 * then mineBuyPresenter is set from its provider. DaggerMineBuyConponent passes a no-op for the
 * base part, so under that component only the presenter field is written. The constructor's null
 * checks are asserts and run only with assertions enabled.
 */
package org.pelrotor.learning.fragment.minebuy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseLazyDataLoadFragment;

public final class MineBuyFragment_MembersInjector implements MembersInjector<MineBuyFragment> {
  private final MembersInjector<BaseLazyDataLoadFragment<MineBuyContract.Presenter>>
      supertypeInjector;
  private final Provider<MineBuyPresenter> mineBuyPresenterProvider;

  public MineBuyFragment_MembersInjector(
      MembersInjector<BaseLazyDataLoadFragment<MineBuyContract.Presenter>> supertypeInjector,
      Provider<MineBuyPresenter> mineBuyPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mineBuyPresenterProvider != null;
    this.mineBuyPresenterProvider = mineBuyPresenterProvider;
  }

  @Override
  public void injectMembers(MineBuyFragment instance) {
    // A null fragment is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mineBuyPresenter = mineBuyPresenterProvider.get();
  }

  public static MembersInjector<MineBuyFragment> create(
      MembersInjector<BaseLazyDataLoadFragment<MineBuyContract.Presenter>> supertypeInjector,
      Provider<MineBuyPresenter> mineBuyPresenterProvider) {
    return new MineBuyFragment_MembersInjector(supertypeInjector, mineBuyPresenterProvider);
  }
}
