/*
 * Fills a NewsDetailsActivity's presenter after delegating its inherited members to the supplied
 * supertype injector.
 */
package org.pelrotor.learning.activity.newsDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the injector the component hands in (a no-op there) and then sets mPresenter from its
 * provider; a null instance throws.
 */
public final class NewsDetailsActivity_MembersInjector
    implements MembersInjector<NewsDetailsActivity> {
  private final MembersInjector<NewsDetailsActivity> supertypeInjector;
  /**
   * Source of the presenter; get() happens inside injectMembers, not here.
   */
  private final Provider<NewsDetailsPresenter> mPresenterProvider;

  public NewsDetailsActivity_MembersInjector(
      MembersInjector<NewsDetailsActivity> supertypeInjector,
      Provider<NewsDetailsPresenter> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NewsDetailsActivity instance) {
    // Rejects null up front with a NullPointerException, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Overwrites any existing mPresenter; injecting the same activity twice calls get() twice.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<NewsDetailsActivity> create(
      MembersInjector<NewsDetailsActivity> supertypeInjector,
      Provider<NewsDetailsPresenter> mPresenterProvider) {
    // Wraps the constructor so callers get the MembersInjector interface type.
    return new NewsDetailsActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
