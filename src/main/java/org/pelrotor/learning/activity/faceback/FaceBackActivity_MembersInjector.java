/*
 * Fills FaceBackActivity's injected field. It first runs the injector for the BaseActivity part,
 * then stores a presenter taken from the provider. The constructor only asserts that its arguments
 * are non-null, and create is a plain wrapper around it.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.BaseActivity;

public final class FaceBackActivity_MembersInjector
    implements MembersInjector<FaceBackActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FaceBackPresenter> faceBackPresenterProvider;

  public FaceBackActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FaceBackPresenter> faceBackPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert faceBackPresenterProvider != null;
    this.faceBackPresenterProvider = faceBackPresenterProvider;
  }

  @Override
  public void injectMembers(FaceBackActivity instance) {
    // A null activity fails immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base members are in place before this class's field is
    // set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; with the presenter factory, that means a new presenter
    // per injection.
    instance.faceBackPresenter = faceBackPresenterProvider.get();
  }

  public static MembersInjector<FaceBackActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FaceBackPresenter> faceBackPresenterProvider) {


      return new FaceBackActivity_MembersInjector(
        supertypeInjector, faceBackPresenterProvider);
  }
}
