package com.zenvolix.apppublicmodule.ad.manager;

/**
 * 广告管理（本版本不接入广告）
 */
public class AdManager {
}
