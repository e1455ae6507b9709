/*
 * A Dagger component that builds a MessageListPresenter and injects it into a MessageListActivity.
 * The Builder must receive both a MessageListModule and the application component, or build
 * throws. initialize chains the providers in order: the view comes from the module, the ApiService
 * from the application component, and the presenter from both. The activity's members injector
 * then draws on the presenter provider. inject hands the activity to that injector, which fills
 * its @Inject field.
 */
package org.pelrotor.learning.activity.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMessageListComponent implements MessageListComponent {
  private Provider<MessageListContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageListActivity> messageListActivityMembersInjector;

  private DaggerMessageListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideViewProvider = MessageListModule_ProvideViewFactory.create(builder.messageListModule);

    // The ApiService is looked up on the application component on every get, not cached. A null
    // result throws rather than reaching the presenter's constructor.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;
      @Override
      public ApiService get() {
        ApiService provided = lTApplicationComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The presenter factory is not wrapped in a caching provider, so each get, and so each inject,
    // builds a new presenter.
    this.messageListPresenterProvider = MessageListPresenter_Factory.create(MembersInjectors.<MessageListPresenter>noOp(), provideViewProvider, getApiServiceProvider);

    this.messageListActivityMembersInjector = MessageListActivity_MembersInjector.create(MembersInjectors.<MessageListActivity>noOp(), messageListPresenterProvider);
  }

  @Override
  public void inject(MessageListActivity activity) {
    messageListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageListModule messageListModule;
    private LTApplicationComponent lTApplicationComponent;
  
    private Builder() {
    }
  
    /**
     * Both dependencies are checked here, so a missing one fails at build time rather than on the
     * first inject.
     */
    public MessageListComponent build() {
      if (messageListModule == null) {
        throw new IllegalStateException("messageListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMessageListComponent(this);
    }
  
    public Builder messageListModule(MessageListModule messageListModule) {
      // Null is rejected at the setter, so build's checks fail only when a setter was never
      // called.
      if (messageListModule == null) {
        throw new NullPointerException("messageListModule");
      }
      this.messageListModule = messageListModule;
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
