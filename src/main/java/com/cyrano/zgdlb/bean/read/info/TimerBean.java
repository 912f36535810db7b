/*
 * Pairs a time label, set only in the constructor, with a selected flag that setSelected can
 * change later.
 */
package com.cyrano.zgdlb.bean.read.info;

public class TimerBean {

    private String time;
    private boolean selected;

    public TimerBean(String time, boolean selected) {
        this.time = time;
        this.selected = selected;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
