/*
 * Order id plus an int payment status from the server.
 */
package com.dalretec.modellib.data.model;

public class OrderResult {

    public String orderid;
    /** 0：未支付 */
    public int status;
}
