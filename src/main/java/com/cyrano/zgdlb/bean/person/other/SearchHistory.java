/*
 * One saved search keyword with its creation time as a string. It has full and empty constructors
 * and setters so it can be built by hand or filled by Gson, which maps create_time to createTime.
 */
package com.cyrano.zgdlb.bean.person.other;

import com.google.gson.annotations.SerializedName;

public class SearchHistory {

    /**
     * id is a boxed Long, so an entry can exist with a null id.
     */
    private Long id;
    private String keyword;
    @SerializedName("create_time")
    private String createTime;

    public SearchHistory(Long id, String keyword, String createTime) {
        this.id = id;
        this.keyword = keyword;
        this.createTime = createTime;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
