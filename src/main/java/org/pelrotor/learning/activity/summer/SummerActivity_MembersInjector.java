/*
 * Dagger members injector that fills SummerActivity's summerPresenter field. It first runs the
 * supertype injector on the same instance, then sets the field from the presenter provider. A null
 * activity is rejected before anything is injected.
 */
package org.pelrotor.learning.activity.summer;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummerActivity_MembersInjector implements MembersInjector<SummerActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;

  private final Provider<SummerPresenter> summerPresenterProvider;

  public SummerActivity_MembersInjector(MembersInjector<FragmentActivity> supertypeInjector, Provider<SummerPresenter> summerPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert summerPresenterProvider != null;
    this.summerPresenterProvider = summerPresenterProvider;
  }

  @Override
  public void injectMembers(SummerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the subclass field assignment comes last.
    supertypeInjector.injectMembers(instance);
    // Whatever the provider returns on this call is stored. A new injection pulls from the
    // provider again.
    instance.summerPresenter = summerPresenterProvider.get();
  }

  public static MembersInjector<SummerActivity> create(MembersInjector<FragmentActivity> supertypeInjector, Provider<SummerPresenter> summerPresenterProvider) {  
    return new SummerActivity_MembersInjector(supertypeInjector, summerPresenterProvider);
  }
}
