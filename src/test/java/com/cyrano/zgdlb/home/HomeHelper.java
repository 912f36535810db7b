package com.cyrano.zgdlb.home;

import static com.cyrano.zgdlb.Screens.click;
import static com.cyrano.zgdlb.Screens.waitForText;
import static com.cyrano.zgdlb.Screens.waitUntil;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.main.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Steps of the home tests alone: their member, the home tab, rows tapped by their text, extra articles. */
final class HomeHelper {

    /** A member of the seed data; Screens.loginPaid gives it the rights an activation would. */
    static final String USER = "10001";

    private HomeHelper() {
    }

    /** MainActivity on its first tab, the home feed, with the feed loaded. */
    static MainActivity homeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView day = main.findViewById(R.id.article_time);
        waitUntil(() -> day.getText().length() > 0);
        return main;
    }

    /** Taps the row (the clickable ancestor) that shows the text. */
    static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    static void tapRow(View root, String text) {
        View view = waitForText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Adds text-only articles to one page of an issue on the server; remove them with remove(). */
    static List<JsonObject> addArticles(String issue, String pageId, String pageNumber, int count) {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("magazine_article_id", issue + "-extra" + i);
            a.addProperty("category_id", "1");
            a.addProperty("item_id", issue);
            a.addProperty("page_id", pageId);
            a.addProperty("pdf_page_num", pageNumber);
            a.addProperty("title", "增补文章" + i + "号");
            a.addProperty("style_type_id", 1);
            a.add("article_image_list", new JsonArray());
            a.addProperty("content", "<p>增补正文</p>");
            added.add(Backend.store().add("newspaper_articles", a));
        }
        return added;
    }

    static void remove(String kind, List<JsonObject> records) {
        for (JsonObject record : records) {
            Backend.store().remove(kind, record);
        }
    }
}
