/*
 * Builds the object graph that injects a ReleaseWorksActivity. The builder collects a
 * ReleaseWorksModule and the application-level LTApplicationComponent, and initialize wires
 * providers from them. The view comes from the module, and the ApiService is pulled from the
 * application component on each get. Both feed the presenter factory, and the activity's members
 * injector uses the resulting presenter provider when inject runs. Both builder setters must be
 * called before build, or build throws IllegalStateException.
 */
package org.pelrotor.learning.activity.releaseworks;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerReleaseWorksComponent implements ReleaseWorksComponent {

    private Provider<ReleaseWorksContract.View> provideViewProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<ReleaseWorksPresenter> releaseWorksPresenterProvider;
    private MembersInjector<ReleaseWorksActivity> releaseWorksActivityMembersInjector;

    private DaggerReleaseWorksComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. The presenter provider is created from the view and ApiService
     * providers, and the members injector is created from the presenter provider. Reordering these
     * assignments would hand null providers to the factories.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider = ReleaseWorksModule_ProvideViewFactory.create(builder.releaseWorksModule);

        // This anonymous Factory captures the application component once and asks it for the
        // ApiService on every get, without caching the result.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;

                    @Override
                    public ApiService get() {
                        ApiService provided = lTApplicationComponent.getApiService();
                        // A null service from the application component is rejected here with
                        // NullPointerException, so it is never passed on to the presenter.
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };

        this.releaseWorksPresenterProvider =
                ReleaseWorksPresenter_Factory.create(
                        MembersInjectors.<ReleaseWorksPresenter>noOp(),
                        provideViewProvider,
                        getApiServiceProvider);

        this.releaseWorksActivityMembersInjector =
                ReleaseWorksActivity_MembersInjector.create(
                        MembersInjectors.noOp(), releaseWorksPresenterProvider);
    }

    @Override
    public void inject(ReleaseWorksActivity fragment) {
        releaseWorksActivityMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private ReleaseWorksModule releaseWorksModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        /**
         * Both dependencies are checked here, so a builder missing either one fails at build time
         * instead of during injection.
         */
        public ReleaseWorksComponent build() {
            if (releaseWorksModule == null) {
                throw new IllegalStateException("releaseWorksModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerReleaseWorksComponent(this);
        }

        /**
         * Each setter rejects null at once with NullPointerException and returns the builder for
         * chaining. Calling a setter twice keeps the last value.
         */
        public Builder releaseWorksModule(ReleaseWorksModule releaseWorksModule) {
            if (releaseWorksModule == null) {
                throw new NullPointerException("releaseWorksModule");
            }
            this.releaseWorksModule = releaseWorksModule;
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
