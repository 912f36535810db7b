/*
 * Describes one magazine in the home magazine list. It holds FatherBean's type tag, a nullable
 * Long id, item id and name, the latest issue's id, volume, time and image, and a description.
 */
package com.cyrano.zgdlb.bean.home.info;

public class MagazineListBean extends FatherBean {

    private Long id;
    private String item_id;
    private String item_name;
    /**
     * The lastest_ prefix is part of these field names; renaming them changes which incoming key
     * fills them.
     */
    private String lastest_id;
    private String lastest_volume;
    private String lastest_update_time;
    private String lastest_image;
    private String description;

    public Long getId() {
        return id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getLastest_id() {
        return lastest_id;
    }

    public String getLastest_volume() {
        return lastest_volume;
    }

    public String getLastest_update_time() {
        return lastest_update_time;
    }

    public String getLastest_image() {
        return lastest_image;
    }

    public String getDescription() {
        return description;
    }
}
