package backend;

import com.cyrano.zgdlb.bean.home.AllNewsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadNewsResponse;
import com.cyrano.zgdlb.bean.home.HistoryNewsResponse;
import com.cyrano.zgdlb.bean.home.HomeResponse;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * home/*: the newspaper (issues newest first in "newspaper_issues", their "newspaper_pages" and "newspaper_articles"),
 * the home feed, featured magazines; likes, collections and comments of newspaper articles (class "1").
 */
public class HomeApi {

    /** How many of the latest issue's articles the home feed shows. */
    static final int HOME_ARTICLES = 6;

    static void register(Server s) {
        s.on("home/getHomeResult", HomeApi::home);
        s.on("home/getColumnsReadResult", r -> pages(r, r.get("item_id")));
        s.on("home/getColumnsReadNewResult", r -> pages(r, latestIssue(r.store)));
        s.on("home/getColumnsNewsResult", HomeApi::pageArticles);
        s.on("home/getNewsReadAllResult", HomeApi::issueArticles);
        s.on("home/getHistoryNewsResult", HomeApi::history);
        s.on("home/getMoreMagazine", r -> ReadApi.column(r, MoreMagazineResponse.class));
        s.on("home/getNewspaperItemArticleInfo", r -> articleInfo(r, NewsPaperArticleResponse.class));
        s.on("home/doNewspaperArticleSupport", r -> Social.support(r, SupportResponse.class, "1"));
        s.on("home/doNewspaperArticleCollect", r -> Social.collect(r, CollectionResponse.class, "1"));
        s.on("home/getNewspaperArticleCommentList", r -> Social.comments(r, MagazineCommentResponse.class, "1"));
        s.on("home/doUserComment", r -> Social.comment(r, MagazineDoCommentResponse.class, "1"));
    }

    static String latestIssue(Store s) {
        List<JsonObject> issues = s.records("newspaper_issues");
        return issues.isEmpty() ? "" : Store.str(issues.get(0), "item_id");
    }

    /** Ads, the latest issue's articles, the audio column and the featured-magazine column. */
    static Object home(Req r) {
        Store s = r.store;
        JsonObject result = Reply.result();
        result.add("app_ad_list", Reply.array(s.where("app_ads", "ad_position", "home")));
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : s.where("newspaper_articles", "item_id", latestIssue(s))) {
            if (articles.size() < HOME_ARTICLES) {
                articles.add(articleItem(s, a));
            }
        }
        result.add("article_list", Reply.array(articles));
        JsonObject columns = s.object("home_columns");
        JsonObject listen = new JsonObject();
        listen.add("column_info", columns.get("listen_column"));
        List<JsonObject> albums = new ArrayList<>();
        for (JsonObject a : s.records("audio_albums")) {
            albums.add(ReadApi.audioItem(s, a));
        }
        listen.add("listen_list", Reply.array(albums));
        result.add("listen_info", listen);
        JsonObject magazines = new JsonObject();
        JsonObject magazineColumn = columns.getAsJsonObject("magazine_column");
        magazines.add("magazine_column", magazineColumn);
        magazines.add("magazine_list", Reply.array(ReadApi.columnMagazines(s, Store.str(magazineColumn, "column_id"))));
        result.add("magazine_info", magazines);
        return Reply.ok(HomeResponse.class, result);
    }

    /** The pages of an issue, by page number. */
    static Object pages(Req r, String itemId) {
        List<JsonObject> pages = r.store.where("newspaper_pages", "item_id", itemId);
        if (pages.isEmpty()) {
            return Reply.fail(ColumnsReadColumnsResponse.class, Social.NOT_FOUND, "报纸不存在");
        }
        pages.sort((a, b) -> Store.num(a, "page_number") - Store.num(b, "page_number"));
        JsonObject result = Reply.result();
        result.add("page_list_info", Reply.array(pages));
        return Reply.ok(ColumnsReadColumnsResponse.class, result);
    }

    /** The articles of one page of an issue. */
    static Object pageArticles(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("newspaper_articles", "item_id", r.get("item_id"))) {
            if (r.get("page_id").equals(Store.str(a, "page_id"))) {
                out.add(articleItem(r.store, a));
            }
        }
        JsonObject result = Reply.result();
        result.add("newspaper_article_list", Reply.array(out));
        return Reply.ok(ColumnsReadNewsResponse.class, result);
    }

    /** All articles of an issue (father_item_id, else item_id), paged. */
    static Object issueArticles(Req r) {
        String issue = r.get("father_item_id").isEmpty() ? r.get("item_id") : r.get("father_item_id");
        if (r.store.find("newspaper_issues", "item_id", issue) == null) {
            return Reply.fail(AllNewsResponse.class, Social.NOT_FOUND, "报纸不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.where("newspaper_articles", "item_id", issue)) {
            out.add(articleItem(r.store, a));
        }
        JsonObject result = Reply.result();
        result.add("magazine_article_list", Reply.page(result, out, r.page(), r.limit(20)));
        return Reply.ok(AllNewsResponse.class, result);
    }

    /** Past issues (all but the latest), paged. */
    static Object history(Req r) {
        List<JsonObject> issues = r.store.records("newspaper_issues");
        List<JsonObject> past = issues.isEmpty() ? issues : issues.subList(1, issues.size());
        JsonObject result = Reply.result();
        result.add("history_item_list", Reply.page(result, past, r.page(), r.limit(20)));
        return Reply.ok(HistoryNewsResponse.class, result);
    }

    /** A newspaper article as a list row (no body text). */
    static JsonObject articleItem(Store s, JsonObject a) {
        JsonObject item = Reply.copy(a);
        item.remove("content");
        JsonObject issue = s.find("newspaper_issues", "item_id", Store.str(a, "item_id"));
        item.addProperty("item_name", Store.str(issue, "item_name"));
        item.addProperty("volume", Store.str(issue, "volume"));
        item.addProperty("pub_date", Store.str(issue, "pub_date"));
        return item;
    }

    /** A newspaper article with its text and counts; each read counts a view. */
    static <T> T articleInfo(Req r, Class<T> bean) {
        String id = r.get("article_id");
        JsonObject a = r.store.find("newspaper_articles", "magazine_article_id", id);
        if (a == null) {
            return Reply.fail(bean, Social.NOT_FOUND, "文章不存在");
        }
        a.addProperty("view_count", Store.num(a, "view_count") + 1);
        JsonObject info = articleItem(r.store, a);
        info.addProperty("content", Store.str(a, "content"));
        info.addProperty("article_id", id);
        info.addProperty("comment_count", String.valueOf(Social.commentCount(r.store, "1", id)));
        info.addProperty("art_support_count", String.valueOf(Social.supportCount(r.store, "1", id)));
        info.addProperty("is_support", 0);
        info.addProperty("is_collect", 2);
        JsonObject result = Reply.result();
        result.add("newspaper_article_info", info);
        return Reply.ok(bean, result);
    }
}
