package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** One request: the posted form fields (and uploaded files) plus the store it runs against. */
public class Req {

    public final Map<String, String> params;
    public final Map<String, byte[]> files;
    public final Store store;

    Req(Map<String, String> params, Map<String, byte[]> files, Store store) {
        this.params = params;
        this.files = files;
        this.store = store;
    }

    /** The field's value, "" when it was not sent. */
    public String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    public int num(String key, int fallback) {
        try {
            return Integer.parseInt(get(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Page numbers: the app sends 0 on some refreshes, which means the first page. */
    public int page() {
        return Math.max(1, num("page_num", 1));
    }

    public int limit(int fallback) {
        int limit = num("page_limit", fallback);
        return limit > 0 ? limit : fallback;
    }

    public String uid() {
        return get("user_id");
    }

    /** The member who sent the request, or null when the user id is missing or unknown. */
    public JsonObject member() {
        return store.member(uid());
    }
}
