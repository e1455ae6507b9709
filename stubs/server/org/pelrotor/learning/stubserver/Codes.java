// Stand-in for the app's backend (stubs/server): a local test server, not part of the app.
package org.pelrotor.learning.stubserver;

/**
 * Stands in for the app's backend (test stand-in, not shipped): the ResponseProtocol codes the
 * stand-in server answers with. 10000, 10015, 10016, 10024 and 10025 are the values the client code
 * compares against; the others are only shown to the user as the message.
 */
final class Codes {

    private Codes() {
    }

    /** Success (ResponseProtocol.isSuccess). */
    static final int OK = 10000;
    static final int PARAM = 10001;
    static final int ACCOUNT_EXISTS = 10002;
    static final int ACCOUNT_MISSING = 10003;
    static final int CODE_WRONG = 10004;
    static final int INVITATION_WRONG = 10005;
    static final int PASSWORD_WRONG = 10006;
    static final int NOT_FOUND = 10007;
    static final int DUPLICATE = 10008;
    /** Phone, e-mail or third-party account already bound to someone. */
    static final int ALREADY_BOUND = 10009;
    static final int PRICE_WRONG = 10012;
    /** No data: the client stays silent (and some screens then show an empty block). */
    static final int NO_DATA = 10015;
    /** Already signed up (MiddlePresenter treats it like success). */
    static final int ALREADY_JOINED = 10016;
    static final int REDEEM_INVALID = 10030;
    static final int REDEEM_USED = 10031;
    static final int REDEEM_EXPIRED = 10032;
    /** Token invalid or expired: the client logs out and opens the login page. */
    static final int TOKEN_INVALID = 10024;
    /** Account behind the request unknown: handled by the client like 10024. */
    static final int TOKEN_USER = 10025;
    static final int SERVER = 10500;
}
