/*
 * Wires the discover screen's dependencies: a Builder collects a DisCoverModule and an
 * LTApplicationComponent, initialize chains them into providers, and inject fills a
 * DisCoverFragment's presenter field. The view comes from the module and the ApiService from the
 * application component, and both feed DisCoverPresenter_Factory, whose provider in turn feeds
 * DisCoverFragment_MembersInjector. No provider here caches its result, so each inject call builds
 * a fresh presenter.
 */
package org.pelrotor.learning.fragment.discover;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

@SuppressWarnings("unchecked")
public final class DaggerDisCoverComponent implements DisCoverComponent {
  private Provider<DisCoverContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<DisCoverPresenter> disCoverPresenterProvider;

  private MembersInjector<DisCoverFragment> disCoverFragmentMembersInjector;

  private DaggerDisCoverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.getViewProvider = DisCoverModule_GetViewFactory.create(builder.disCoverModule);

    // Adapts the application component into a provider. The lookup runs on each get rather than
    // once here, and a null result fails with NullPointerException.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // With the no-op members injector, the presenter receives only its constructor arguments.
    this.disCoverPresenterProvider =
        DisCoverPresenter_Factory.create(
            MembersInjectors.<DisCoverPresenter>noOp(), getViewProvider, getApiServiceProvider);

    this.disCoverFragmentMembersInjector =
        DisCoverFragment_MembersInjector.create(
            MembersInjectors.noOp(), disCoverPresenterProvider);
  }

  @Override
  public void inject(DisCoverFragment activity) {
    disCoverFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DisCoverModule disCoverModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException rather
     * than later at injection time.
     */
    public DisCoverComponent build() {
      if (disCoverModule == null) {
        throw new IllegalStateException("disCoverModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerDisCoverComponent(this);
    }

    /**
     * Rejects null at once, so build only has to catch a setter that was never called; setter
     * order does not matter.
     */
    public Builder disCoverModule(DisCoverModule disCoverModule) {
      if (disCoverModule == null) {
        throw new NullPointerException("disCoverModule");
      }
      this.disCoverModule = disCoverModule;
      return this;
    }

    public Builder lTApplicationComponent(LTApplicationComponent lTApplicationComponent) {
      if (lTApplicationComponent == null) {
        throw new NullPointerException("lTApplicationComponent");
      }
      this.lTApplicationComponent = lTApplicationComponent;
      return this;
    }
  }
}
