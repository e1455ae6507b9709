/*
 * Wires the art-list screen's dependencies: the Builder collects an ArtListModule and an
 * LTApplicationComponent, build() refuses to continue unless both are set, and initialize chains
 * providers so the view comes from the module and the ApiService from the application component,
 * both feeding the presenter provider. inject then passes the activity to a members injector built
 * on that presenter provider. The providers are created once per component, in an order where each
 * one only uses those made before it.
 */
package org.pelrotor.learning.activity.artlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerArtListConponent implements ArtListConponent {
    private Provider<ArtListContract.View> getViewProvider;

    private Provider<ApiService> getApiServiceProvider;

    private Provider<ArtListPresenter> artListPresenterProvider;

    private MembersInjector<ArtListActivity> artListActivityMembersInjector;

    private DaggerArtListConponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Must come before the presenter provider, which takes this provider as an argument.
        this.getViewProvider = ArtListModule_GetViewFactory.create(builder.artListModule);

        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Captures the application component when initialize runs, so each get()
                    // delegates to that same instance.
                    private final LTApplicationComponent lTApplicationComponent =
                            builder.lTApplicationComponent;

                    @Override
                    public ApiService get() {
                        ApiService provided = lTApplicationComponent.getApiService();
                        // Turns a null ApiService into an immediate failure here rather than
                        // passing null on to the presenter.
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };

        this.artListPresenterProvider =
                ArtListPresenter_Factory.create(getViewProvider, getApiServiceProvider);

        // Built last because it needs the finished presenter provider; the first argument is the
        // Dagger no-op injector.
        this.artListActivityMembersInjector =
                ArtListActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        artListPresenterProvider);
    }

    @Override
    public void inject(ArtListActivity artListActivity) {
        artListActivityMembersInjector.injectMembers(artListActivity);
    }

    public static final class Builder {
        private ArtListModule artListModule;

        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        /**
         * Both checks run before construction, so initialize can read either builder field without
         * a null test.
         */
        public ArtListConponent build() {
            if (artListModule == null) {
                throw new IllegalStateException("artListModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerArtListConponent(this);
        }

        public Builder artListModule(ArtListModule artListModule) {
            // Null is rejected at the setter, so an unset field in build() can only mean the
            // setter was never called.
            if (artListModule == null) {
                throw new NullPointerException("artListModule");
            }
            this.artListModule = artListModule;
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
