/*
 * Implements BoundEmailComponent. The Builder collects the module and the application component,
 * and build checks that both are set. initialize then wires the providers: the view comes from the
 * module, ApiService from the application component, and the presenter from both. inject hands the
 * presenter to the activity's members injector. The presenter provider caches nothing, so each
 * injection creates a new presenter.
 */
package org.pelrotor.learning.activity.account.boundemail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerBoundEmailComponent implements BoundEmailComponent {
  private Provider<BoundEmailContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<BoundEmailPresenter> boundEmailPresenterProvider;

  private MembersInjector<BoundEmailActivity> boundEmailActivityMembersInjector;

  private DaggerBoundEmailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = BoundEmailModule_ProvideViewFactory.create(builder.boundEmailModule);

    // Wraps the application component's getApiService so that a null return fails at once with an
    // exception instead of reaching the presenter.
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

    this.boundEmailPresenterProvider =
        BoundEmailPresenter_Factory.create(provideViewProvider, getApiServiceProvider);

    this.boundEmailActivityMembersInjector =
        BoundEmailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            boundEmailPresenterProvider);
  }

  @Override
  public void inject(BoundEmailActivity activity) {
    boundEmailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BoundEmailModule boundEmailModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both fields must be set before build, and a missing one throws IllegalStateException here;
     * passing null to a setter throws NullPointerException at once.
     */
    public BoundEmailComponent build() {
      if (boundEmailModule == null) {
        throw new IllegalStateException("boundEmailModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerBoundEmailComponent(this);
    }

    public Builder boundEmailModule(BoundEmailModule boundEmailModule) {
      if (boundEmailModule == null) {
        throw new NullPointerException("boundEmailModule");
      }
      this.boundEmailModule = boundEmailModule;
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
