/*
 * Plain holder for a tip's content and style. It does not extend BaseCustomMsg.
 */
package com.zenvolix.apppublicmodule.msg.custommsg;

/**
 * 聊天页顶部的提示，作为 type 100 的本地自定义消息显示。
 */
public class TipsTextMsg {

    public String content;
    public String style;
}
