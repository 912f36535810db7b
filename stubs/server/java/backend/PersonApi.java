package backend;

import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.bean.person.PersonActivationResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckPhoneResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckSmsCodeResponse;
import com.cyrano.zgdlb.bean.person.PersonCollectResponse;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;
import com.cyrano.zgdlb.bean.person.PersonSmsCodeResponse;
import com.cyrano.zgdlb.bean.receiver.DynamicArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchAudioResponse;
import com.cyrano.zgdlb.bean.search.SearchHotResponse;
import com.cyrano.zgdlb.bean.search.SearchMagazineResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiFunction;

/**
 * person/*: members ("members", with stored passwords; new ones unpaid), SMS codes, profile and avatar, collections,
 * comments, feedback ("opinions"), addresses, subscriptions list, search and hot keywords ("hot_keywords").
 * CD-key and real-name activation belong to a licence server: they are always refused.
 *
 * Replies of the calls the login/register/profile screens make (no response bean in the app yet) are JSON
 * {"result": {"status_info": …, "user_id": …, "member_info": {…the member without password…}}}.
 */
public class PersonApi {

    static final int BAD_INPUT = 102;
    static final int LICENCE_REFUSED = 103;
    static final int WRONG_LOGIN = 106;

    static void register(Server s) {
        s.on("person/checkPhoneNumRegister", PersonApi::checkPhone);
        s.on("person/getSMSCode", PersonApi::smsCode);
        s.on("person/checkSMSCode", PersonApi::checkSmsCode);
        s.on("person/doActiveByCDKey", PersonApi::cdKey);
        s.on("person/doUserAuthenticate", r -> Reply.fail(SingleResponse.class, LICENCE_REFUSED, "实名认证未通过，请联系客服"));
        s.on("person/getPersonCollectList", PersonApi::collections);
        s.on("person/getPersonCommentList", PersonApi::comments);
        s.on("person/getPersonAppOpinion", PersonApi::opinions);
        s.on("person/getUserAddressList", PersonApi::addresses);
        s.on("person/doUserAddressSet", PersonApi::setAddress);
        s.on("person/getHotKeywords", PersonApi::hotKeywords);
        s.on("person/getSearchArticleList", PersonApi::searchArticles);
        s.on("person/getSearchMagazineList", PersonApi::searchMagazines);
        s.on("person/getSearchAudioList", PersonApi::searchAudio);
        s.on("person/getDynamicArticleInfo", r -> PrefectureApi.dynamicInfo(r, DynamicArticleResponse.class, "dynamic_article_info"));
        // for the login, register, reset-password, profile, subscription-list and suggestion screens
        s.on("person/doLogin", PersonApi::login);
        s.on("person/doRegister", PersonApi::register);
        s.on("person/doResetPassword", PersonApi::resetPassword);
        s.on("person/updateUserInfo", PersonApi::updateUserInfo);
        s.on("person/uploadAvatar", PersonApi::uploadAvatar);
        s.on("person/getUserSubscribeList", PersonApi::subscriptions);
        s.on("person/doPostSuggestion", PersonApi::postSuggestion);
        s.on("person/getAppConfig", PersonApi::appConfig);
    }

    static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    // ---------- phone and SMS ----------

