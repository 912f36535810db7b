package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server's state, in memory. Seeded from the JSON files of a data directory (or one file): each top-level
 * key names a kind of record and holds an array of them (or one object). Everything the endpoints change
 * (members, comments, likes, collections, subscriptions, credits, orders, ...) lives here as records too.
 * Every request runs while holding this object's lock.
 */
public class Store {

    private final JsonObject data = new JsonObject();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 100000;

    public Store(File dataDirOrFile) throws IOException {
        File[] files = dataDirOrFile.isDirectory() ? dataDirOrFile.listFiles((d, n) -> n.endsWith(".json"))
                : new File[]{dataDirOrFile};
        if (files == null) {
            throw new IOException("no data at " + dataDirOrFile);
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject part = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Image and file addresses in the data are written "{base}img/…": they point at this server once it listens. */
    synchronized void rebase(String baseUrl) {
        rebase(data, baseUrl);
    }

    private static void rebase(JsonElement e, String baseUrl) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement x = a.get(i);
                if (x.isJsonPrimitive() && x.getAsString().startsWith("{base}")) {
                    a.set(i, new JsonPrimitive(baseUrl + x.getAsString().substring(6)));
                } else {
                    rebase(x, baseUrl);
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getValue().isJsonPrimitive() && x.getValue().getAsString().startsWith("{base}")) {
                    x.setValue(new JsonPrimitive(baseUrl + x.getValue().getAsString().substring(6)));
                } else {
                    rebase(x.getValue(), baseUrl);
                }
            }
        }
    }

    // ---------- records ----------

    /** The records of a kind (an empty array is made for a kind the data does not have). */
    public synchronized JsonArray list(String kind) {
        if (!data.has(kind)) {
            data.add(kind, new JsonArray());
        }
        return data.getAsJsonArray(kind);
    }

    public synchronized List<JsonObject> records(String kind) {
        return Reply.list(list(kind));
    }

    /** A single object kept under a key (e.g. the app config). */
    public synchronized JsonObject object(String kind) {
        if (!data.has(kind)) {
            data.add(kind, new JsonObject());
        }
        return data.getAsJsonObject(kind);
    }

    public synchronized List<JsonObject> where(String kind, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records(kind)) {
            if (value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized JsonObject find(String kind, String key, String value) {
        List<JsonObject> found = where(kind, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized JsonObject add(String kind, JsonObject record) {
        list(kind).add(record);
        return record;
    }

    public synchronized boolean remove(String kind, JsonObject record) {
        return list(kind).remove(record);
    }

    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    /** A record's field as a string ("" when absent or null). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- members ----------

    public synchronized JsonObject member(String uid) {
        return uid == null || uid.isEmpty() ? null : find("members", "user_id", uid);
    }

    public synchronized JsonObject memberByMobile(String mobile) {
        return mobile == null || mobile.isEmpty() ? null : find("members", "mobile", mobile);
    }

    // ---------- SMS codes (the gateway is a stand-in: the code is only printed) ----------

    public synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " code " + code);
        return code;
    }

    /** The last code sent to the number (tests read it here). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized boolean checkSmsCode(String mobile, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    public synchronized void useSmsCode(String mobile) {
        smsCodes.remove(mobile);
    }

    // ---------- avatars ----------

    public synchronized void putAvatar(String uid, byte[] image) {
        avatars.put(uid, image);
    }

    public synchronized byte[] avatar(String uid) {
        return avatars.get(uid);
    }

    // ---------- credits ----------

    /** The member's usable credits: the sum of their credit records. */
    public synchronized int credits(String uid) {
        int sum = 0;
        for (JsonObject o : where("credits_log", "user_id", uid)) {
            sum += num(o, "task_credits_value");
        }
        return sum;
    }

    public synchronized void addCredits(String uid, String taskId, String taskName, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("credits_id", nextId());
        o.addProperty("user_id", uid);
        o.addProperty("task_id", taskId);
        o.addProperty("task_name", taskName);
        o.addProperty("task_credits_value", String.valueOf(value));
        o.addProperty("create_time", now());
        add("credits_log", o);
    }

    /** How many times the member has done the task: today for an everyday task, ever for a new-user task. */
    public synchronized int timesDone(String uid, JsonObject task, boolean everyday) {
        int n = 0;
        for (JsonObject o : where("credits_log", "user_id", uid)) {
            if (str(task, "task_id").equals(str(o, "task_id")) && (!everyday || str(o, "create_time").startsWith(today()))) {
                n++;
            }
        }
        return n;
    }

    /** A task the member did (by its name): awards its credits while the task has turns left. */
    public synchronized void award(String uid, String taskName) {
        if (member(uid) == null) {
            return;
        }
        for (String kind : new String[]{"everyday_tasks", "new_user_tasks"}) {
            for (JsonObject task : where(kind, "task_name", taskName)) {
                if (timesDone(uid, task, kind.equals("everyday_tasks")) < num(task, "task_cycle_num")) {
                    addCredits(uid, str(task, "task_id"), taskName, num(task, "task_credits_value"));
                }
            }
        }
    }

    // ---------- time ----------

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
