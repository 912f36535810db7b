package com.cyrano.zgdlb;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import backend.Server;
import backend.Store;

/**
 * Test support: the backend replacement (stubs/server) started in-process once, on free ports, with the app's
 * settings pointed at it (system properties api.base.url, socket.host, socket.port). Call {@link #start()} before
 * the app makes a request (e.g. in @Before); the store is then the server's live state.
 */
public final class Backend {

    private static Server server;

    private Backend() {
    }

    public static synchronized Server start() {
        if (server == null) {
            try {
                server = Server.start(0, 0, new File("stubs/server/data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("socket.host", "127.0.0.1");
            System.setProperty("socket.port", String.valueOf(server.socketPort()));
        }
        return server;
    }

    /** A fresh server with the seed data, so that no test sees another's state; {@link BackendApp} calls it. */
    public static synchronized Server restart() {
        stop();
        return start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static Store store() {
        return start().store();
    }

    /** The last SMS code the server "sent" to the number. */
    public static String smsCode(String mobile) {
        return store().smsCode(mobile);
    }

    /** A member's record (user_id, mobile, password, nick_name, issue_status, reading_time, ...), or null. */
    public static JsonObject member(String userId) {
        return store().member(userId);
    }

    /** Makes a member paid: the rights a licence would grant. Only tests do this; the server never does. */
    public static void setPaid(String userId) {
        synchronized (store()) {
            member(userId).addProperty("issue_status", "1");
        }
    }
}
