/*
 * Builds the object graph that gives a PublishCommentActivity its presenter. The builder needs
 * both a PublishCommentModule and an LTApplicationComponent before build(). initialize then chains
 * the providers: the module supplies the view, the application component supplies the ApiService,
 * and both feed the presenter factory that the activity's members injector draws from. The
 * presenter provider is not cached, so each get() builds a new presenter.
 */
package org.pelrotor.learning.activity.comment.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPublishCommentComponent implements PublishCommentComponent {
  private Provider<PublishCommentContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<PublishCommentPresenter> publishCommentPresenterProvider;

  private MembersInjector<PublishCommentActivity> publishCommentActivityMembersInjector;

  private DaggerPublishCommentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. The presenter factory captures the view and ApiService
   * providers, and the activity injector captures the presenter provider, so running them in
   * another order would pass null providers to the later factories.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        PublishCommentModule_ProvideViewFactory.create(builder.publishCommentModule);
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured once when the graph is built, so every later ApiService lookup asks this same
          // application component.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null ApiService from the application component fails here, when the service is
            // looked up, instead of later inside the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.publishCommentPresenterProvider =
        PublishCommentPresenter_Factory.create(
            MembersInjectors.<PublishCommentPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.publishCommentActivityMembersInjector =
        PublishCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            publishCommentPresenterProvider);
  }

  @Override
  public void inject(PublishCommentActivity activity) {
    publishCommentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PublishCommentModule publishCommentModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required, so a missing one fails fast with IllegalStateException. The
     * setters already reject null, so this case only arises when a setter was never called.
     */
    public PublishCommentComponent build() {
      if (publishCommentModule == null) {
        throw new IllegalStateException("publishCommentModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerPublishCommentComponent(this);
    }

    public Builder publishCommentModule(PublishCommentModule publishCommentModule) {
      if (publishCommentModule == null) {
        throw new NullPointerException("publishCommentModule");
      }
      this.publishCommentModule = publishCommentModule;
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
