package org.pelrotor.learning.data.bean.verify;

/**
 * Data part of the send-verification-code response. The code itself reaches the user by SMS or
 * email, so this type has no fields and any data the server sends is ignored.
 */
public class VerifyCode {
}
