package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TCP relay of the meeting live feed and the group chat. Frames are plain text, one write each, no terminator:
 * "124|group|user|role|content" with role 8 = login (joins the group), 9 = close (leaves), 1 = chat text.
 * A chat text is kept as the group's message and sent to the group's other sockets as
 * "124|group|time|1|content|user|avatar|nickname". A live-feed message ({@link #pushLive}) goes to the meeting's
 * group as its bare content.
 */
public class Relay {

    private final Store store;
    private final ServerSocket server;
    private final Map<String, List<Socket>> groups = new ConcurrentHashMap<>();

    Relay(Store store, InetAddress address, int port) throws IOException {
        this.store = store;
        server = new ServerSocket(port, 50, address);
        daemon(this::accept, "backend-relay");
    }

    public int port() {
        return server.getLocalPort();
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    /** How many sockets are in the group now. */
    public int members(String group) {
        List<Socket> sockets = groups.get(group);
        return sockets == null ? 0 : sockets.size();
    }

    /** A live message of the meeting: kept for the history and sent to the sockets of the meeting's group. */
    public void pushLive(String meetingId, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("meeting_id", meetingId);
        o.addProperty("message_content", content);
        o.addProperty("message_type", content.contains("#") ? "2" : "1");
        o.addProperty("create_time", Store.now());
        store.add("meeting_live_messages", o);
        send(meetingId, null, content);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                daemon(() -> read(socket), "backend-relay-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket socket) {
        byte[] buf = new byte[2048];
        try (InputStream in = socket.getInputStream()) {
            for (int n; (n = in.read(buf)) != -1; ) {
                // frames have no terminator: a read may hold several, each starting with "124|"
                for (String frame : new String(buf, 0, n, StandardCharsets.UTF_8).split("(?=124\\|\\d+\\|)")) {
                    if (!frame.isEmpty() && !handle(socket, frame)) {
                        return;
                    }
                }
            }
        } catch (IOException ignored) {
        } finally {
            leave(socket);
        }
    }

    /** Handles one frame; false when the socket closed its session. */
    private boolean handle(Socket socket, String frame) throws IOException {
        String[] f = frame.split("\\|", 5);
        if (f.length < 5) {
            return true;
        }
        String group = f[1];
        String user = f[2];
        switch (f[3]) {
            case "8":
                leave(socket);
                groups.computeIfAbsent(group, g -> new CopyOnWriteArrayList<>()).add(socket);
                return true;
            case "9":
                leave(socket);
                socket.close();
                return false;
            case "1":
                JsonObject member = store.member(user);
                String avatar = Store.str(member, "avatar");
                String nick = Store.str(member, "nick_name");
                JsonObject o = new JsonObject();
                o.addProperty("group_id", group);
                o.addProperty("user_id", user);
                o.addProperty("user_avatar", avatar);
                o.addProperty("nick_name", nick);
                o.addProperty("message_type", "1");
                o.addProperty("message_content", f[4]);
                o.addProperty("create_time", Store.now());
                store.add("group_messages", o);
                send(group, socket, String.join("|", "124", group, Store.now(), "1", f[4], user, avatar, nick));
                return true;
            default:
                return true;
        }
    }

    private void send(String group, Socket except, String frame) {
        List<Socket> sockets = groups.get(group);
        if (sockets == null) {
            return;
        }
        for (Socket s : new ArrayList<>(sockets)) {
            if (s == except) {
                continue;
            }
            try {
                OutputStream out = s.getOutputStream();
                out.write(frame.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                leave(s);
            }
        }
    }

    private void leave(Socket socket) {
        for (List<Socket> sockets : groups.values()) {
            sockets.remove(socket);
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
