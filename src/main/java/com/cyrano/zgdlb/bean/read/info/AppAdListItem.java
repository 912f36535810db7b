/*
 * Holds four ad description strings that Gson binds to the annotated JSON keys; the class declares
 * no getters or setters.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

public class AppAdListItem {

    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_category_type")
    private String adCategoryType;
    @SerializedName("ad_index_url")
    private String adIndexUrl;
    @SerializedName("ad_resource_path")
    private String adResourcePath;
}
