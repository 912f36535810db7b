package com.cyrano.zgdlb;

/**
 * The app as the tests run it (robolectric.properties): App, with a fresh backend replacement behind it for each test.
 */
public class BackendApp extends App {

    @Override
    public void onCreate() {
        Backend.restart();
        super.onCreate();
    }
}
