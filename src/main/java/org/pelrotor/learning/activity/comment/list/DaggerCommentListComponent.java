/*
 * Wires CommentListActivity's dependencies. The Builder collects the CommentListModule and the
 * application component, and initialize chains providers from the view and the ApiService to the
 * presenter and then to the activity's members injector. inject hands a presenter to the activity.
 * The presenter provider is the factory itself, with no caching, so each get builds a new
 * presenter.
 */
package org.pelrotor.learning.activity.comment.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerCommentListComponent implements CommentListComponent {
  private Provider<CommentListContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<CommentListPresenter> commentListPresenterProvider;

  private MembersInjector<CommentListActivity> commentListActivityMembersInjector;

  private DaggerCommentListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view comes from the module, that is, the activity passed to CommentListModule.
    this.provideViewProvider =
        CommentListModule_ProvideViewFactory.create(builder.commentListModule);
    // Wraps the application component's getApiService and rejects a null result, because that
    // method is not marked @Nullable.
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
    // CommentListPresenter has no injected fields, so a no-op members injector is enough.
    this.commentListPresenterProvider =
        CommentListPresenter_Factory.create(
            MembersInjectors.<CommentListPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    // Fills the activity's @Inject field, mPresenter, from the presenter provider.
    this.commentListActivityMembersInjector =
        CommentListActivity_MembersInjector.create(
            MembersInjectors.<CommentListActivity>noOp(), commentListPresenterProvider);
  }

  @Override
  public void inject(CommentListActivity commentListActivity) {
    commentListActivityMembersInjector.injectMembers(commentListActivity);
  }

  public static final class Builder {
    private CommentListModule commentListModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required: build throws IllegalStateException if either setter was
     * skipped, and the setters themselves reject null.
     */
    public CommentListComponent build() {
      if (commentListModule == null) {
        throw new IllegalStateException("commentListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerCommentListComponent(this);
    }

    public Builder commentListModule(CommentListModule commentListModule) {
      if (commentListModule == null) {
        throw new NullPointerException("commentListModule");
      }
      this.commentListModule = commentListModule;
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
