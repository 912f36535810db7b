/*
 * Groups magazine issues under one year, so a history list is built as a list of these, each
 * holding its year and its issues.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MagazineHistoryListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("item_year")
    private String itemYear;
    /**
     * Null when the JSON has no "item_detail" key, so callers must check before iterating.
     */
    @SerializedName("item_detail")
    private List<MagazineDetailItem> itemDetail;

    public String getItemYear() {
        return itemYear;
    }

    public List<MagazineDetailItem> getItemDetail() {
        return itemDetail;
    }
}
