/*
 * Logs in member 10002, opens the exchange orders from the credits tab's tile, finds order 70001
 * with its goods name and opens it. It then checks that the detail screen shows that order's
 * receiver, status, phone, address and credits as the backend holds them.
 */
package com.cyrano.zgdlb.find;

import static com.cyrano.zgdlb.Screens.*;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.find.activity.FindExchangeActivity;
import com.cyrano.zgdlb.find.activity.FindExchangeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8: the member's exchange orders (the credits home's "兑换" tile) and one order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FindOrdersTest {

    @Test
    public void myOrdersListTheMembersOrdersAndOneOpensItsDetail() {
        login("10002");
        click(FindHomeTest.creditsTab().findViewById(R.id.find_exchange));
        FindExchangeActivity orders = open(FindExchangeActivity.class);
        // The row is taken from the order-number text, so the goods-name check below is confined
        // to that one order.
        View order = row(waitForText(orders, "订单号：70001"));
        assertNotNull(text(order, "帆布包"));
        click(order);

        FindExchangeDetailsActivity detail = open(FindExchangeDetailsActivity.class);
        waitForText(detail, "收货人：老张");
        waitForText(detail, "订单状态：待发货");
        waitForText(detail, "联系电话：13800000002");
        waitForText(detail, "收货地址：人民路8号");
        // Each field is waited for on its own, so a missing or wrong field fails on exactly that
        // line.
        waitForText(detail, "订单积分：150");
    }
}
