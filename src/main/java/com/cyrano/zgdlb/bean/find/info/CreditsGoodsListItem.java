/*
 * Gson bean for one item of the credit shop list, with every value kept as a String. It implements
 * Serializable, and since each field is a String, Java serialization can write it whole, for
 * instance into a Bundle.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditsGoodsListItem implements Serializable {

    /**
     * Fixed at 1, so instances serialized before a compatible field change still deserialize.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * The key is goods_credits_price; the spelling of the Java name does not affect parsing.
     */
    @SerializedName("goods_credits_price")
    private String goodsCreidtsPrice;
    @SerializedName("goods_usable_stock")
    private String goodsUsableStock;
    @SerializedName("goods_introduce")
    private String goodsIntroduce;
    @SerializedName("category_name")
    private String categoryName;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getGoodsCreidtsPrice() {
        return goodsCreidtsPrice;
    }

    public String getGoodsUsableStock() {
        return goodsUsableStock;
    }

    public String getGoodsIntroduce() {
        return goodsIntroduce;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
