/*
 * Shared base that gives subclasses one int type tag, which is 0 until setType runs.
 */
package com.cyrano.zgdlb.bean.home.info;

public class FatherBean {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
