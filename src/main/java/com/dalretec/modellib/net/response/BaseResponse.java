package com.dalretec.modellib.net.response;

/**
 * 接口返回的公共部分：code 为 0 表示成功，否则 msg 是服务器给出的原因。
 */
public class BaseResponse {

    public int code;
    public String msg;
}
