package org.pelrotor.learning.data.api;

/**
 * The envelope of every backend answer, read by Gson from JSON of the form
 * {"code":10000,"msg":"...","token":"...","data":...}. code 10000 is success; the other codes the
 * app acts on are 10015 (no data, not shown to the user) and 10024 / 10025 (the token is no longer
 * valid: TokeanError signs the user out). token is a renewed access token, present on answers that
 * sign a user in or change the account; data is the payload, of the type the endpoint names.
 */
public class ResponseProtocol<T> {

    /**
     * The code of a successful answer.
     */
    private static final int CODE_SUCCESS = 10000;

    public int code;
    public String msg;
    public String token;
    public T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "ResponseProtocol{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", data=" + data +
                '}';
    }
}
