/*
 * Fills an exchange activity's injected members. The supertype injector runs first, then the
 * presenter field is set from its provider. A null activity is rejected with a
 * NullPointerException before anything is injected.
 */
package org.pelrotor.learning.activity.exchangevipcard;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseActivity;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final MembersInjector<LTBaseActivity<ExchangeContract.Presenter>> supertypeInjector;
  private final Provider<Exchangepresenter> exchangepresenterProvider;

  public ExchangeActivity_MembersInjector(
      MembersInjector<LTBaseActivity<ExchangeContract.Presenter>> supertypeInjector,
      Provider<Exchangepresenter> exchangepresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert exchangepresenterProvider != null;
    this.exchangepresenterProvider = exchangepresenterProvider;
  }

  @Override
  public void injectMembers(ExchangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so base-class members are set before the subclass field. The
    // component passes a no-op injector here.
    supertypeInjector.injectMembers(instance);
    // Each call takes a new value from the provider. With the component's factory, that means a
    // new presenter.
    instance.exchangepresenter = exchangepresenterProvider.get();
  }

  public static MembersInjector<ExchangeActivity> create(
      MembersInjector<LTBaseActivity<ExchangeContract.Presenter>> supertypeInjector,
      Provider<Exchangepresenter> exchangepresenterProvider) {
    return new ExchangeActivity_MembersInjector(supertypeInjector, exchangepresenterProvider);
  }
}
