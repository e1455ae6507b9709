// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

/**
 * Stands in for the app's backend (test stand-in, not shipped): a refused request of the stand-in
 * server. It is answered as ResponseProtocol {code, msg} with HTTP 200, the way the client's
 * LTCallback expects failures to arrive.
 */
final class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
