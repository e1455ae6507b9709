/*
 * JSR-330 scope marker, retained at runtime, that dependency-injection components can use for
 * fragment-level objects.
 */
package org.pelrotor.learning.mvp.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
