/*
 * Touch callbacks that let gesture handling toggle items and switch picker pages.
 */
package com.cyrano.zgdlb.read.fragment;

public interface OnItemTouchListener {
    /**
     * item单击
     *
     * @param pos
     */
    void onItemSingleTapUp(int pos);

    void last();

    void nextOrSubmit();
}
