package com.cyrano.zgdlb;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * The app as the tests run it (robolectric.properties): App, with a fresh backend replacement behind it for each test.
 * When the test ends (Robolectric terminates the app), the server stops and the replies still on their way reach the
 * main looper while the app is alive, so none of them runs into the next test's start.
 */
public class BackendApp extends App {

    @Override
    public void onCreate() {
        Backend.restart();
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        Backend.stop();
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        super.onTerminate();
    }
}
