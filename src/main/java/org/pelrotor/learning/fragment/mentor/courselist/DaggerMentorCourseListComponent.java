/*
 * Dagger component that wires MentorCourseListFragment. Its Builder needs both a
 * MentorCourseListModule, which supplies the view, and an LTApplicationComponent, which supplies
 * ApiService; build throws IllegalStateException if either is missing. initialize chains the
 * providers: the view and ApiService providers feed the presenter factory, which feeds the
 * fragment's members injector, and inject runs that injector on the fragment. These providers are
 * unscoped, so each injection gets a new presenter.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerMentorCourseListComponent implements MentorCourseListComponent {
  private Provider<MentorCourseListContract.View> provideViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<MentorCourseListPresenter> mentorCourseListPresenterProvider;

  private MembersInjector<MentorCourseListFragment> mentorCourseListFragmentMembersInjector;

  private DaggerMentorCourseListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideViewProvider =
        MentorCourseListModule_ProvideViewFactory.create(builder.mentorCourseListModule);
    // ApiService is fetched from the application component on every get. A null result throws
    // NullPointerException because that component method is not marked @Nullable.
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
    // The presenter gets a no-op members injector, since it has no injected fields. The fragment
    // injector receives the presenter provider to fill its @Inject field.
    this.mentorCourseListPresenterProvider =
        MentorCourseListPresenter_Factory.create(
            MembersInjectors.<MentorCourseListPresenter>noOp(),
            provideViewProvider,
            getApiServiceProvider);    
    this.mentorCourseListFragmentMembersInjector =
        MentorCourseListFragment_MembersInjector.create(
            MembersInjectors.<MentorCourseListFragment>noOp(), mentorCourseListPresenterProvider);
  }

  @Override
  public void inject(MentorCourseListFragment fragment) {  
    mentorCourseListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each setter rejects null at once with a NullPointerException naming the argument, and build
   * checks that both were set. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private MentorCourseListModule mentorCourseListModule;  

    private LTApplicationComponent lTApplicationComponent;  

    private Builder() {}  

    public MentorCourseListComponent build() {  
      if (mentorCourseListModule == null) {
        throw new IllegalStateException("mentorCourseListModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerMentorCourseListComponent(this);
    }

    public Builder mentorCourseListModule(MentorCourseListModule mentorCourseListModule) {  
      if (mentorCourseListModule == null) {
        throw new NullPointerException("mentorCourseListModule");
      }
      this.mentorCourseListModule = mentorCourseListModule;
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
