package backend;

import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.bean.prefecture.CompanyReadResponse;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicAdResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicClassResponse;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;
import com.cyrano.zgdlb.bean.prefecture.GroupMessageListResponse;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureReadResponse;
import com.cyrano.zgdlb.bean.prefecture.WaitingApplyResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * prefecture/*: the zone grid ("prefecture_classes"), dynamic categories and articles ("dynamic_classes",
 * "dynamic_articles": topics, news layouts, dynamics; class "2"), company zones and their articles ("zones",
 * "zone_articles"; class "4"), the discussion ranking (newspaper articles by comments and views), meetings
 * ("meetings" with notices, schedules, live messages, group chat messages and group members), prefecture ads.
 */
public class PrefectureApi {

    static void register(Server s) {
        s.on("prefecture/getPrefectureGrid", r -> list(r, "prefecture_classes", "class", PrefectureGridResponse.class));
        s.on("prefecture/getDynamicClass", r -> list(r, "dynamic_classes", "newspaper_news_class", DynamicClassResponse.class));
        s.on("prefecture/getDynamicChildList", PrefectureApi::dynamicList);
        s.on("prefecture/getDynamicAd", PrefectureApi::ads);
        s.on("prefecture/getArrondiList", PrefectureApi::zones);
        s.on("prefecture/getArrondiDetailList", r -> zoneArticles(r, ArrondiDetailResponse.class, false));
        s.on("prefecture/getEssenceList", r -> zoneArticles(r, EssenceArticleResponse.class, true));
        s.on("prefecture/getDiscussList", PrefectureApi::discuss);
        s.on("prefecture/getMeetingMessageList", PrefectureApi::meetings);
        s.on("prefecture/getMeetingAfficheList", PrefectureApi::notices);
        s.on("prefecture/getLiveStatus", PrefectureApi::live);
        s.on("prefecture/getGroupMessageList", PrefectureApi::groupMessages);
        s.on("prefecture/getMeetingAgenda", PrefectureApi::agenda);
        s.on("prefecture/setWaitingApplyRequest", PrefectureApi::apply);
        s.on("prefecture/getFinalReadNewspaperInfo", r -> HomeApi.articleInfo(r, NewsPaperArticleResponse.class));
        s.on("prefecture/getFinalReadPrefectureInfo", r -> dynamicInfo(r, PrefectureReadResponse.class, "newspaper_news_article_info"));
        s.on("prefecture/getFinalReadCompanyInfo", PrefectureApi::zoneArticleInfo);
        s.on("prefecture/getMagazineArticleCommentList", r -> Social.comments(r, MagazineCommentResponse.class, cls(r)));
        s.on("prefecture/doUserComment", r -> Social.comment(r, MagazineDoCommentResponse.class, cls(r)));
    }

    /** The reader's style is the article class: 1 newspaper, 2 dynamic, 4 zone article. */
    static String cls(Req r) {
        return r.get("article_class_type").isEmpty() ? "2" : r.get("article_class_type");
    }

    static <T> T list(Req r, String kind, String key, Class<T> bean) {
        JsonObject result = Reply.result();
        result.add(key, r.store.list(kind).deepCopy());
        return Reply.ok(bean, result);
    }

    static Object ads(Req r) {
        JsonObject result = Reply.result();
        result.add("app_ad_list", Reply.array(r.store.where("app_ads", "ad_position", r.get("ad_position"))));
        return Reply.ok(DynamicAdResponse.class, result);
    }

    static Date time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "N天N小时" until the end time; "" once it has passed. */
    static String remaining(String endTime) {
        Date end = time(endTime);
        long ms = end == null ? 0 : end.getTime() - System.currentTimeMillis();
        return ms <= 0 ? "" : (ms / 86400000L) + "天" + (ms % 86400000L / 3600000L) + "小时";
    }

