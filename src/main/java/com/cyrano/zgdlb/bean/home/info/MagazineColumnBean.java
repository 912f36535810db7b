/*
 * A FatherBean naming one magazine column by id and display name, both Strings read through
 * getters.
 */
package com.cyrano.zgdlb.bean.home.info;

public class MagazineColumnBean extends FatherBean {

    private String column_id;
    private String column_name;

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }
}
