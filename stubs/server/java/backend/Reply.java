package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds replies. A reply is the app's own response bean: the result object is assembled from store records,
 * parsed into the bean class and serialised from it, so only what the bean carries goes out.
 */
public class Reply {

    public static final int OK = 100;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** {"result": result + status 100} as the bean class. */
    public static <T> T ok(Class<T> bean, JsonObject result) {
        result.add("status_info", status(OK, "成功"));
        return wrap(bean, result);
    }

    /** {"result": {status code, message}} as the bean class. */
    public static <T> T fail(Class<T> bean, int code, String message) {
        JsonObject result = new JsonObject();
        result.add("status_info", status(code, message));
        return wrap(bean, result);
    }

    /** {"result": result + status} as JSON text, for calls with no response bean in the app. */
    public static String json(int code, String message, JsonObject result) {
        result.add("status_info", status(code, message));
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return GSON.toJson(reply);
    }

    static <T> T wrap(Class<T> bean, JsonObject result) {
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        T t = GSON.fromJson(reply, bean);
        if (Boolean.getBoolean("backend.check")) {
            check(reply, new GsonBuilder().serializeNulls().create().toJsonTree(t), bean.getSimpleName());
        }
        return t;
    }

    /**
     * -Dbackend.check=true prints, per reply, the keys sent that the bean does not carry (the app never sees them)
     * and the bean's fields the reply left without a value.
     */
    private static void check(JsonElement sent, JsonElement kept, String path) {
        if (sent.isJsonArray() && kept.isJsonArray()) {
            if (sent.getAsJsonArray().size() > 0 && kept.getAsJsonArray().size() > 0) {
                check(sent.getAsJsonArray().get(0), kept.getAsJsonArray().get(0), path + "[0]");
            }
        } else if (sent.isJsonObject() && kept.isJsonObject()) {
            for (String key : sent.getAsJsonObject().keySet()) {
                if (!kept.getAsJsonObject().has(key)) {
                    System.out.println("[backend.check] " + path + "." + key + " is not in the bean");
                }
            }
            for (String key : kept.getAsJsonObject().keySet()) {
                JsonElement s = sent.getAsJsonObject().get(key);
                if (s == null || s.isJsonNull()) {
                    System.out.println("[backend.check] " + path + "." + key + " was not sent");
                } else {
                    check(s, kept.getAsJsonObject().get(key), path + "." + key);
                }
            }
        }
    }

    public static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("status_code", code);
        status.addProperty("status_message", message);
        return status;
    }

    public static JsonObject result() {
        return new JsonObject();
    }

    /** One page (1-based) of the records; adds page_info to the result. */
    public static JsonArray page(JsonObject result, List<JsonObject> all, int page, int limit) {
        int total = Math.max(1, (all.size() + limit - 1) / limit);
        JsonObject info = new JsonObject();
        info.addProperty("current_page_num", page);
        info.addProperty("total_page_num", total);
        info.addProperty("total_item_num", all.size());
        result.add("page_info", info);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    public static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A copy of the record, so a reply never changes the store. */
    public static JsonObject copy(JsonObject record) {
        return record.deepCopy();
    }
}
