package com.zenvolix.apppublicmodule.anim.gift;

/**
 * Gift animations are not part of this app's jobs; the class is only locked on by AgainSendMsg.
 */
public class GiftAnimManager {
}
