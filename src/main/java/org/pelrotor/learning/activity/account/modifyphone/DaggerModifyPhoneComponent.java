/*
 * Wires the phone-change screen's dependencies. The Builder collects a ModifyPhoneModule and the
 * application component, and build() refuses to proceed unless both are set. The constructor's
 * initialize() then chains the providers: the view comes from the module, the ApiService comes
 * from the application component, and the presenter factory combines the two. inject() hands the
 * activity to a members injector built on that presenter provider. The provider fields are
 * assigned once here and only read afterwards.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerModifyPhoneComponent
        implements ModifyPhoneComponent {
    private Provider<ModifyPhoneContract.View> provideViewProvider;

    private Provider<ApiService> getApiServiceProvider;

    private Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

    private MembersInjector<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;

    private DaggerModifyPhoneComponent(Builder builder) {
        // The assert runs only when assertions are enabled. The Builder is the only caller and
        // always passes itself, so this check does not guard anything at runtime.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.provideViewProvider =
                ModifyPhoneModule_ProvideViewFactory.create(builder.modifyPhoneModule);

        // Adapter that asks the application component for the ApiService on every get(). It turns
        // a null result into an immediate NullPointerException so the presenter is never built
        // with a null API.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // The component reference is copied from the builder when this adapter is
                    // created, so later calls on the same Builder cannot change it.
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

        this.modifyPhonePresenterProvider =
                ModifyPhonePresenter_Factory.create(provideViewProvider, getApiServiceProvider);

        // The no-op injector stands in for the supertype, so only this activity's own injected
        // fields are filled from the presenter provider.
        this.modifyPhoneActivityMembersInjector =
                ModifyPhoneActivity_MembersInjector.create(
                        MembersInjectors.noOp(), modifyPhonePresenterProvider);
    }

    @Override
    public void inject(ModifyPhoneActivity activity) {
        modifyPhoneActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ModifyPhoneModule modifyPhoneModule;

        private LTApplicationComponent lTApplicationComponent;

        private Builder() {
        }

        /**
         * Both dependencies are checked here because the setters are optional to call. Forgetting
         * either one fails at build() rather than later inside a provider.
         */
        public ModifyPhoneComponent build() {
            if (modifyPhoneModule == null) {
                throw new IllegalStateException("modifyPhoneModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerModifyPhoneComponent(this);
        }

        /**
         * Null is rejected at the setter, so the error points to the caller that passed it instead
         * of surfacing at build().
         */
        public Builder modifyPhoneModule(ModifyPhoneModule modifyPhoneModule) {
            if (modifyPhoneModule == null) {
                throw new NullPointerException("modifyPhoneModule");
            }
            this.modifyPhoneModule = modifyPhoneModule;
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
