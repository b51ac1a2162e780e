/*
 * Holds a single static AppProvider. register replaces any earlier one, and getProvider returns
 * null until register has run.
 */
package com.zenvolix.apppublicmodule.provider;

public class ProviderManager {

    private static AppProvider provider;

    public static void register(AppProvider appProvider) {
        provider = appProvider;
    }

    public static AppProvider getProvider() {
        return provider;
    }
}
