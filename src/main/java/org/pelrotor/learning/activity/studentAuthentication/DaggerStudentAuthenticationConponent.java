/*
 * Builds the object graph for StudentAuthenticationActivity. The Builder requires a
 * StudentAuthenticationModule and an LTApplicationComponent, and build() checks that both are set
 * before the constructor wires the providers once. The view is taken from the module and the
 * ApiService from the parent component; both feed an unscoped presenter provider. The members
 * injector draws on that provider whenever inject is called, so all of the wiring is shared by
 * every injection made through one component instance.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerStudentAuthenticationConponent implements StudentAuthenticationConponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<StudentAuthenticationContract.View> getViewProvider;
  private Provider<StudentAuthenticationPresenter> studentAuthenticationPresenterProvider;
  private MembersInjector<StudentAuthenticationActivity> studentAuthenticationActivityMembersInjector;

  private DaggerStudentAuthenticationConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and ApiService providers are created first because the presenter factory stores the
   * references passed to it at creation time.
   */
  private void initialize(final Builder builder) {

    this.getViewProvider =
        StudentAuthenticationModule_GetViewFactory.create(builder.studentAuthenticationModule);

    // This delegates each get() to the parent component instead of holding an instance, and turns
    // a null result into a NullPointerException.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The builder's component is captured once, when initialize runs, so changing the
          // builder afterwards has no effect on this provider.
          private final org.pelrotor.learning.LTApplicationComponent lTApplicationComponent =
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

    this.studentAuthenticationPresenterProvider =
        StudentAuthenticationPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    // The presenter provider builds a fresh StudentAuthenticationPresenter on each get(); the
    // first argument is a no-op injector.
    this.studentAuthenticationActivityMembersInjector =
        StudentAuthenticationActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            studentAuthenticationPresenterProvider);
  }

  @Override
  public void inject(StudentAuthenticationActivity activity) {
    studentAuthenticationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StudentAuthenticationModule studentAuthenticationModule;

    private org.pelrotor.learning.LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing dependency is reported by name instead of
     * failing later during injection.
     */
    public StudentAuthenticationConponent build() {
      if (studentAuthenticationModule == null) {
        throw new IllegalStateException("studentAuthenticationModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerStudentAuthenticationConponent(this);
    }

    /**
     * Rejects null immediately rather than deferring the error to build(); a second call
     * overwrites the earlier module.
     */
    public Builder studentAuthenticationModule(
        StudentAuthenticationModule studentAuthenticationModule) {
      if (studentAuthenticationModule == null) {
        throw new NullPointerException("studentAuthenticationModule");
      }
      this.studentAuthenticationModule = studentAuthenticationModule;
      return this;
    }

    /**
     * Same rule as the module setter: null throws at once, and the last non-null value set is the
     * one build() uses.
     */
    public Builder lTApplicationComponent(
        org.pelrotor.learning.LTApplicationComponent lTApplicationComponent) {
      if (lTApplicationComponent == null) {
        throw new NullPointerException("lTApplicationComponent");
      }
      this.lTApplicationComponent = lTApplicationComponent;
      return this;
    }
  }
}
