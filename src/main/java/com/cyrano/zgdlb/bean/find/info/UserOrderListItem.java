/*
 * Gson bean for one row of user_order_list, holding the order id, goods image, name and credit
 * price as Strings; it is Serializable, so a row can be written out whole, for instance into a
 * Bundle.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserOrderListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("goods_image")
    private String goodsImage;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_credits_price")
    private String goodsCreditsPrice;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCreditsPrice() {
        return goodsCreditsPrice;
    }
}
