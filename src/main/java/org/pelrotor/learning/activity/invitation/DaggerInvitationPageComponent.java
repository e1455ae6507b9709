/*
 * Wires the invitation screen's dependencies. The builder takes a module that supplies the view
 * and an application component that supplies the API service. initialize chains these into a
 * presenter provider and then into an injector for the activity. build throws
 * IllegalStateException unless both inputs are set, and each setter rejects null with
 * NullPointerException. inject then fills the activity through that chain.
 */
package org.pelrotor.learning.activity.invitation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerInvitationPageComponent implements InvitationPageComponent {
  private Provider<InvitationPageContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<InvitationPagePresenter> invitationPagePresenterProvider;

  private MembersInjector<InvitationPageActivity> invitationPageActivityMembersInjector;

  private DaggerInvitationPageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        InvitationPageModule_ProvideViewFactory.create(builder.invitationPageModule);
    // The API service is fetched from the application component on each get call. A null result is
    // turned into a NullPointerException rather than passed on to the presenter.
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
    // Order matters here: the presenter provider must exist before the activity injector that is
    // created from it. Nothing caches this provider, so each get builds a new presenter.
    this.invitationPagePresenterProvider =
        InvitationPagePresenter_Factory.create(
            MembersInjectors.<InvitationPagePresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.invitationPageActivityMembersInjector =
        InvitationPageActivity_MembersInjector.create(
            MembersInjectors.<InvitationPageActivity>noOp(), invitationPagePresenterProvider);
  }

  @Override
  public void inject(InvitationPageActivity activity) {
    invitationPageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InvitationPageModule invitationPageModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * The checks run here rather than in the setters, so the two setters may be called in any
     * order before build.
     */
    public InvitationPageComponent build() {
      if (invitationPageModule == null) {
        throw new IllegalStateException("invitationPageModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerInvitationPageComponent(this);
    }

    public Builder invitationPageModule(InvitationPageModule invitationPageModule) {
      if (invitationPageModule == null) {
        throw new NullPointerException("invitationPageModule");
      }
      this.invitationPageModule = invitationPageModule;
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
