/*
 * Gson bean for one exchange order's details: goods, receipt contact and order fields read from
 * user_order_details. Every field, numbers and status included, is a String, so comparing or
 * summing needs parsing first, and any field is null when its key is absent.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

public class UserOrderDetails {

    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_credits_price")
    private String goodsCreditsPrice;
    @SerializedName("receipt_name")
    private String receiptName;
    @SerializedName("receipt_phone")
    private String receiptPhone;
    @SerializedName("receipt_address")
    private String receiptAddress;
    @SerializedName("total_num")
    private String totalNum;
    @SerializedName("order_num")
    private String orderNum;
    /**
     * Kept as the raw String value, so callers compare text rather than an enum.
     */
    @SerializedName("order_status")
    private String orderStatus;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCreditsPrice() {
        return goodsCreditsPrice;
    }

    public String getReceiptName() {
        return receiptName;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
