/*
 * Payload that carries the cmd field from BaseCustomMsg plus the text to show.
 */
package com.zenvolix.apppublicmodule.msg.custommsg;

/**
 * TOOLTIP_TEXT 通知：text 显示在首页的提示位上。
 */
public class TooltipText extends BaseCustomMsg {

    public String text;
}
