package backend;

import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.read.AdIndexListResponse;
import com.cyrano.zgdlb.bean.read.AdListReadResponse;
import com.cyrano.zgdlb.bean.read.AudioChapterListResponse;
import com.cyrano.zgdlb.bean.read.AudioClassResponse;
import com.cyrano.zgdlb.bean.read.AudioResourceResponse;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineArticleListResponse;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.MagazineCheckSubscribeResponse;
import com.cyrano.zgdlb.bean.read.MagazineClassResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineHistoryResponse;
import com.cyrano.zgdlb.bean.read.MagazineItemInfoResponse;
import com.cyrano.zgdlb.bean.read.MagazineResourceResponse;
import com.cyrano.zgdlb.bean.read.MagazineSpecialResponse;
import com.cyrano.zgdlb.bean.read.MagazineSubscribeResponse;
import com.cyrano.zgdlb.bean.read.PostResponse;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * read/*: magazines ("magazine_classes", "magazines", their "magazine_issues" newest first, "magazine_articles"),
 * columns of magazines ("magazine_columns"), specials, audio ("audio_classes", "audio_albums", "audio_chapters"),
 * subscriptions per user, the member's chosen classes; likes, collections and comments of magazine articles (class "5").
 */
public class ReadApi {

    static final int ALREADY_SUBSCRIBED = 153;
    static final int NOT_SUBSCRIBED = 154;

    static void register(Server s) {
        s.on("read/getMagazineAllData", ReadApi::allData);
        s.on("read/getMagazineClass", r -> classes(r, "magazine_classes", MagazineClassResponse.class));
        s.on("read/getAudioClass", r -> classes(r, "audio_classes", AudioClassResponse.class));
        s.on("read/getMagazineChooseClass", ReadApi::chooseClass);
        s.on("read/getMagazineClassResource", ReadApi::classMagazines);
        s.on("read/getTopMagazineList", r -> column(r, MagazinePushResponse.class));
        s.on("read/getAudioClassResource", ReadApi::classAudio);
        s.on("read/getAudioChapter", ReadApi::chapters);
        s.on("read/getMagazineItemInfo", ReadApi::issueInfo);
        s.on("read/getMagazineItemArticleList", ReadApi::issueArticles);
        s.on("read/checkMagazineSubscribe", ReadApi::checkSubscribe);
        s.on("read/addMagazineSubscribe", r -> subscribe(r, true));
        s.on("read/cancelMagazineSubscribe", r -> subscribe(r, false));
        s.on("read/getMagazineHistory", ReadApi::history);
        s.on("read/getMagazineSpecialList", ReadApi::special);
        s.on("read/getMagazineItemArticleInfo", ReadApi::articleInfo);
        s.on("read/getMagazineArticleCommentList", r -> Social.comments(r, MagazineCommentResponse.class, "5"));
        s.on("read/doUserComment", r -> Social.comment(r, MagazineDoCommentResponse.class, "5"));
        s.on("read/doMagazineArticleSupport", r -> Social.support(r, SupportResponse.class, classOr5(r)));
        s.on("read/doMagazineArticleCollect", r -> Social.collect(r, CollectionResponse.class, classOr5(r)));
        s.on("read/getIndexAd", r -> ads(r, "index", AdIndexListResponse.class));
        s.on("read/getReadAd", r -> ads(r, "read", AdListReadResponse.class));
        // the chapters' sound files (their downloads): a short stand-in body each
        for (JsonObject c : s.store().records("audio_chapters")) {
            String url = Store.str(c, "http_file_name");
            s.on(url.substring(url.indexOf("audio/")), r -> "audio " + Store.str(c, "chapter_id"));
        }
    }

    /** Likes and collections from the magazine reader carry no class: those are magazine articles. */
    static String classOr5(Req r) {
        return r.get("article_class_type").isEmpty() ? "5" : r.get("article_class_type");
    }

    static <T> T ads(Req r, String position, Class<T> bean) {
        JsonObject result = Reply.result();
        result.add("app_ad_list", Reply.array(r.store.where("app_ads", "ad_position", position)));
        return Reply.ok(bean, result);
    }

