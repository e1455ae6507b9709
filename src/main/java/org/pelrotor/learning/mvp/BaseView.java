/*
 * Empty generic view interface; subtypes bind its type parameter to a presenter type.
 */
package org.pelrotor.learning.mvp;

public interface BaseView<T> {

}
