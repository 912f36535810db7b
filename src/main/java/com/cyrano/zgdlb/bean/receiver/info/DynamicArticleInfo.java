/*
 * Gson target for one article: article_id and create_time map by annotation, the other four fields
 * by their own names.
 */
package com.cyrano.zgdlb.bean.receiver.info;

import com.google.gson.annotations.SerializedName;

public class DynamicArticleInfo {

    @SerializedName("article_id")
    private String articleId;
    private String title;
    private String introtitle;
    private String author;
    private String content;
    @SerializedName("create_time")
    private String createTime;
}
