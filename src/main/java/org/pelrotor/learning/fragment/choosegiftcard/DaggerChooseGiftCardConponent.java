/*
 * Wires the gift card screen's objects and injects the fragment. The Builder collects the module
 * and the application component, and build rejects a missing one. The constructor then runs
 * initialize, which chains the providers: the view from the module, ApiService from the
 * application component, the presenter factory from those two, and the fragment injector from the
 * presenter provider. inject applies that injector, so each call sets a newly built presenter.
 */
package org.pelrotor.learning.fragment.choosegiftcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.LTBaseFragment;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerChooseGiftCardConponent implements ChooseGiftCardConponent {
    private Provider<ChooseGiftCardContract.View> getViewProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<ChooseGiftCardPresenter> chooseGiftCardPresenterProvider;
    private MembersInjector<ChooseGiftCardFragment> chooseGiftCardFragmentMembersInjector;

    private DaggerChooseGiftCardConponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The module reference is read from the builder now, so later changes to the builder do
        // not reach this component.
        this.getViewProvider = ChooseGiftCardModule_GetViewFactory.create(builder.chooseGiftCardModule);

        this.getApiServiceProvider = new Factory<ApiService>() {
            // Copied from the builder when the anonymous factory is created, so this factory also
            // ignores later changes to the builder.
            private final LTApplicationComponent lTApplicationComponent = builder.lTApplicationComponent;

            @Override
            public ApiService get() {
                ApiService provided = lTApplicationComponent.getApiService();
                // A null ApiService from the application component fails here at injection time.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        this.chooseGiftCardPresenterProvider =
                ChooseGiftCardPresenter_Factory.create(
                        MembersInjectors.noOp(), getViewProvider, getApiServiceProvider);

        this.chooseGiftCardFragmentMembersInjector =
                ChooseGiftCardFragment_MembersInjector.create(
                        MembersInjectors.<LTBaseFragment<ChooseGiftCardContract.Presenter>>noOp(),
                        chooseGiftCardPresenterProvider);
    }

    @Override
    public void inject(ChooseGiftCardFragment activity) {
        chooseGiftCardFragmentMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ChooseGiftCardModule chooseGiftCardModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        public ChooseGiftCardConponent build() {
            // build fails with an IllegalStateException if either dependency was not supplied,
            // before any provider is created.
            if (chooseGiftCardModule == null) {
                throw new IllegalStateException("chooseGiftCardModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerChooseGiftCardConponent(this);
        }

        public Builder chooseGiftCardModule(ChooseGiftCardModule chooseGiftCardModule) {
            // Each setter rejects null at once, with the parameter name as the message.
            if (chooseGiftCardModule == null) {
                throw new NullPointerException("chooseGiftCardModule");
            }
            this.chooseGiftCardModule = chooseGiftCardModule;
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
