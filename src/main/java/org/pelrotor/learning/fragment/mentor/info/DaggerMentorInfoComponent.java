/*
 * Wires the mentor-info screen: the builder collects a MentorInfoModule and an
 * LTApplicationComponent, initialize chains the module's view and the parent's ApiService into
 * MentorInfoPresenter_Factory, and inject hands that presenter provider's output to the fragment's
 * members injector. Both builder inputs must be set before build, and the providers are created
 * once per component instance.
 */
package org.pelrotor.learning.fragment.mentor.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMentorInfoComponent implements MentorInfoComponent {
  private Provider<MentorInfoContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MentorInfoPresenter> mentorInfoPresenterProvider;

  private MembersInjector<MentorInfoFragment> mentorInfoFragmentMembersInjector;

  private DaggerMentorInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        MentorInfoModule_ProvideViewFactory.create(builder.mentorInfoModule);
    // Adapts the parent component into a Provider. Each get asks the parent again, so no
    // ApiService is cached here, and a null from the parent fails fast instead of reaching the
    // presenter.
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
    // The presenter provider is not wrapped in any caching provider, so each get builds a new
    // MentorInfoPresenter from the current view and ApiService.
    this.mentorInfoPresenterProvider =
        MentorInfoPresenter_Factory.create(
            MembersInjectors.<MentorInfoPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.mentorInfoFragmentMembersInjector =
        MentorInfoFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            mentorInfoPresenterProvider);
  }

  /**
   * Delegates to the members injector built in initialize, which was given the presenter provider.
   */
  @Override
  public void inject(MentorInfoFragment mentorInfoFragment) {
    mentorInfoFragmentMembersInjector.injectMembers(mentorInfoFragment);
  }

  public static final class Builder {
    private MentorInfoModule mentorInfoModule;

    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Missing dependencies are caught here with IllegalStateException, at build time. An explicit
     * null is rejected earlier by its setter with NullPointerException.
     */
    public MentorInfoComponent build() {
      if (mentorInfoModule == null) {
        throw new IllegalStateException("mentorInfoModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMentorInfoComponent(this);
    }

    public Builder mentorInfoModule(MentorInfoModule mentorInfoModule) {
      if (mentorInfoModule == null) {
        throw new NullPointerException("mentorInfoModule");
      }
      this.mentorInfoModule = mentorInfoModule;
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
