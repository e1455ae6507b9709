/*
 * Creates a ProblemPresenter from a view provider and an ApiService provider. get pulls both
 * dependencies and builds a new presenter on every call, so nothing is shared between injections
 * unless a caller keeps the result. The static create is what DaggerProblemConponent uses to
 * obtain this factory.
 */
package org.pelrotor.learning.activity.problem;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
  private final Provider<ProblemContract.View> mViewProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public ProblemPresenter_Factory(
      Provider<ProblemContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public ProblemPresenter get() {
    return new ProblemPresenter(mViewProvider.get(), mApiServiceProvider.get());
  }

  public static Factory<ProblemPresenter> create(
      Provider<ProblemContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new ProblemPresenter_Factory(mViewProvider, mApiServiceProvider);
  }
}
