/*
 * Describes one past issue of an item: its id, name, publication date and volume. All are Strings
 * exposed only through getters.
 */
package com.cyrano.zgdlb.bean.home.info;

public class HistoryItemListBean {

    private String item_id;
    private String item_name;
    private String pub_date;
    private String volume;

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPub_date() {
        return pub_date;
    }

    public String getVolume() {
        return volume;
    }
}
