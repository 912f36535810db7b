package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Likes, collections and comments, kept per user for every kind of article. The kind is the app's article class
 * type: "1" newspaper article, "2" prefecture (dynamic) article, "4" company-zone article, "5" magazine article.
 * Counts are counted from the records, never stored.
 */
public class Social {

    static final int NOT_LOGGED_IN = 101;
    static final int NOT_FOUND = 104;
    static final int REFUSED = 105;

    /** The store kind and id field of an article class. */
    static String[] kindOf(String cls) {
        switch (cls) {
            case "1":
                return new String[]{"newspaper_articles", "magazine_article_id"};
            case "2":
                return new String[]{"dynamic_articles", "article_id"};
            case "4":
                return new String[]{"zone_articles", "zone_article_id"};
            default:
                return new String[]{"magazine_articles", "magazine_article_id"};
        }
    }

    static JsonObject article(Store s, String cls, String id) {
        String[] k = kindOf(cls);
        return s.find(k[0], k[1], id);
    }

    private static List<JsonObject> of(Store s, String kind, String cls, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where(kind, "article_id", id)) {
            if (cls.equals(Store.str(o, "article_class_type"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject mine(Store s, String kind, String uid, String cls, String id) {
        for (JsonObject o : of(s, kind, cls, id)) {
            if (uid.equals(Store.str(o, "user_id"))) {
                return o;
            }
        }
        return null;
    }

    static int supportCount(Store s, String cls, String id) {
        return of(s, "supports", cls, id).size();
    }

    static int commentCount(Store s, String cls, String id) {
        return of(s, "comments", cls, id).size();
    }

    static boolean supported(Store s, String uid, String cls, String id) {
        return mine(s, "supports", uid, cls, id) != null;
    }

    static boolean collected(Store s, String uid, String cls, String id) {
        return mine(s, "collections", uid, cls, id) != null;
    }

    /** Like: support_status 1 when counted now, 2 when the member had already liked it. */
    static <T> T support(Req r, Class<T> bean, String cls) {
        if (r.member() == null) {
            return Reply.fail(bean, NOT_LOGGED_IN, "请先登录");
        }
        String id = r.get("article_id");
        if (article(r.store, cls, id) == null) {
            return Reply.fail(bean, NOT_FOUND, "文章不存在");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        if (supported(r.store, r.uid(), cls, id)) {
            info.addProperty("support_status", 2);
        } else {
            r.store.add("supports", record(r.uid(), cls, id, "support_time"));
            r.store.award(r.uid(), "点赞");
            info.addProperty("support_status", 1);
        }
        info.addProperty("support_count", supportCount(r.store, cls, id));
        result.add("article_info", info);
        return Reply.ok(bean, result);
    }

    /** Collect (action_type "1") or un-collect ("2"); collect_info.status 1 once the article is (no longer) collected. */
    static <T> T collect(Req r, Class<T> bean, String cls) {
        if (r.member() == null) {
            return Reply.fail(bean, NOT_LOGGED_IN, "请先登录");
        }
        String id = r.get("article_id");
        if (article(r.store, cls, id) == null) {
            return Reply.fail(bean, NOT_FOUND, "文章不存在");
        }
        JsonObject existing = mine(r.store, "collections", r.uid(), cls, id);
        if ("2".equals(r.get("action_type"))) {
            if (existing != null) {
                r.store.remove("collections", existing);
            }
        } else if (existing == null) {
            r.store.add("collections", record(r.uid(), cls, id, "collect_time"));
            r.store.award(r.uid(), "收藏");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("status", 1);
        result.add("collect_info", info);
        return Reply.ok(bean, result);
    }

    /** An article's comments, newest first, 10 a page. */
    static <T> T comments(Req r, Class<T> bean, String cls) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : of(r.store, "comments", cls, r.get("article_id"))) {
            all.add(commentItem(r.store, c));
        }
        Collections.reverse(all);
        JsonObject result = Reply.result();
        result.add("comment_list", Reply.page(result, all, r.page(), r.limit(10)));
        return Reply.ok(bean, result);
    }

    static JsonObject commentItem(Store s, JsonObject c) {
        JsonObject member = s.member(Store.str(c, "user_id"));
        JsonObject item = Reply.copy(c);
        item.addProperty("nick_name", Store.str(member, "nick_name"));
        item.addProperty("avatar", Store.str(member, "avatar"));
        return item;
    }

    /**
     * action_type "1": a new comment on the article; "2": delete the member's comment comment_id (of any class).
     * comment_info.status 1 when done.
     */
    static <T> T comment(Req r, Class<T> bean, String cls) {
        if (r.member() == null) {
            return Reply.fail(bean, NOT_LOGGED_IN, "请先登录");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        result.add("comment_info", info);
        if ("2".equals(r.get("action_type"))) {
            JsonObject c = r.store.find("comments", "comment_id", r.get("comment_id"));
            if (c == null || !r.uid().equals(Store.str(c, "user_id"))) {
                return Reply.fail(bean, NOT_FOUND, "评论不存在");
            }
            r.store.remove("comments", c);
            info.addProperty("status", 1);
            return Reply.ok(bean, result);
        }
        String id = r.get("article_id");
        String content = r.get("content");
        if (article(r.store, cls, id) == null) {
            return Reply.fail(bean, NOT_FOUND, "文章不存在");
        }
        if (content.isEmpty() || content.length() > 500) {
            return Reply.fail(bean, REFUSED, "评论内容不能为空且不超过500字");
        }
        JsonObject c = record(r.uid(), cls, id, "comment_time");
        c.addProperty("comment_id", r.store.nextId());
        c.addProperty("content", content);
        r.store.add("comments", c);
        r.store.award(r.uid(), "评论");
        info.addProperty("status", 1);
        info.addProperty("comment_id", Store.str(c, "comment_id"));
        return Reply.ok(bean, result);
    }

    static JsonObject record(String uid, String cls, String id, String timeKey) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", uid);
        o.addProperty("article_class_type", cls);
        o.addProperty("article_id", id);
        o.addProperty(timeKey, Store.now());
        return o;
    }

    /** The image list of an article record, each entry also carrying the article's id under the given key. */
    static JsonArray images(JsonObject article, String idKey, String id) {
        JsonArray out = new JsonArray();
        if (article != null && article.has("article_image_list")) {
            for (JsonObject img : Reply.list(article.getAsJsonArray("article_image_list"))) {
                JsonObject copy = Reply.copy(img);
                copy.addProperty(idKey, id);
                out.add(copy);
            }
        }
        return out;
    }
}
