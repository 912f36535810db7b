/*
 * Extend it and override just onProgressChanged or one of the tracking callbacks; the remaining
 * SeekBar callbacks do nothing.
 */
package com.cyrano.zgdlb.common;

import android.widget.SeekBar;

/**
 * SeekBar.OnSeekBarChangeListener with empty defaults.
 */
public class OnMySeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
