// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry).
package com.jaydenxiao.common.baserx;

/** The answer could not be read, or the call ended with a message for the user. */
public class DataFormatException extends RuntimeException {
    public DataFormatException(String msg) {
        super(msg);
    }
}
