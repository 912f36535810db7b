/*
 * Runs the credits exchange flow against the in-process backend. In the first test, a logged-in
 * member picks goods from the credits tab, adjusts the quantity and confirms the order. The test
 * then checks the server's credits, stock and stored order, the success screen and the way back
 * home. The second test opens the order screen directly and checks two refusals: a missing default
 * address and too few credits. In both refusals no screen opens, and credits and stock stay
 * unchanged.
 */
package com.cyrano.zgdlb.find;

import static com.cyrano.zgdlb.Screens.*;
import static com.cyrano.zgdlb.find.FindHelper.credits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrano.zgdlb.Backend;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.find.activity.FindGoodDetailsActivity;
import com.cyrano.zgdlb.find.activity.FindOrderDetailsActivity;
import com.cyrano.zgdlb.find.activity.FindOrderSuccessActivity;
import com.cyrano.zgdlb.find.view.FindGoodDetailsDialog;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Job 3: confirming the order exchanges credits for goods on the server, then the success screen with recommended goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindExchangeTest {

    /**
     * Reads the live goods record from the backend store by goods_id, so assertions see the
     * server's current values.
     */
    static JsonObject goods(String id) {
        return Backend.store().find("goods", "goods_id", id);
    }

    @Test
    public void exchangeDeductsCreditsAndStockThenTheSuccessScreenLeadsBackToTheCreditsHome() {
        login("10001");
        // The exchange needs a default address; the street saved here later appears in the stored
        // order.
        FindHelper.saveDefaultAddress();
        int credits = credits("10001");
        // Credits and stock are read before the exchange so the later checks compare against the
        // change, not against seed values.
        int stock = Store.num(goods("g2"), "goods_usable_stock");
        click(row(waitForText(FindHomeTest.creditsTab(), "帆布包")));
        FindGoodDetailsActivity detail = open(FindGoodDetailsActivity.class);
        click(detail.findViewById(R.id.goods_btn));
        View quantity = dialog(detail, FindGoodDetailsDialog.class);
        // Plus raises the quantity to 2, and the total reads 300, so the price is 150 each; reduce
        // returns it to 1 before confirming, so the order costs 150.
        click(quantity.findViewById(R.id.plus));
        assertEquals("合计：300积分", ((TextView) quantity.findViewById(R.id.dialog_sum_credits)).getText().toString());
        click(quantity.findViewById(R.id.reduce));
        click(quantity.findViewById(R.id.dialog_goods_btn));

        FindOrderDetailsActivity order = open(FindOrderDetailsActivity.class);
        waitForText(order, "合计：150积分");
        // A copy of g1 with a new id and name is added after the order screen opens, so it can
        // appear only if the success screen fetches its list later.
        JsonObject added = goods("g1").deepCopy();
        added.addProperty("goods_id", "g9");
        added.addProperty("goods_name", "新到台灯");
        Backend.store().add("goods", added);
        click(order.findViewById(R.id.exchange_btn));
        click(dialog(order, FindMessageDialog.class).findViewById(R.id.btn_ensure));

        FindOrderSuccessActivity success = open(FindOrderSuccessActivity.class);
        // The balance shown must equal the starting credits minus 150, the cost of one item.
        waitForText(success, "当前积分：" + (credits - 150));
        waitForText(success, "您已成功使用150积分兑换商品");
        // the recommended goods: the one just added is the last row, scrolled to
        RecyclerView grid = success.findViewById(R.id.recycler_view);
        // Five recommended goods are expected, with the added one last; scrolling to position 4
        // makes the RecyclerView lay out that row so its text can be found.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        grid.scrollToPosition(4);
        waitForText(grid, "新到台灯");
        // One unit of g2 stock is gone, and the stored order has the goods name and the default
        // address.
        assertEquals(stock - 1, Store.num(goods("g2"), "goods_usable_stock"));
        JsonObject stored = Backend.store().where("orders", "user_id", "10001").get(0);
        assertEquals("帆布包", Store.str(stored, "goods_name"));
        assertEquals("长安街1号", Store.str(stored, "receipt_address"));

        click(success.findViewById(R.id.back_to_home));
        Intent home = started(MainActivity.class);
        // The home intent must carry JUMP_INDEX 2; the -1 passed in is only the fallback when the
        // extra is absent.
        assertEquals(2, home.getIntExtra(MainActivity.JUMP_INDEX, -1));
    }

    @Test
    public void withoutADefaultAddressNothingIsSentAndARefusalOpensNoSuccessScreen() {
        login("10002");
        int credits = credits("10002");
        // g3 is converted into the list item that the order screen receives as an extra, which
        // skips the credits tab and the details screen.
        CreditsGoodsListItem item = new Gson().fromJson(goods("g3"), CreditsGoodsListItem.class);
        FindOrderDetailsActivity order = Robolectric.buildActivity(FindOrderDetailsActivity.class, new Intent()
                .putExtra("CreditsGoodsListItem", item).putExtra("currentNumber", 1)).setup().get();
        click(order.findViewById(R.id.exchange_btn));
        click(dialog(order, FindMessageDialog.class).findViewById(R.id.btn_ensure));
        // Without a default address, the only result is this toast.
        assertEquals("请先在“我的-收货地址”中设置默认地址", ShadowToast.getTextOfLatestToast());

        FindHelper.saveDefaultAddress();
        click(order.findViewById(R.id.exchange_btn));
        click(dialog(order, FindMessageDialog.class).findViewById(R.id.btn_ensure));
        // With an address, the server refuses for lack of credits; the dialog's text is awaited
        // because the reply arrives asynchronously on the main looper.
        waitUntil(() -> text(dialog(order, FindMessageDialog.class), "积分不足") != null);
        click(dialog(order, FindMessageDialog.class).findViewById(R.id.btn_ensure));
        // Confirming the refusal starts no activity, and the member's credits and g3's stock of 10
        // are as before.
        assertNull(nextStarted());
        assertEquals(credits, credits("10002"));
        assertEquals("10", Store.str(goods("g3"), "goods_usable_stock"));
    }
}
