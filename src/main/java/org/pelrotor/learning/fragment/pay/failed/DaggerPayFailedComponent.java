/*
 * Wires a PayFailedFragment to its presenter. The builder collects a module and the application
 * component. initialize then chains providers so that the view comes from the module and the API
 * service comes from the application component. inject hands the fragment a presenter built from
 * those providers, and nothing here caches that presenter between calls.
 */
package org.pelrotor.learning.fragment.pay.failed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPayFailedComponent implements PayFailedComponent {
    private MembersInjector<PayFailedFragment> payFailedFragmentMembersInjector;
    private Provider<PayFailedPresenter> payFailedPresenterProvider;
    private Provider<PayFailedContract.View> provideViewProvider;
    private Provider<ApiService> getApiServiceProvider;

    private DaggerPayFailedComponent(Builder builder) {
        // The builder is the only caller, through build, and build has already checked that both
        // dependencies are set.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The view provider must exist before the presenter factory is created, because the
        // factory keeps the provider it is handed; the same holds for the API service provider, so
        // the order of these assignments matters.
        this.provideViewProvider = PayFailedModule_ProvideViewFactory.create(builder.payFailedModule);
        // Looks up the API service on the application component on every get call rather than
        // once. A null result becomes a NullPointerException here instead of reaching the
        // presenter.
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
        this.payFailedPresenterProvider = PayFailedPresenter_Factory.create(
                MembersInjectors.<PayFailedPresenter>noOp(), provideViewProvider, getApiServiceProvider);
        // Built last, because it needs the presenter provider created just above.
        this.payFailedFragmentMembersInjector = PayFailedFragment_MembersInjector.create(
                MembersInjectors.<PayFailedFragment>noOp(), payFailedPresenterProvider);
    }

    @Override
    public void inject(PayFailedFragment failedFragment) {
        // Delegates to the members injector, which fills the fragment's injected presenter field.
        payFailedFragmentMembersInjector.injectMembers(failedFragment);
    }

    public static final class Builder {
        private PayFailedModule payFailedModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        /**
         * Both setters must be called first; a missing dependency fails here with
         * IllegalStateException rather than later during injection.
         */
        public PayFailedComponent build() {
            if (payFailedModule == null) {
                throw new IllegalStateException("payFailedModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerPayFailedComponent(this);
        }

        /**
         * Rejects null at once, so build can only fail for a dependency that was never set.
         */
        public Builder payFailedModule(PayFailedModule payFailedModule) {
            if (payFailedModule == null) {
                throw new NullPointerException("payFailedModule");
            }
            this.payFailedModule = payFailedModule;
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