    static Object checkPhone(Req r) {
        if (!isMobile(r.get("mobile"))) {
            return Reply.fail(PersonCheckPhoneResponse.class, BAD_INPUT, "手机号格式不正确");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("mobilenum_status", r.store.memberByMobile(r.get("mobile")) != null ? 0 : 1);
        result.add("mobilenum_info", info);
        return Reply.ok(PersonCheckPhoneResponse.class, result);
    }

    /** Generates and keeps a code; the SMS gateway is a stand-in that prints it. */
    static Object smsCode(Req r) {
        if (!isMobile(r.get("mobile"))) {
            return Reply.fail(PersonSmsCodeResponse.class, BAD_INPUT, "手机号格式不正确");
        }
        r.store.newSmsCode(r.get("mobile"));
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("sms_send_status", 1);
        result.add("sms_send_info", info);
        return Reply.ok(PersonSmsCodeResponse.class, result);
    }

    static Object checkSmsCode(Req r) {
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("code_status", r.store.checkSmsCode(r.get("mobile"), r.get("sms_code")) ? 1 : 0);
        result.add("code_status", info);
        return Reply.ok(PersonCheckSmsCodeResponse.class, result);
    }

    // ---------- licence server: always refuses ----------

    static Object cdKey(Req r) {
        if (r.member() == null) {
            return Reply.fail(PersonActivationResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject result = Reply.result();
        JsonObject info = new JsonObject();
        info.addProperty("status_code", 0);
        info.addProperty("status_message", "激活码无效");
        result.add("code_info", info);
        return Reply.ok(PersonActivationResponse.class, result);
    }

    // ---------- members ----------

    static JsonObject memberInfo(JsonObject member) {
        JsonObject info = Reply.copy(member);
        info.remove("password");
        return info;
    }

    static String memberReply(int code, String message, JsonObject member) {
        JsonObject result = Reply.result();
        if (member != null) {
            result.addProperty("user_id", Store.str(member, "user_id"));
            result.add("member_info", memberInfo(member));
        }
        return Reply.json(code, message, result);
    }

    static boolean validPassword(String password) {
        return password.length() >= 6 && password.length() <= 16;
    }

    /** mobile + password. */
    static Object login(Req r) {
        JsonObject member = r.store.memberByMobile(r.get("mobile"));
        if (member == null || !Store.str(member, "password").equals(r.get("password"))) {
            return memberReply(WRONG_LOGIN, "手机号或密码错误", null);
        }
        r.store.award(Store.str(member, "user_id"), "登录");
        return memberReply(Reply.OK, "登录成功", member);
    }

    /** mobile + sms_code + password: a new, unpaid member, logged in. */
    static Object register(Req r) {
        String mobile = r.get("mobile");
        if (!isMobile(mobile)) {
            return memberReply(BAD_INPUT, "手机号格式不正确", null);
        }
        if (r.store.memberByMobile(mobile) != null) {
            return memberReply(BAD_INPUT, "该手机号已注册", null);
        }
        if (!r.store.checkSmsCode(mobile, r.get("sms_code"))) {
            return memberReply(BAD_INPUT, "验证码错误", null);
        }
        if (!validPassword(r.get("password"))) {
            return memberReply(BAD_INPUT, "密码需为6-16位", null);
        }
        r.store.useSmsCode(mobile);
        JsonObject member = new JsonObject();
        member.addProperty("user_id", r.store.nextId());
        member.addProperty("mobile", mobile);
        member.addProperty("password", r.get("password"));
        member.addProperty("nick_name", "用户" + mobile.substring(7));
        member.addProperty("avatar", "");
        member.addProperty("issue_status", "0");
        member.addProperty("reading_time", 0);
        member.addProperty("create_time", Store.now());
        r.store.add("members", member);
        r.store.award(Store.str(member, "user_id"), "登录");
        return memberReply(Reply.OK, "注册成功", member);
    }

    /** mobile + sms_code + password. */
    static Object resetPassword(Req r) {
        JsonObject member = r.store.memberByMobile(r.get("mobile"));
        if (member == null) {
            return memberReply(BAD_INPUT, "该手机号未注册", null);
        }
        if (!r.store.checkSmsCode(r.get("mobile"), r.get("sms_code"))) {
            return memberReply(BAD_INPUT, "验证码错误", null);
        }
        if (!validPassword(r.get("password"))) {
            return memberReply(BAD_INPUT, "密码需为6-16位", null);
        }
        r.store.useSmsCode(r.get("mobile"));
        member.addProperty("password", r.get("password"));
        return memberReply(Reply.OK, "密码已重置", null);
    }

    static final String[] PROFILE = {"nick_name", "sex", "mobile", "birthdate", "job"};

    /** user_id + any of nick_name, sex, mobile, birthdate, job; a complete profile earns the 完善资料 task. */
    static Object updateUserInfo(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return memberReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        String nick = r.get("nick_name");
        if (r.params.containsKey("nick_name") && (nick.length() < 2 || nick.length() > 8)) {
            return memberReply(BAD_INPUT, "昵称需为2-8个字", null);
        }
        if (r.params.containsKey("mobile") && !isMobile(r.get("mobile"))) {
            return memberReply(BAD_INPUT, "手机号格式不正确", null);
        }
        boolean complete = true;
        for (String key : PROFILE) {
            if (r.params.containsKey(key)) {
                member.addProperty(key, r.get(key));
            }
            complete &= !Store.str(member, key).isEmpty();
        }
        if (complete) {
            r.store.award(r.uid(), "完善资料");
        }
        return memberReply(Reply.OK, "修改成功", member);
    }

    /** multipart: user_id + one image file; the avatar is then served at /avatar/&lt;user_id&gt;. */
    static Object uploadAvatar(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return memberReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        if (r.files.isEmpty()) {
            return memberReply(BAD_INPUT, "没有收到图片", null);
        }
        r.store.putAvatar(r.uid(), r.files.values().iterator().next());
        member.addProperty("avatar", r.store.object("server").get("base_url").getAsString() + "avatar/" + r.uid()
                + "?v=" + r.store.nextId());
        return memberReply(Reply.OK, "头像已更新", member);
    }

    /** The app's settings, e.g. which activation route it offers (activation_type). */
    static Object appConfig(Req r) {
        JsonObject result = Reply.result();
        result.add("app_config_info", r.store.object("app_config").deepCopy());
        return Reply.json(Reply.OK, "成功", result);
    }

    // ---------- the member's lists ----------

    /** An article of any class as a row of the member's lists: title, where it is from, images, ids. */
    static JsonObject articleRow(Store s, String cls, String id) {
        JsonObject a = Social.article(s, cls, id);
        JsonObject row = new JsonObject();
        row.addProperty("article_id", id);
        row.addProperty("articleclass_type", cls);
        row.addProperty("magazine_article_id", id);
        row.addProperty("title", Store.str(a, "title"));
        row.addProperty("art_support_count", String.valueOf(Social.supportCount(s, cls, id)));
        row.addProperty("zone_id", Store.str(a, "zone_id"));
        if ("1".equals(cls)) {
            JsonObject issue = s.find("newspaper_issues", "item_id", Store.str(a, "item_id"));
            row.addProperty("item_name", Store.str(issue, "item_name"));
            row.addProperty("item_volume", Store.str(issue, "volume"));
        } else if ("5".equals(cls)) {
            JsonObject item = ReadApi.articleItem(s, a);
            row.addProperty("item_name", Store.str(item, "item_name"));
            row.addProperty("item_volume", Store.str(item, "item_volume"));
        }
        row.add("article_image_list", Social.images(a, "magazine_article_id", id));
        return row;
    }

    static Object collections(Req r) {
        if (r.member() == null) {
            return Reply.fail(PersonCollectResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("collections", "user_id", r.uid())) {
            JsonObject row = articleRow(r.store, Store.str(c, "article_class_type"), Store.str(c, "article_id"));
            row.addProperty("collect_time", Store.str(c, "collect_time"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject result = Reply.result();
        result.add("article_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(PersonCollectResponse.class, result);
    }

    static Object comments(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return Reply.fail(PersonCommentListResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("comments", "user_id", r.uid())) {
            JsonObject row = articleRow(r.store, Store.str(c, "article_class_type"), Store.str(c, "article_id"));
            row.addProperty("comment_id", Store.str(c, "comment_id"));
            row.addProperty("content", Store.str(c, "content"));
            row.addProperty("create_time", Store.str(c, "comment_time"));
            row.addProperty("nick_name", Store.str(member, "nick_name"));
            row.addProperty("avatar", Store.str(member, "avatar"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject result = Reply.result();
        result.add("article_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(PersonCommentListResponse.class, result);
    }

    /** The member's feedback, newest first, each with its reply (empty until answered). */
    static Object opinions(Req r) {
        if (r.member() == null) {
            return Reply.fail(PersonFeedbackResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        List<JsonObject> rows = r.store.where("opinions", "user_id", r.uid());
        Collections.reverse(rows);
        JsonObject result = Reply.result();
        result.add("opinion_list", Reply.page(result, rows, r.page(), r.limit(10)));
        return Reply.ok(PersonFeedbackResponse.class, result);
    }

    /** user_id + content (+ contact). */
    static Object postSuggestion(Req r) {
        if (r.member() == null) {
            return memberReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        String content = r.get("content");
        if (content.isEmpty() || content.length() > 500) {
            return memberReply(BAD_INPUT, "反馈内容不能为空且不超过500字", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("opinion_id", r.store.nextId());
        o.addProperty("user_id", r.uid());
        o.addProperty("content", content);
        o.addProperty("contact", r.get("contact"));
        o.addProperty("create_time", Store.now());
        JsonObject reply = new JsonObject();
        reply.addProperty("content", "");
        o.add("reply_info", reply);
        r.store.add("opinions", o);
        return memberReply(Reply.OK, "提交成功", null);
    }

    /** The member's subscribed magazines with their latest issue, newest subscription first. */
    static Object subscriptions(Req r) {
        if (r.member() == null) {
            return memberReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sub : r.store.where("subscriptions", "user_id", r.uid())) {
            JsonObject m = r.store.find("magazines", "magazine_id", Store.str(sub, "resource_id"));
            JsonObject latest = ReadApi.magazineItem(r.store, m);
            JsonObject row = new JsonObject();
            row.addProperty("resource_id", Store.str(m, "magazine_id"));
            row.addProperty("resource_name", Store.str(m, "magazine_name"));
            row.addProperty("introduction", Store.str(m, "description"));
            row.addProperty("item_id", Store.str(latest, "lastest_id"));
            row.addProperty("item_volume", Store.str(latest, "lastest_volume"));
            row.addProperty("cover_image", Store.str(latest, "lastest_image"));
            row.addProperty("create_time", Store.str(sub, "create_time"));
            rows.add(row);
        }
        Collections.reverse(rows);
        JsonObject result = Reply.result();
        result.add("user_subscribe_list", Reply.page(result, rows, r.page(), r.limit(12)));
        return Reply.json(Reply.OK, "成功", result);
    }

    // ---------- addresses (raw JSON text replies) ----------

    static String addressReply(int code, String message, List<JsonObject> list) {
        JsonObject result = Reply.result();
        if (list != null) {
            result.add("address_list", Reply.array(list));
        }
        return Reply.json(code, message, result);
    }

    static Object addresses(Req r) {
        if (r.member() == null) {
            return addressReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        return addressReply(Reply.OK, "成功", r.store.where("addresses", "user_id", r.uid()));
    }

    /** action_type "1" add, "2" edit (address_id), "3" delete (address_id); a default address unsets the others. */
    static Object setAddress(Req r) {
        if (r.member() == null) {
            return addressReply(Social.NOT_LOGGED_IN, "请先登录", null);
        }
        JsonObject address = null;
        for (JsonObject a : r.store.where("addresses", "user_id", r.uid())) {
            if (Store.str(a, "address_id").equals(r.get("address_id"))) {
                address = a;
            }
        }
        String action = r.get("action_type");
        if (!"1".equals(action) && address == null) {
            return addressReply(Social.NOT_FOUND, "地址不存在", null);
        }
        if ("3".equals(action)) {
            r.store.remove("addresses", address);
        } else {
            if (r.get("receipt_name").isEmpty() || !isMobile(r.get("receipt_phone")) || r.get("address").isEmpty()) {
                return addressReply(BAD_INPUT, "请填写收货人、手机号和地址", null);
            }
            if (address == null) {
                address = new JsonObject();
                address.addProperty("address_id", r.store.nextId());
                address.addProperty("user_id", r.uid());
                r.store.add("addresses", address);
            }
            for (String key : new String[]{"receipt_name", "receipt_phone", "area", "address", "is_default"}) {
                address.addProperty(key, r.get(key));
            }
            if ("1".equals(r.get("is_default"))) {
                for (JsonObject a : r.store.where("addresses", "user_id", r.uid())) {
                    if (a != address) {
                        a.addProperty("is_default", "0");
                    }
                }
            }
        }
        return addressReply(Reply.OK, "成功", r.store.where("addresses", "user_id", r.uid()));
    }

    // ---------- search ----------

    static boolean matches(JsonObject o, String keyword, String... keys) {
        for (String key : keys) {
            if (Store.str(o, key).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The ten most searched keywords. */
    static Object hotKeywords(Req r) {
        List<JsonObject> words = r.store.records("hot_keywords");
        words.sort((a, b) -> Store.num(b, "search_count") - Store.num(a, "search_count"));
        JsonObject result = Reply.result();
        result.add("keywords", Reply.array(words.subList(0, Math.min(10, words.size()))));
        return Reply.ok(SearchHotResponse.class, result);
    }

    static void countSearch(Store s, String keyword) {
        JsonObject word = s.find("hot_keywords", "keywords", keyword);
        if (word == null) {
            word = new JsonObject();
            word.addProperty("keywords", keyword);
            s.add("hot_keywords", word);
        }
        word.addProperty("search_count", Store.num(word, "search_count") + 1);
    }

    /** Newspaper articles whose title, subtitle, author or text holds the keyword (the first page counts the search). */
    static Object searchArticles(Req r) {
        if (!r.get("keyword").isEmpty() && r.page() == 1) {
            countSearch(r.store, r.get("keyword"));
        }
        return search(r, SearchArticleResponse.class, "newspaper_articles", "magazine_article_list", HomeApi::articleItem,
                "title", "introtitle", "author", "content");
    }

    static Object searchMagazines(Req r) {
        return search(r, SearchMagazineResponse.class, "magazines", "magazine_list", ReadApi::magazineItem,
                "magazine_name", "description");
    }

    static Object searchAudio(Req r) {
        return search(r, SearchAudioResponse.class, "audio_albums", "audio_list", ReadApi::audioItem,
                "item_name", "broadcaster", "description");
    }

    /** A page of the records of a kind whose keys hold the keyword, each as its list row, under listKey. */
    static <T> T search(Req r, Class<T> bean, String kind, String listKey, BiFunction<Store, JsonObject, JsonObject> row,
                        String... keys) {
        String keyword = r.get("keyword");
        if (keyword.isEmpty()) {
            return Reply.fail(bean, BAD_INPUT, "请输入关键词");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.records(kind)) {
            if (matches(o, keyword, keys)) {
                rows.add(row.apply(r.store, o));
            }
        }
        if (rows.isEmpty()) {
            return Reply.fail(bean, Social.NOT_FOUND, "没有找到相关内容");
        }
        JsonObject result = Reply.result();
        result.add(listKey, Reply.page(result, rows, r.page(), r.limit(20)));
        return Reply.ok(bean, result);
    }
}
