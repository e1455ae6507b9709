/*
 * Wires the feedback screen's objects together. A Builder collects a FaceBackModule and an
 * LTApplicationComponent, and build checks that both are set. initialize then chains providers:
 * the view comes from the module, the ApiService comes from the application component, and the
 * presenter is made from both. inject hands the activity to a members injector that fills its
 * presenter field. No provider here caches its result, so each injection builds a new presenter.
 */
package org.pelrotor.learning.activity.faceback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.api.ApiService;

public final class DaggerFaceBackConponent implements FaceBackConponent {
  private MembersInjector<FaceBackActivity> faceBackActivityMembersInjector;

  private Provider<FaceBackContract.View> getViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<FaceBackPresenter> faceBackPresenterProvider;

  private DaggerFaceBackConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view and ApiService providers are assigned before the presenter provider because the
    // presenter factory captures both of them.
    this.getViewProvider = FaceBackModule_GetViewFactory.create(builder.faceBackModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The component is copied out of the builder once, so later get calls do not touch the
          // builder.
          private final LTApplicationComponent lTApplicationComponent =
              builder.lTApplicationComponent;

          @Override
          public ApiService get() {
            ApiService provided = lTApplicationComponent.getApiService();
            // A null ApiService from the application component fails here with a
            // NullPointerException instead of reaching the presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.faceBackPresenterProvider =
        FaceBackPresenter_Factory.create(getViewProvider, getApiServiceProvider);

    this.faceBackActivityMembersInjector =
        FaceBackActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), faceBackPresenterProvider);
  }

  @Override
  public void inject(FaceBackActivity activity) {
    faceBackActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FaceBackModule faceBackModule;
    private LTApplicationComponent lTApplicationComponent;

    private Builder() {}

    /**
     * Both setters must be called first; if either value is missing, build throws
     * IllegalStateException and no component is created.
     */
    public FaceBackConponent build() {
      if (faceBackModule == null) {
        throw new IllegalStateException("faceBackModule must be set");
      }
      if (lTApplicationComponent == null) {
        throw new IllegalStateException("lTApplicationComponent must be set");
      }
      return new DaggerFaceBackConponent(this);
    }

    /**
     * Null is rejected at once, so the checks in build only catch a setter that was never called.
     */
    public Builder faceBackModule(FaceBackModule faceBackModule) {
      if (faceBackModule == null) {
        throw new NullPointerException("faceBackModule");
      }
      this.faceBackModule = faceBackModule;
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
