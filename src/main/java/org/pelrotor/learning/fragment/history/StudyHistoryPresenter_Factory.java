/*
 * Builds a StudyHistoryPresenter from a view provider and an ApiService provider, then runs a
 * members injector on the new instance.
 */
package org.pelrotor.learning.fragment.history;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class StudyHistoryPresenter_Factory implements Factory<StudyHistoryPresenter> {
  private final MembersInjector<StudyHistoryPresenter> membersInjector;
  private final Provider<StudyHistoryContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public StudyHistoryPresenter_Factory(
      MembersInjector<StudyHistoryPresenter> membersInjector,
      Provider<StudyHistoryContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public StudyHistoryPresenter get() {
    StudyHistoryPresenter instance =
        new StudyHistoryPresenter(mViewProvider.get(), mApiServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used by the component. The constructor's asserts reject null arguments only
   * when assertions are enabled.
   */
  public static Factory<StudyHistoryPresenter> create(
      MembersInjector<StudyHistoryPresenter> membersInjector,
      Provider<StudyHistoryContract.View> mViewProvider,
      Provider<ApiService> mApiServiceProvider) {
    return new StudyHistoryPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
