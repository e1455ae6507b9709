/*
 * Fills a DisCoverFragment's injected presenter field. injectMembers rejects null, runs the
 * supertype injector first, then assigns a presenter taken from the provider. The component passes
 * a no-op supertype injector and a factory-backed provider, so each call assigns a newly built
 * presenter.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseLazyDataLoadFragment;

public final class DisCoverFragment_MembersInjector implements MembersInjector<DisCoverFragment> {
  private final MembersInjector<BaseLazyDataLoadFragment<DisCoverContract.Presenter>>
      supertypeInjector;
  private final Provider<DisCoverPresenter> disCoverPresenterProvider;

  public DisCoverFragment_MembersInjector(
      MembersInjector<BaseLazyDataLoadFragment<DisCoverContract.Presenter>> supertypeInjector,
      Provider<DisCoverPresenter> disCoverPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert disCoverPresenterProvider != null;
    this.disCoverPresenterProvider = disCoverPresenterProvider;
  }

  @Override
  public void injectMembers(DisCoverFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on each injection, so injecting again replaces the presenter rather than
    // reusing it.
    instance.disCoverPresenter = disCoverPresenterProvider.get();
  }

  public static MembersInjector<DisCoverFragment> create(
      MembersInjector<BaseLazyDataLoadFragment<DisCoverContract.Presenter>> supertypeInjector,
      Provider<DisCoverPresenter> disCoverPresenterProvider) {
    return new DisCoverFragment_MembersInjector(supertypeInjector, disCoverPresenterProvider);
  }
}
