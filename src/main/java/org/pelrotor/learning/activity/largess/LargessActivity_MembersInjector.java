/*
 * Fills the injected fields of a LargessActivity. The base-class injector runs first, then the
 * presenter field is set from a fresh call to the presenter provider. DaggerLargessConponent
 * creates it with a no-op base injector.
 */
package org.pelrotor.learning.activity.largess;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

public final class LargessActivity_MembersInjector implements MembersInjector<LargessActivity> {
  private final MembersInjector<LTBaseActivity<LargessContract.Presenter>>
      supertypeInjector;
  private final Provider<LargessPresenter> largessPresenterProvider;

  public LargessActivity_MembersInjector(
      MembersInjector<LTBaseActivity<LargessContract.Presenter>> supertypeInjector,
      Provider<LargessPresenter> largessPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert largessPresenterProvider != null;
    this.largessPresenterProvider = largessPresenterProvider;
  }

  @Override
  public void injectMembers(LargessActivity instance) {
    // Rejects null before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type runs first so this class's field is set after any inherited ones.
    supertypeInjector.injectMembers(instance);
    instance.largessPresenter = largessPresenterProvider.get();
  }

  public static MembersInjector<LargessActivity> create(
      MembersInjector<LTBaseActivity<LargessContract.Presenter>> supertypeInjector,
      Provider<LargessPresenter> largessPresenterProvider) {
    return new LargessActivity_MembersInjector(supertypeInjector, largessPresenterProvider);
  }
}
