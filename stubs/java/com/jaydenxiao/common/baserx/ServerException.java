// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry).
package com.jaydenxiao.common.baserx;

/** The server answered with an error; the message is the server's. */
public class ServerException extends RuntimeException {
    public ServerException(String msg) {
        super(msg);
    }
}
