/*
 * Describes one advertisement entry in the home reply's ad list. Its type, category, target URL
 * and resource path are Strings exposed only through getters.
 */
package com.cyrano.zgdlb.bean.home.info;

public class AppAdListBean {

    private String ad_type;
    private String ad_category_type;
    private String ad_index_url;
    private String ad_resource_path;

    public String getAd_type() {
        return ad_type;
    }

    public String getAd_category_type() {
        return ad_category_type;
    }

    public String getAd_index_url() {
        return ad_index_url;
    }

    public String getAd_resource_path() {
        return ad_resource_path;
    }
}
