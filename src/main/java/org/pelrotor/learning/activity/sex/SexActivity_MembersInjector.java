/*
 * Fills a SexActivity's injectable fields. The BaseActivity part goes to the supertype injector
 * first, then the presenter field takes a fresh value from its provider on each injectMembers
 * call.
 */
package org.pelrotor.learning.activity.sex;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class SexActivity_MembersInjector implements MembersInjector<SexActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SexPresenter> sexPresenterProvider;

  public SexActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SexPresenter> sexPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sexPresenterProvider != null;
    this.sexPresenterProvider = sexPresenterProvider;
  }

  @Override
  public void injectMembers(SexActivity instance) {
    // A null activity is refused explicitly before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are handled first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.sexPresenter = sexPresenterProvider.get();
  }

  public static MembersInjector<SexActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SexPresenter> sexPresenterProvider) {
    return new SexActivity_MembersInjector(supertypeInjector, sexPresenterProvider);
  }
}
