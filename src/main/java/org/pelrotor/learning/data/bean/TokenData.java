/*
 * Holds a single uptoken string read from JSON, with a getter and setter.
 */
package org.pelrotor.learning.data.bean;

public class TokenData {

    String uptoken;

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
