/*
 * Adds a typed data payload to the shared code and msg.
 */
package com.dalretec.modellib.net.response;

/**
 * 带数据的接口返回：{"code":0,"msg":"ok","data":...}
 */
public class ApiResponse<T> extends BaseResponse {

    public T data;
}
