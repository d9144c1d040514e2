// Stand-in for the app's HTTP backend, which cannot be had: see BackendServer for the protocol.
package stubs.server;

/** A request the stand-in backend refuses; sent back as {"code":code,"msg":msg,"data":null}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    static final int FAIL = 101;

    final int code;

    ApiError(String msg) {
        this(FAIL, msg);
    }

    ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
