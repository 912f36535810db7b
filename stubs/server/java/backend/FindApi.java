package backend;

import com.cyrano.zgdlb.bean.find.CreditsGoodsListResponse;
import com.cyrano.zgdlb.bean.find.ExchangeDetailsResponse;
import com.cyrano.zgdlb.bean.find.ExchangeOrderResponse;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.find.RankingResponse;
import com.cyrano.zgdlb.bean.find.ReadCreditsGetResponse;
import com.cyrano.zgdlb.bean.find.ReadCreditsTaskResponse;
import com.cyrano.zgdlb.bean.find.ShopExchangeResponse;
import com.cyrano.zgdlb.bean.find.TaskDetailsResponse;
import com.cyrano.zgdlb.bean.find.UserCreditsInfoResponse;
import com.cyrano.zgdlb.bean.find.UserIntegralTaskResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * find/*: credits. Each member's credits are the sum of their "credits_log" records: tasks ("everyday_tasks",
 * "new_user_tasks") add theirs when the member does them (see Store.award), read tasks ("read_tasks") are claimed
 * against the member's reading_time, exchanges of "goods" check stock and credits and deduct them, making "orders".
 */
public class FindApi {

    static void register(Server s) {
        s.on("find/getCreditsGoodsList", FindApi::goods);
        s.on("find/getUserAccountInfo", FindApi::account);
        s.on("find/doShopGoodsExchange", FindApi::exchange);
        s.on("find/getUserIntegralTask", FindApi::tasks);
        s.on("find/getCreditsDetailsList", FindApi::creditsLog);
        s.on("find/getUserIntegralRanking", FindApi::ranking);
        s.on("find/getReadCreditsTaskList", FindApi::readTasks);
        s.on("find/doShopUserReadCreditsGet", FindApi::claimReadTask);
        s.on("find/getMagazinePushList", r -> ReadApi.column(r, MagazinePushResponse.class));
        s.on("find/getUserGoodsOrderList", FindApi::orders);
        s.on("find/getUserGoodsOrderDetails", FindApi::order);
    }

    static Object goods(Req r) {
        JsonObject result = Reply.result();
        result.add("credits_goods_list", Reply.page(result, r.store.records("goods"), r.page(), r.limit(10)));
        return Reply.ok(CreditsGoodsListResponse.class, result);
    }

