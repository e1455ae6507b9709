/*
 * Declares an empty class with no fields or methods of its own.
 */
package org.pelrotor.learning.data.bean.exchangegift;

public class ExchangeGift {
}
