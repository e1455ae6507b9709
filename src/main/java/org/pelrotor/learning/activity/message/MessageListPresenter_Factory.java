/*
 * A Dagger factory that builds a MessageListPresenter from the current view and ApiService
 * providers and then runs the members injector on it. Each get call builds a new instance, and
 * create only wraps the three arguments.
 */
package org.pelrotor.learning.activity.message;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;
  private final Provider<MessageListContract.View> mViewProvider;
  private final Provider<ApiService> mApiServiceProvider;

  public MessageListPresenter_Factory(
       MembersInjector<MessageListPresenter> membersInjector, 
       Provider<MessageListContract.View> mViewProvider, 
       Provider<ApiService> mApiServiceProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null argument surfaces on
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public MessageListPresenter get() {  
    MessageListPresenter instance = new MessageListPresenter(mViewProvider.get(), mApiServiceProvider.get());
    // Field injection runs after construction. The component passes a no-op injector, so this step
    // currently does nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageListPresenter> create(
      MembersInjector<MessageListPresenter> membersInjector, 
      Provider<MessageListContract.View> mViewProvider, 
      Provider<ApiService> mApiServiceProvider) {  
    return new MessageListPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
  }
}
