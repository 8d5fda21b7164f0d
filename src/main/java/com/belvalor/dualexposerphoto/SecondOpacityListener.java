/*
 * Keeps SecondActivity's overlay image alpha in step with overlaySeekBar.
 */
package com.belvalor.dualexposerphoto;

import android.widget.SeekBar;

class SecondOpacityListener implements SeekBar.OnSeekBarChangeListener {
    final SecondActivity activity;

    SecondOpacityListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Reads overlaySeekBar, while FirstOpacityListener writes the same overlayImage alpha
            // from opacitySeekBar, so whichever bar moved last sets it.
            this.activity.overlayImage.setAlpha(this.activity.overlaySeekBar.getProgress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
