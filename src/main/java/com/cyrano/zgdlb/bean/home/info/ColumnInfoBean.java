/*
 * A FatherBean that carries only a column name, read through getColumn_name.
 */
package com.cyrano.zgdlb.bean.home.info;

public class ColumnInfoBean extends FatherBean {

    private String column_name;

    public String getColumn_name() {
        return column_name;
    }
}