    /** The articles of a category, paged; topics carry their time left and their supporters. */
    public static Object dynamicList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("dynamic_articles", "category_id", r.get("category_id"))) {
            String id = Store.str(a, "article_id");
            JsonObject row = Reply.copy(a);
            row.remove("content");
            row.addProperty("remain_time", remaining(Store.str(a, "end_time")));
            JsonArray supporters = new JsonArray();
            for (JsonObject sup : r.store.where("supports", "article_id", id)) {
                if ("2".equals(Store.str(sup, "article_class_type"))) {
                    JsonObject avatar = new JsonObject();
                    avatar.addProperty("avatar", Store.str(r.store.member(Store.str(sup, "user_id")), "avatar"));
                    supporters.add(avatar);
                }
            }
            row.addProperty("vote_status", String.valueOf(supporters.size()));
            row.add("user_support_info", supporters);
            rows.add(row);
        }
        JsonObject result = Reply.result();
        result.add("newspaper_news_title", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(DynamicChildResponse.class, result);
    }

    /** A dynamic article with text and counts (the prefecture reader and the pushed-article reader). */
    static <T> T dynamicInfo(Req r, Class<T> bean, String key) {
        String id = r.get("article_id");
        JsonObject a = r.store.find("dynamic_articles", "article_id", id);
        if (a == null) {
            return Reply.fail(bean, Social.NOT_FOUND, "文章不存在");
        }
        JsonObject info = Reply.copy(a);
        info.addProperty("create_time", Store.str(a, "add_time"));
        info.addProperty("comment_count", String.valueOf(Social.commentCount(r.store, "2", id)));
        info.addProperty("support_count", String.valueOf(Social.supportCount(r.store, "2", id)));
        info.addProperty("is_support", 0);
        info.addProperty("is_collect", 2);
        JsonObject result = Reply.result();
        result.add(key, info);
        return Reply.ok(bean, result);
    }

    static Object zones(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject z : r.store.records("zones")) {
            JsonObject row = Reply.copy(z);
            row.addProperty("article_count", String.valueOf(r.store.where("zone_articles", "zone_id", Store.str(z, "zone_id")).size()));
            rows.add(row);
        }
        JsonObject result = Reply.result();
        result.add("zone_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(ArrondiResponse.class, result);
    }

    /** A zone's articles, newest first (or only its essence articles), paged. */
    static <T> T zoneArticles(Req r, Class<T> bean, boolean essence) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("zone_articles", "zone_id", r.get("zone_id"))) {
            if (!essence || "1".equals(Store.str(a, "essence"))) {
                JsonObject row = Reply.copy(a);
                row.remove("content");
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Store.str(b, "add_time").compareTo(Store.str(a, "add_time")));
        JsonObject result = Reply.result();
        result.add("zone_article_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(bean, result);
    }

    static Object zoneArticleInfo(Req r) {
        String id = r.get("zone_article_id");
        JsonObject a = r.store.find("zone_articles", "zone_article_id", id);
        if (a == null || !Store.str(a, "zone_id").equals(r.get("zone_id"))) {
            return Reply.fail(CompanyReadResponse.class, Social.NOT_FOUND, "文章不存在");
        }
        JsonObject info = Reply.copy(a);
        info.addProperty("comment_count", String.valueOf(Social.commentCount(r.store, "4", id)));
        info.addProperty("art_support_count", String.valueOf(Social.supportCount(r.store, "4", id)));
        info.addProperty("is_support", 0);
        info.addProperty("is_collect", 2);
        JsonObject result = Reply.result();
        result.add("article_info", info);
        return Reply.ok(CompanyReadResponse.class, result);
    }

    /** Newspaper articles ranked by their comments, then views. */
    static Object discuss(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.records("newspaper_articles")) {
            JsonObject row = HomeApi.articleItem(r.store, a);
            row.addProperty("item_volume", Store.str(row, "volume"));
            row.addProperty("view_count", String.valueOf(Store.num(a, "view_count")));
            row.addProperty("comment_count", Social.commentCount(r.store, "1", Store.str(a, "magazine_article_id")));
            rows.add(row);
        }
        rows.sort((a, b) -> Store.num(a, "comment_count") != Store.num(b, "comment_count")
                ? Store.num(b, "comment_count") - Store.num(a, "comment_count")
                : Store.num(b, "view_count") - Store.num(a, "view_count"));
        JsonObject result = Reply.result();
        result.add("newspaper_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(DiscussResponse.class, result);
    }

    // ---------- meetings ----------

    /** 0 not started, 1 live, 2 ended. */
    static int meetingState(JsonObject m) {
        Date begin = time(Store.str(m, "meeting_begin_time"));
        Date end = time(Store.str(m, "meeting_end_time"));
        Date now = new Date();
        return begin != null && now.before(begin) ? 0 : end != null && now.after(end) ? 2 : 1;
    }

    /** 1 when the member is in the meeting's group, 2 when they have applied to join it, 0 otherwise. */
    static int groupStatus(Store s, String uid, String groupId) {
        if (uid.isEmpty()) {
            return 0;
        }
        for (JsonObject g : s.where("group_members", "group_id", groupId)) {
            if (uid.equals(Store.str(g, "user_id"))) {
                return 1;
            }
        }
        for (JsonObject a : s.where("group_applications", "group_id", groupId)) {
            if (uid.equals(Store.str(a, "user_id"))) {
                return 2;
            }
        }
        return 0;
    }

    static Object meetings(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.records("meetings")) {
            JsonObject row = Reply.copy(m);
            row.addProperty("meeting_status", meetingState(m));
            row.addProperty("user_group_status", groupStatus(r.store, r.uid(), Store.str(m, "group_id")));
            rows.add(row);
        }
        JsonObject result = Reply.result();
        result.add("meeting_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(MeetingsMessageResponse.class, result);
    }

    static Object notices(Req r) {
        List<JsonObject> rows = r.store.where("meeting_notices", "meeting_id", r.get("meeting_id"));
        JsonObject result = Reply.result();
        result.add("meeting_notice_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(MeetingsAfficheResponse.class, result);
    }

    static Object live(Req r) {
        JsonObject m = r.store.find("meetings", "meeting_id", r.get("meeting_id"));
        if (m == null) {
            return Reply.fail(ImageTextStatusResponse.class, Social.NOT_FOUND, "会议不存在");
        }
        JsonObject info = Reply.copy(m);
        info.addProperty("meeting_type", meetingState(m));
        JsonObject result = Reply.result();
        result.add("meeting_info", info);
        result.add("meeting_live_message_list",
                Reply.page(result, r.store.where("meeting_live_messages", "meeting_id", r.get("meeting_id")), r.page(), r.limit(10)));
        return Reply.ok(ImageTextStatusResponse.class, result);
    }

    /** The group's chat, 20 a page counted from the newest; each page in the order said. */
    static Object groupMessages(Req r) {
        if (r.store.find("meetings", "group_id", r.get("group_id")) == null) {
            return Reply.fail(GroupMessageListResponse.class, Social.NOT_FOUND, "群组不存在");
        }
        List<JsonObject> all = r.store.where("group_messages", "group_id", r.get("group_id"));
        Collections.reverse(all);
        JsonObject result = Reply.result();
        List<JsonObject> page = Reply.list(Reply.page(result, all, r.page(), r.limit(20)));
        Collections.reverse(page);
        result.add("group_message_list", Reply.array(page));
        return Reply.ok(GroupMessageListResponse.class, result);
    }

    static Object agenda(Req r) {
        JsonObject day = new JsonObject();
        day.add("schedule_list", Reply.page(day, r.store.where("meeting_schedules", "meeting_id", r.get("meeting_id")), r.page(), r.limit(10)));
        JsonObject result = Reply.result();
        result.add("page_info", day.remove("page_info"));
        JsonArray days = new JsonArray();
        days.add(day);
        result.add("meeting_schedule_list", days);
        return Reply.ok(MeetingAgendaResponse.class, result);
    }

    /** A member's application to join a meeting's group; it waits there until the group takes them in. */
    static Object apply(Req r) {
        if (r.member() == null) {
            return Reply.fail(WaitingApplyResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        String group = r.get("group_id");
        if (r.store.find("meetings", "group_id", group) == null) {
            return Reply.fail(WaitingApplyResponse.class, Social.NOT_FOUND, "群组不存在");
        }
        if (groupStatus(r.store, r.uid(), group) == 0) {
            JsonObject o = new JsonObject();
            o.addProperty("group_id", group);
            o.addProperty("user_id", r.uid());
            o.addProperty("create_time", Store.now());
            r.store.add("group_applications", o);
        }
        return Reply.ok(WaitingApplyResponse.class, Reply.result());
    }
}
