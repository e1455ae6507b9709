/*
 * Builds a new PayFailedPresenter on every get by pulling the view and the API service from their
 * providers, then runs the members injector on the result.
 */
package org.pelrotor.learning.fragment.pay.failed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.pelrotor.learning.data.api.ApiService;

public final class PayFailedPresenter_Factory implements Factory<PayFailedPresenter> {
    private final MembersInjector<PayFailedPresenter> membersInjector;
    private final Provider<PayFailedContract.View> mViewProvider;
    private final Provider<ApiService> mApiServiceProvider;

    public PayFailedPresenter_Factory(MembersInjector<PayFailedPresenter> membersInjector,
                                      Provider<PayFailedContract.View> mViewProvider,
                                      Provider<ApiService> mApiServiceProvider) {

        // These are Java assertions, checked only when assertions are enabled; with them disabled,
        // a null provider fails later, in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mViewProvider != null;
        this.mViewProvider = mViewProvider;
        assert mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public PayFailedPresenter get() {
        // Both providers are called on every get, so the API service lookup runs once per
        // presenter built.
        PayFailedPresenter instance = new PayFailedPresenter(mViewProvider.get(), mApiServiceProvider.get());
        // Runs after construction; with the no-op injector that the component passes, this step
        // does nothing.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point used by the component's initialize step.
     */
    public static Factory<PayFailedPresenter> create(
            MembersInjector<PayFailedPresenter> membersInjector,
            Provider<PayFailedContract.View> mViewProvider,
            Provider<ApiService> mApiServiceProvider) {
        return new PayFailedPresenter_Factory(membersInjector, mViewProvider, mApiServiceProvider);
    }
}
