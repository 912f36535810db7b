/*
 * A menu row built in code rather than parsed from JSON. The constructor sets a layout type, an
 * int for the icon and a label, and getItemType hands that type back to the multi-type list
 * adapter unchanged.
 */
package com.cyrano.zgdlb.bean.person.other;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PersonItemInfo implements MultiItemEntity {

    private int itemType;
    private int iconRes;
    private String itemName;

    /** itemType 1 is a plain row, 2 a row with a button. */
    public PersonItemInfo(int itemType, int iconRes, String itemName) {
        this.itemType = itemType;
        this.iconRes = iconRes;
        this.itemName = itemName;
    }

    public int getItemType() {
        return itemType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getItemName() {
        return itemName;
    }
}
