/*
 * Adapts MyRegModule.getView() to a Factory. Every get() asks the module again and throws
 * NullPointerException if it returns null, so a module built with a null view fails at injection
 * time.
 */
package org.pelrotor.learning.activity.myregcourse;

import dagger.internal.Factory;

public final class MyRegModule_GetViewFactory implements Factory<MyRegCourseContract.View> {
  private final MyRegModule module;

  public MyRegModule_GetViewFactory(MyRegModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyRegCourseContract.View get() {
    MyRegCourseContract.View provided = module.getView();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyRegCourseContract.View> create(MyRegModule module) {
    return new MyRegModule_GetViewFactory(module);
  }
}
