/*
 * Builds the object graph that supplies a PersonalActivity with its PersonalPresenter. A Builder
 * collects a PersonalModule and an LTApplicationComponent, both required, and build() hands them
 * to the constructor. The constructor chains the providers once: the view from the module, the
 * ApiService from the application component, then the presenter factory fed by both. inject()
 * passes an activity to the members injector built over that presenter provider.
 */
package org.pelrotor.learning.activity.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerPersonalConponent implements PersonalConponent {
    private Provider<PersonalContract.View> getViewProvider;

    private Provider<ApiService> getApiServiceProvider;

    private Provider<PersonalPresenter> personalPresenterProvider;

    private MembersInjector<PersonalActivity> personalActivityMembersInjector;

    private DaggerPersonalConponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.getViewProvider = PersonalModule_GetViewFactory.create(builder.personalModule);
        // The ApiService is asked of the application component on every get() call and is not kept
        // here. A null result throws NullPointerException instead of reaching the presenter.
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
        // This must come after both providers above, because the factory takes them at this point;
        // moving it earlier would pass nulls.
        this.personalPresenterProvider =
            PersonalPresenter_Factory.create(getViewProvider, getApiServiceProvider);
        // This is built last because it needs the presenter provider.
        this.personalActivityMembersInjector =
            PersonalActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                personalPresenterProvider);
    }

    @Override
    public void inject(PersonalActivity personalActivity) {
        personalActivityMembersInjector.injectMembers(personalActivity);
    }

    public static final class Builder {
        private PersonalModule personalModule;
        private LTApplicationComponent lTApplicationComponent;

        private Builder() {}

        /**
         * Both fields are checked, so a component is never built with a null dependency; a builder
         * missing either one fails with IllegalStateException.
         */
        public PersonalConponent build() {
            if (personalModule == null) {
                throw new IllegalStateException("personalModule must be set");
            }
            if (lTApplicationComponent == null) {
                throw new IllegalStateException("lTApplicationComponent must be set");
            }
            return new DaggerPersonalConponent(this);
        }

        /**
         * A null argument is rejected at once, naming the field. Calling this again replaces the
         * earlier value, and returning this allows chained calls.
         */
        public Builder personalModule(PersonalModule personalModule) {
            if (personalModule == null) {
                throw new NullPointerException("personalModule");
            }
            this.personalModule = personalModule;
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