    static Object account(Req r) {
        if (r.member() == null) {
            return Reply.fail(UserCreditsInfoResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject info = new JsonObject();
        info.addProperty("usable_credits", String.valueOf(r.store.credits(r.uid())));
        JsonObject result = Reply.result();
        result.add("user_credits_account_info", info);
        return Reply.ok(UserCreditsInfoResponse.class, result);
    }

    /** state 1: exchanged; 2: out of stock; 3: not enough credits (or no such goods / bad quantity). */
    static Object exchange(Req r) {
        if (r.member() == null) {
            return Reply.fail(ShopExchangeResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject goods = r.store.find("goods", "goods_id", r.get("goods_id"));
        int quantity = r.num("goods_num", 0);
        int stock = Store.num(goods, "goods_usable_stock");
        int total = quantity * Math.round(Float.parseFloat("0" + Store.str(goods, "goods_credits_price")));
        JsonObject state = new JsonObject();
        if (goods == null || quantity <= 0) {
            state.addProperty("status_code", 3);
            state.addProperty("status_message", "商品不存在或数量不正确");
        } else if (stock < quantity) {
            state.addProperty("status_code", 2);
            state.addProperty("status_message", "库存不足");
        } else if (r.store.credits(r.uid()) < total) {
            state.addProperty("status_code", 3);
            state.addProperty("status_message", "积分不足");
        } else if (r.get("receipt_name").isEmpty() || r.get("receipt_address").isEmpty() || r.get("receipt_phone").isEmpty()) {
            state.addProperty("status_code", 3);
            state.addProperty("status_message", "请填写收货地址");
        } else {
            goods.addProperty("goods_usable_stock", String.valueOf(stock - quantity));
            r.store.addCredits(r.uid(), "", "兑换" + Store.str(goods, "goods_name"), -total);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", r.store.nextId());
            order.addProperty("order_num", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Store.str(order, "order_id"));
            order.addProperty("user_id", r.uid());
            order.addProperty("goods_id", Store.str(goods, "goods_id"));
            order.addProperty("goods_name", Store.str(goods, "goods_name"));
            order.addProperty("goods_image", Store.str(goods, "cover_image"));
            order.addProperty("goods_credits_price", String.valueOf(total));
            order.addProperty("total_num", String.valueOf(quantity));
            order.addProperty("receipt_name", r.get("receipt_name"));
            order.addProperty("receipt_phone", r.get("receipt_phone"));
            order.addProperty("receipt_address", r.get("receipt_address"));
            order.addProperty("order_status", "待发货");
            order.addProperty("create_time", Store.now());
            r.store.add("orders", order);
            state.addProperty("status_code", 1);
            state.addProperty("status_message", "兑换成功");
        }
        JsonObject result = Reply.result();
        result.add("state", state);
        return Reply.ok(ShopExchangeResponse.class, result);
    }

    static JsonArray taskList(Req r, String kind, boolean everyday) {
        JsonArray out = new JsonArray();
        for (JsonObject task : r.store.records(kind)) {
            JsonObject row = Reply.copy(task);
            row.addProperty("rest_task_num", Math.max(0, Store.num(task, "task_cycle_num") - r.store.timesDone(r.uid(), task, everyday)));
            out.add(row);
        }
        return out;
    }

    static Object tasks(Req r) {
        if (r.member() == null) {
            return Reply.fail(UserIntegralTaskResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject result = Reply.result();
        result.add("everyday_task_list", taskList(r, "everyday_tasks", true));
        result.add("new_user_task_list", taskList(r, "new_user_tasks", false));
        return Reply.ok(UserIntegralTaskResponse.class, result);
    }

    static Object creditsLog(Req r) {
        if (r.member() == null) {
            return Reply.fail(TaskDetailsResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        List<JsonObject> log = r.store.where("credits_log", "user_id", r.uid());
        Collections.reverse(log);
        JsonObject result = Reply.result();
        result.add("credits_detail_list", Reply.page(result, log, r.page(), r.limit(20)));
        return Reply.ok(TaskDetailsResponse.class, result);
    }

    /** Credits earned (not spent) in the period: type 1 all time, 2 today, 3 this week, 4 this month. */
    static int earned(Store s, String uid, int type) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        if (type == 3) {
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        } else if (type == 4) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        String since = type == 1 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        int sum = 0;
        for (JsonObject o : s.where("credits_log", "user_id", uid)) {
            int value = Store.num(o, "task_credits_value");
            if (value > 0 && Store.str(o, "create_time").compareTo(since) >= 0) {
                sum += value;
            }
        }
        return sum;
    }

    static Object ranking(Req r) {
        if (r.member() == null) {
            return Reply.fail(RankingResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        int type = r.num("ranking_type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.records("members")) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.str(m, "user_id"));
            row.addProperty("nick_name", Store.str(m, "nick_name"));
            row.addProperty("avatar", Store.str(m, "avatar"));
            row.addProperty("sum_credits", String.valueOf(earned(r.store, Store.str(m, "user_id"), type)));
            rows.add(row);
        }
        rows.sort((a, b) -> Store.num(b, "sum_credits") - Store.num(a, "sum_credits"));
        JsonObject self = null;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("ranking_num", i + 1);
            if (r.uid().equals(Store.str(rows.get(i), "user_id"))) {
                self = rows.get(i);
            }
        }
        JsonObject result = Reply.result();
        result.add("user_credits_ranking_list", Reply.array(rows.subList(0, Math.min(20, rows.size()))));
        result.add("self_user_credits_ranking", self);
        return Reply.ok(RankingResponse.class, result);
    }

    static boolean claimedToday(Store s, String uid, JsonObject task) {
        return s.timesDone(uid, task, true) > 0;
    }

    static Object readTasks(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return Reply.fail(ReadCreditsTaskResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject task : r.store.records("read_tasks")) {
            JsonObject row = Reply.copy(task);
            row.addProperty("rest_task_num", claimedToday(r.store, r.uid(), task) ? 0 : 1);
            list.add(row);
        }
        JsonObject result = Reply.result();
        result.addProperty("total_reading_time", Store.num(member, "reading_time"));
        result.add("task_list", list);
        return Reply.ok(ReadCreditsTaskResponse.class, result);
    }

    /** A read task's credits, once a day, when the member has read for at least its reading_time (minutes). */
    static Object claimReadTask(Req r) {
        JsonObject member = r.member();
        if (member == null) {
            return Reply.fail(ReadCreditsGetResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        JsonObject task = r.store.find("read_tasks", "task_id", r.get("task_id"));
        if (task == null || claimedToday(r.store, r.uid(), task)
                || Store.num(member, "reading_time") < Store.num(task, "reading_time")) {
            return Reply.fail(ReadCreditsGetResponse.class, Social.REFUSED, "暂时不满足积分领取的条件");
        }
        r.store.addCredits(r.uid(), Store.str(task, "task_id"), Store.str(task, "task_name"), Store.num(task, "task_credits_value"));
        return Reply.ok(ReadCreditsGetResponse.class, Reply.result());
    }

    static Object orders(Req r) {
        if (r.member() == null) {
            return Reply.fail(ExchangeOrderResponse.class, Social.NOT_LOGGED_IN, "请先登录");
        }
        List<JsonObject> list = r.store.where("orders", "user_id", r.uid());
        Collections.reverse(list);
        JsonObject result = Reply.result();
        result.add("user_order_list", Reply.array(list));
        return Reply.ok(ExchangeOrderResponse.class, result);
    }

    static Object order(Req r) {
        JsonObject order = r.store.find("orders", "order_id", r.get("order_id"));
        if (r.member() == null || order == null || !r.uid().equals(Store.str(order, "user_id"))) {
            return Reply.fail(ExchangeDetailsResponse.class, Social.NOT_FOUND, "订单不存在");
        }
        JsonObject result = Reply.result();
        result.add("user_order_details", Reply.copy(order));
        return Reply.ok(ExchangeDetailsResponse.class, result);
    }
}
