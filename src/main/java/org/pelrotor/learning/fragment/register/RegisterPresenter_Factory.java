/*
 * Builds RegisterPresenter instances for dependency injection from a view provider, an ApiService
 * provider and a members injector. Each get call asks both providers for values, passes them to
 * the constructor, and then runs member injection on the new object.
 */
package org.pelrotor.learning.fragment.register;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {

    private final MembersInjector<RegisterPresenter> membersInjector;
    private final Provider<RegisterContract.View> mViewProvider;
    private final Provider<ApiService> mApiServiceProvider;

    public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public RegisterPresenter get() {
        // A new presenter is built on every call; nothing is cached between calls.
        RegisterPresenter instance = new RegisterPresenter(mViewProvider.get(), mApiServiceProvider.get());
        // Member injection runs after construction, so it acts on a presenter that already holds
        // its view and ApiService.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<RegisterContract.View> mViewProvider, Provider<ApiService> mApiServiceProvider) {
        return new RegisterPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
    }
}
