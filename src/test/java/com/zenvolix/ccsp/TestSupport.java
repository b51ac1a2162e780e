/*
 * Shared helpers for the tests: startServer opens a backend on the seed file and records its base
 * URL in a system property, and await runs main-looper work until a condition holds.
 */
package com.zenvolix.ccsp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalretec.modellib.net.ApiClient;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in for a test and waits for replies posted to the main looper. */
public final class TestSupport {

    public static BackendServer startServer() throws Exception {
        BackendServer server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0);
        System.setProperty(ApiClient.BACKEND_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Idles the main looper before each check so that posted replies run, then sleeps 10 ms. The
     * test fails if the condition is still false after about five seconds, which is roughly 500
     * polls.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
