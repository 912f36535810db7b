/*
 * Holds one selectable class entry in memory, with a numeric type, an id, a name and a selected
 * flag; none of its fields carry JSON annotations.
 */
package com.cyrano.zgdlb.bean.read.info;

public class ClassItem {

    /**
     * Set only through the three-argument constructor and never read back, since the class has no
     * getter for it.
     */
    private int type;
    private String classId;
    private String className;
    private boolean selected;

    public ClassItem() {
    }

    /** type: 0 magazine class, 1 audio class. */
    public ClassItem(int type, String classId, String className) {
        this.type = type;
        this.classId = classId;
        this.className = className;
    }

    /**
     * Returns the same field as isSelected, so both names always give the same value.
     */
    public boolean getSelected() {
        return selected;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
