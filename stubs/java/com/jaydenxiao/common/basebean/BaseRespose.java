// Stand-in for the MVP base framework com.jaydenxiao.common (not served by any registry): the server's envelope.
package com.jaydenxiao.common.basebean;

/** {"code":0,"msg":"...","data":...} */
public class BaseRespose<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
