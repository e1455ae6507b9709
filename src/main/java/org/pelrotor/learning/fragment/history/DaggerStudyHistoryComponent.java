/*
 * Assembles the dependency graph for the study history screen and uses it to inject a fragment
 * with a presenter. The builder collects a StudyHistoryModule and an LTApplicationComponent, and
 * build checks that both are present. initialize then chains the providers once: the module
 * supplies the view, the application component supplies ApiService, both feed the presenter
 * factory, and the presenter provider feeds the fragment's members injector. Each inject call asks
 * that injector to fill the fragment's fields.
 */
package org.pelrotor.learning.fragment.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerStudyHistoryComponent implements StudyHistoryComponent {
  private Provider<StudyHistoryContract.View> provideViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<StudyHistoryPresenter> studyHistoryPresenterProvider;
  private MembersInjector<StudyHistoryFragment> studyHistoryFragmentMembersInjector;

  private DaggerStudyHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideViewProvider =
        StudyHistoryModule_ProvideViewFactory.create(builder.studyHistoryModule);
    // Wraps the application component so that ApiService is fetched on each get rather than once.
    // A null result becomes a NullPointerException instead of reaching the presenter.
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
    // The presenter needs no extra member injection, so a no-op injector is passed along with the
    // view and service providers.
    this.studyHistoryPresenterProvider =
        StudyHistoryPresenter_Factory.create(
            MembersInjectors.<StudyHistoryPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);
    this.studyHistoryFragmentMembersInjector =
        StudyHistoryFragment_MembersInjector.create(
            MembersInjectors.<StudyHistoryFragment>noOp(), studyHistoryPresenterProvider);
  }

  @Override
  public void inject(StudyHistoryFragment studyHistoryFragment) {
    studyHistoryFragmentMembersInjector.injectMembers(studyHistoryFragment);
  }

  public static final class Builder {
    private StudyHistoryModule studyHistoryModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both dependencies must be supplied before build, in either order. A missing one fails here
     * rather than later, during injection.
     */
    public StudyHistoryComponent build() {
      if (studyHistoryModule == null) {
        throw new IllegalStateException("studyHistoryModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerStudyHistoryComponent(this);
    }

    public Builder studyHistoryModule(StudyHistoryModule studyHistoryModule) {
      if (studyHistoryModule == null) {
        throw new NullPointerException("studyHistoryModule");
      }
      this.studyHistoryModule = studyHistoryModule;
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
