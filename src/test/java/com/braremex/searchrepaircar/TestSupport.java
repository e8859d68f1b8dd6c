package com.braremex.searchrepaircar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/** Starts the API stand-in for the tests and waits for answers delivered on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    public static ApiStubServer server() {
        return ApiStubServer.startShared(Integer.getInteger("stub.port", 8765));
    }

    /** Runs with the setting api.host set to host (unset for null), then restores it. */
    public static void withHost(String host, Runnable run) {
        String saved = System.getProperty("api.host");
        if (host == null) {
            System.clearProperty("api.host");
        } else {
            System.setProperty("api.host", host);
        }
        try {
            run.run();
        } finally {
            System.setProperty("api.host", saved);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // Counted in real sleeps: Robolectric fakes the clock that tests read.
        for (int tries = 0; ; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (tries == 500) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
