/*
 * Gson bean for the page_info object that paged responses carry, giving the current page, the page
 * count and the item count.
 */
package com.cyrano.zgdlb.bean.common;

import com.google.gson.annotations.SerializedName;

public class PageInfo {

    /**
     * An absent key leaves its int at 0, so a missing page_info field reads as page 0 of 0.
     */
    @SerializedName("current_page_num")
    private int currentPageNum;
    @SerializedName("total_page_num")
    private int totalPageNum;
    @SerializedName("total_item_num")
    private int totalItemNum;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public void setTotalItemNum(int totalItemNum) {
        this.totalItemNum = totalItemNum;
    }
}
