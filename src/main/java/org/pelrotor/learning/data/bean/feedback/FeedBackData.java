package org.pelrotor.learning.data.bean.feedback;

/**
 * Data part of the feedback response. The app only looks at the response code and message, so this
 * type has no fields and any data the server sends is ignored.
 */
public class FeedBackData {
}
