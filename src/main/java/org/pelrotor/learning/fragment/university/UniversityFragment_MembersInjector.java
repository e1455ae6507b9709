/*
 * injectMembers rejects a null instance, runs the BaseFragment injector on it, and then sets
 * universiPresenter from the provider. create is a static shortcut to the constructor.
 */
package org.pelrotor.learning.fragment.university;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseFragment;

public final class UniversityFragment_MembersInjector
    implements MembersInjector<UniversityFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UniversiPresenter> universiPresenterProvider;

  public UniversityFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UniversiPresenter> universiPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored
    // silently.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert universiPresenterProvider != null;
    this.universiPresenterProvider = universiPresenterProvider;
  }

  @Override
  public void injectMembers(UniversityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so BaseFragment's fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.universiPresenter = universiPresenterProvider.get();
  }

  public static MembersInjector<UniversityFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UniversiPresenter> universiPresenterProvider) {
    return new UniversityFragment_MembersInjector(supertypeInjector, universiPresenterProvider);
  }
}
