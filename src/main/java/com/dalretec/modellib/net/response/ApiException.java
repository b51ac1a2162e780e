package com.dalretec.modellib.net.response;

/**
 * 服务器返回非成功 code 时抛出，message 为服务器的 msg
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
