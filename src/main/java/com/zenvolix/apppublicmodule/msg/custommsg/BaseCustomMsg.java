/*
 * Shared base for custom message payloads. Subclasses such as TooltipText add their own fields,
 * and cmd holds one of the command constants.
 */
package com.zenvolix.apppublicmodule.msg.custommsg;

/**
 * 自定义消息的公共部分：cmd 是消息的命令字，例如 TOOLTIP_TEXT、TOOLTIP_CLEAN。
 */
public class BaseCustomMsg {

    public static final String TOOLTIP_TEXT = "TOOLTIP_TEXT";
    public static final String TOOLTIP_CLEAN = "TOOLTIP_CLEAN";

    public String cmd;
}