    // ---------- magazines ----------

    static JsonObject latestIssue(Store s, String magazineId) {
        return s.find("magazine_issues", "magazine_id", magazineId);
    }

    /** A magazine with its latest issue, under the names both the list items and the column details use. */
    static JsonObject magazineItem(Store s, JsonObject m) {
        String id = Store.str(m, "magazine_id");
        JsonObject issue = latestIssue(s, id);
        JsonObject item = Reply.copy(m);
        item.addProperty("item_id", id);
        item.addProperty("item_name", Store.str(m, "magazine_name"));
        item.addProperty("lastest_id", Store.str(issue, "item_id"));
        item.addProperty("lastest_volume", Store.str(issue, "volume"));
        item.addProperty("lastest_image", Store.str(issue, "cover_image"));
        item.addProperty("lastest_update_time", Store.str(issue, "update_time"));
        return item;
    }

    static List<JsonObject> magazinesOf(Store s, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject m = s.find("magazines", "magazine_id", id);
            if (m != null) {
                out.add(magazineItem(s, m));
            }
        }
        return out;
    }

    static List<JsonObject> columnMagazines(Store s, String columnId) {
        JsonObject column = s.find("magazine_columns", "column_id", columnId);
        List<String> ids = new ArrayList<>();
        if (column != null) {
            for (int i = 0; i < column.getAsJsonArray("magazine_ids").size(); i++) {
                ids.add(column.getAsJsonArray("magazine_ids").get(i).getAsString());
            }
        }
        return magazinesOf(s, ids);
    }

    /** A column of magazines (column_id, or class_id for the top list), paged 16 at a time. */
    static <T> T column(Req r, Class<T> bean) {
        String id = r.get("column_id").isEmpty() ? r.get("class_id") : r.get("column_id");
        JsonObject column = r.store.find("magazine_columns", "column_id", id);
        if (column == null) {
            return Reply.fail(bean, Social.NOT_FOUND, "栏目不存在");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("column_id", id);
        info.addProperty("column_name", Store.str(column, "column_name"));
        info.add("columndetail", Reply.page(result, columnMagazines(r.store, id), r.page(), r.limit(16)));
        result.add("column_info", info);
        return Reply.ok(bean, result);
    }

    static List<JsonObject> classMagazineList(Store s, String classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("magazines", "class_id", classId)) {
            out.add(magazineItem(s, m));
        }
        return out;
    }

    public static Object classMagazines(Req r) {
        JsonObject result = Reply.result();
        result.add("magazine_list", Reply.page(result, classMagazineList(r.store, r.get("class_id")), r.page(), r.limit(16)));
        return Reply.ok(MagazineResourceResponse.class, result);
    }

    static <T> T classes(Req r, String kind, Class<T> bean) {
        JsonObject result = Reply.result();
        result.add("class", r.store.list(kind).deepCopy());
        return Reply.ok(bean, result);
    }

    static List<String> ids(String commaSeparated) {
        List<String> out = new ArrayList<>();
        for (String id : commaSeparated.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The member's chosen magazine (and audio) classes: at most three each, each one a known class. */
    static Object chooseClass(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return Reply.fail(PostResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        Map<String, String> chosen = new LinkedHashMap<>();
        chosen.put("magazine_classes", "magazine_class_ids");
        if (r.params.containsKey("audio_class_ids")) {
            chosen.put("audio_classes", "audio_class_ids");
        }
        for (Map.Entry<String, String> e : chosen.entrySet()) {
            List<String> ids = ids(r.get(e.getValue()));
            if (ids.size() > 3) {
                return Reply.fail(PostResponse.class, Social.REFUSED, "最多选择3个分类");
            }
            for (String id : ids) {
                if (r.store.find(e.getKey(), "class_id", id) == null) {
                    return Reply.fail(PostResponse.class, Social.NOT_FOUND, "分类不存在");
                }
            }
        }
        member.addProperty("user_choose_class", String.join(",", ids(r.get("magazine_class_ids"))));
        if (chosen.containsKey("audio_classes")) {
            member.addProperty("user_choose_audio_class", String.join(",", ids(r.get("audio_class_ids"))));
        }
        return Reply.ok(PostResponse.class, Reply.result());
    }

    /** The read tab: the top column, magazine classes (the member's chosen ones first) and audio classes with a few items each, specials. */
    static Object allData(Req r) {
        Store s = r.store;
        JsonObject result = Reply.result();
        JsonObject top = new JsonObject();
        JsonObject topColumn = s.find("magazine_columns", "column_id", "60");
        top.addProperty("column_name", Store.str(topColumn, "column_name"));
        top.add("columndetail", Reply.array(columnMagazines(s, "60")));
        result.add("column", top);
        List<String> chosen = ids(Store.str(r.member(), "user_choose_class"));
        List<JsonObject> classes = s.records("magazine_classes");
        classes.sort((a, b) -> rank(chosen, a) - rank(chosen, b));
        JsonArray magazineClasses = new JsonArray();
        for (JsonObject c : classes) {
            List<JsonObject> list = classMagazineList(s, Store.str(c, "class_id"));
            if (!list.isEmpty()) {
                JsonObject o = Reply.copy(c);
                o.add("magazine_list", Reply.array(list.subList(0, Math.min(3, list.size()))));
                magazineClasses.add(o);
            }
        }
        result.add("magazine_class_item_result", magazineClasses);
        JsonArray audioClasses = new JsonArray();
        for (JsonObject c : s.records("audio_classes")) {
            List<JsonObject> list = classAudioList(s, Store.str(c, "class_id"));
            if (!list.isEmpty()) {
                JsonObject o = Reply.copy(c);
                o.add("audio_item_list", Reply.array(list.subList(0, Math.min(3, list.size()))));
                audioClasses.add(o);
            }
        }
        result.add("audio_class_item_result", audioClasses);
        result.add("special", s.list("specials").deepCopy());
        return Reply.ok(ReadResponse.class, result);
    }

    private static int rank(List<String> chosen, JsonObject c) {
        int i = chosen.indexOf(Store.str(c, "class_id"));
        return i < 0 ? chosen.size() : i;
    }

    static Object issueInfo(Req r) {
        JsonObject issue = r.store.find("magazine_issues", "item_id", r.get("item_id"));
        if (issue == null) {
            return Reply.fail(MagazineItemInfoResponse.class, Social.NOT_FOUND, "期刊不存在");
        }
        JsonObject magazine = r.store.find("magazines", "magazine_id", Store.str(issue, "magazine_id"));
        JsonObject info = Reply.copy(issue);
        info.addProperty("item_name", Store.str(magazine, "magazine_name"));
        info.addProperty("image", Store.str(issue, "cover_image"));
        info.addProperty("last_update_date", Store.str(issue, "update_time"));
        info.addProperty("is_subscribe", subscribed(r.store, r.uid(), Store.str(issue, "magazine_id")) ? 1 : 0);
        JsonObject result = Reply.result();
        result.add("magazine_item_info", info);
        return Reply.ok(MagazineItemInfoResponse.class, result);
    }

    /** A magazine article as a directory row (no body text). */
    static JsonObject articleItem(Store s, JsonObject a) {
        String id = Store.str(a, "magazine_article_id");
        JsonObject issue = s.find("magazine_issues", "item_id", Store.str(a, "item_id"));
        JsonObject item = Reply.copy(a);
        item.remove("content");
        item.addProperty("magazine_id", Store.str(issue, "magazine_id"));
        item.addProperty("item_name", Store.str(s.find("magazines", "magazine_id", Store.str(issue, "magazine_id")), "magazine_name"));
        item.addProperty("item_volume", Store.str(issue, "volume"));
        item.addProperty("art_support_count", String.valueOf(Social.supportCount(s, "5", id)));
        item.addProperty("comments", String.valueOf(Social.commentCount(s, "5", id)));
        return item;
    }

    static Object issueArticles(Req r) {
        if (r.store.find("magazine_issues", "item_id", r.get("item_id")) == null) {
            return Reply.fail(MagazineArticleListResponse.class, Social.NOT_FOUND, "期刊不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("magazine_articles", "item_id", r.get("item_id"))) {
            out.add(articleItem(r.store, a));
        }
        JsonObject result = Reply.result();
        result.add("magazine_article_list", Reply.array(out));
        return Reply.ok(MagazineArticleListResponse.class, result);
    }

    /** A magazine article with its text and counts; each read counts a view. */
    static Object articleInfo(Req r) {
        String id = r.get("magazine_article_id");
        JsonObject a = r.store.find("magazine_articles", "magazine_article_id", id);
        if (a == null) {
            return Reply.fail(MagazineArticleResponse.class, Social.NOT_FOUND, "文章不存在");
        }
        a.addProperty("view_count", Store.num(a, "view_count") + 1);
        JsonObject info = articleItem(r.store, a);
        info.addProperty("content", Store.str(a, "content"));
        info.addProperty("comment_count", String.valueOf(Social.commentCount(r.store, "5", id)));
        info.addProperty("is_support", 0);
        info.addProperty("is_collect", 2);
        JsonObject result = Reply.result();
        result.add("magazine_article_info", info);
        return Reply.ok(MagazineArticleResponse.class, result);
    }

    /** A magazine's issues grouped by year, newest year first. */
    static Object history(Req r) {
        String magazineId = r.get("magazine_id");
        JsonObject magazine = r.store.find("magazines", "magazine_id", magazineId);
        if (magazine == null) {
            return Reply.fail(MagazineHistoryResponse.class, Social.NOT_FOUND, "期刊不存在");
        }
        Map<String, JsonArray> years = new LinkedHashMap<>();
        for (JsonObject issue : r.store.where("magazine_issues", "magazine_id", magazineId)) {
            JsonObject d = Reply.copy(issue);
            d.addProperty("item_name", Store.str(magazine, "magazine_name"));
            years.computeIfAbsent(Store.str(issue, "item_year"), y -> new JsonArray()).add(d);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : years.entrySet()) {
            JsonObject year = new JsonObject();
            year.addProperty("item_year", e.getKey());
            year.add("item_detail", e.getValue());
            list.add(year);
        }
        JsonObject result = Reply.result();
        result.add("history_item_list", list);
        return Reply.ok(MagazineHistoryResponse.class, result);
    }

    /** A special: its magazines (type 2) and audio albums (type 3). */
    static Object special(Req r) {
        JsonObject special = r.store.find("specials", "special_id", r.get("special_id"));
        if (special == null) {
            return Reply.fail(MagazineSpecialResponse.class, Social.NOT_FOUND, "专题不存在");
        }
        JsonArray details = new JsonArray();
        for (JsonObject ref : Reply.list(special.getAsJsonArray("items"))) {
            String type = Store.str(ref, "item_type");
            JsonObject d;
            if ("3".equals(type)) {
                JsonObject album = r.store.find("audio_albums", "item_id", Store.str(ref, "item_id"));
                if (album == null) {
                    continue;
                }
                d = audioItem(r.store, album);
                d.addProperty("lastest_image", Store.str(album, "cover_image"));
                d.addProperty("item_description", Store.str(album, "description"));
                // a special's audio row reads its chapter count as sub_count
                d.add("sub_count", d.get("chapter_num"));
            } else {
                JsonObject m = r.store.find("magazines", "magazine_id", Store.str(ref, "item_id"));
                if (m == null) {
                    continue;
                }
                d = magazineItem(r.store, m);
                d.addProperty("item_description", Store.str(m, "description"));
                d.addProperty("sub_count", r.store.where("subscriptions", "resource_id", Store.str(m, "magazine_id")).size());
            }
            d.addProperty("item_type", "3".equals(type) ? 3 : 2);
            details.add(d);
        }
        JsonObject info = Reply.copy(special);
        info.remove("items");
        info.add("item_detail", details);
        JsonObject result = Reply.result();
        result.add("special_info", info);
        return Reply.ok(MagazineSpecialResponse.class, result);
    }

    // ---------- subscriptions ----------

    static JsonObject subscription(Store s, String uid, String magazineId) {
        for (JsonObject o : s.where("subscriptions", "user_id", uid)) {
            if (magazineId.equals(Store.str(o, "resource_id"))) {
                return o;
            }
        }
        return null;
    }

    static boolean subscribed(Store s, String uid, String magazineId) {
        return !uid.isEmpty() && subscription(s, uid, magazineId) != null;
    }

    static Object checkSubscribe(Req r) {
        JsonObject result = Reply.result();
        JsonObject status = new JsonObject();
        status.addProperty("resource_subscribe_status", subscribed(r.store, r.uid(), r.get("resource_id")) ? 1 : 0);
        result.add("user_subscribe_resource_status", status);
        return Reply.ok(MagazineCheckSubscribeResponse.class, result);
    }

    static Object subscribe(Req r, boolean add) {
        Class<MagazineSubscribeResponse> bean = MagazineSubscribeResponse.class;
        if (r.member() == null) {
            return Reply.fail(bean, Social.NOT_LOGGED_IN, "请先登录");
        }
        String magazineId = r.get("resource_id");
        if (r.store.find("magazines", "magazine_id", magazineId) == null) {
            return Reply.fail(bean, Social.NOT_FOUND, "期刊不存在");
        }
        JsonObject existing = subscription(r.store, r.uid(), magazineId);
        if (add) {
            if (existing != null) {
                return Reply.fail(bean, ALREADY_SUBSCRIBED, "已订阅");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.uid());
            o.addProperty("resource_id", magazineId);
            o.addProperty("resource_type", r.get("resource_type"));
            o.addProperty("create_time", Store.now());
            r.store.add("subscriptions", o);
            r.store.award(r.uid(), "订阅");
            r.store.award(r.uid(), "关注");
        } else {
            if (existing == null) {
                return Reply.fail(bean, NOT_SUBSCRIBED, "未订阅");
            }
            r.store.remove("subscriptions", existing);
        }
        return Reply.ok(bean, Reply.result());
    }

    // ---------- audio ----------

    static JsonObject audioItem(Store s, JsonObject album) {
        JsonObject item = Reply.copy(album);
        item.addProperty("chapter_num", String.valueOf(s.where("audio_chapters", "item_id", Store.str(album, "item_id")).size()));
        return item;
    }

    /** The albums of a class; the recommended class ("重磅推荐", or no class) lists every album, most played first. */
    static List<JsonObject> classAudioList(Store s, String classId) {
        JsonObject c = s.find("audio_classes", "class_id", classId);
        boolean all = classId.isEmpty() || "重磅推荐".equals(Store.str(c, "class_name"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.records("audio_albums")) {
            if (all || Arrays.asList(Store.str(a, "class_id").split(",")).contains(classId)) {
                out.add(audioItem(s, a));
            }
        }
        if (all) {
            out.sort((a, b) -> Store.num(b, "click_count") - Store.num(a, "click_count"));
        }
        return out;
    }

    static Object classAudio(Req r) {
        JsonObject result = Reply.result();
        result.add("audio_list", Reply.page(result, classAudioList(r.store, r.get("class_id")), r.page(), r.limit(16)));
        return Reply.ok(AudioResourceResponse.class, result);
    }

    /** An album's chapters; asking for them counts a play of the album. */
    static Object chapters(Req r) {
        JsonObject album = r.store.find("audio_albums", "item_id", r.get("item_id"));
        if (album == null) {
            return Reply.fail(AudioChapterListResponse.class, Social.NOT_FOUND, "专辑不存在");
        }
        album.addProperty("click_count", String.valueOf(Store.num(album, "click_count") + 1));
        JsonObject result = Reply.result();
        result.add("audio_chapter_list", Reply.array(r.store.where("audio_chapters", "item_id", r.get("item_id"))));
        return Reply.ok(AudioChapterListResponse.class, result);
    }
}
