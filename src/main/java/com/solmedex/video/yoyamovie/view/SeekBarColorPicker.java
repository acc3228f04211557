/*
 * A SeekBar inflated from layout that also holds one ColorChangeListener, set through its setter
 * and readable by classes in the same package.
 */
package com.solmedex.video.yoyamovie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of fragment_text_color (TextColorFragment) that keeps a ColorChangeListener.
 */
public class SeekBarColorPicker extends SeekBar {
    ColorChangeListener listener;

    public SeekBarColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }
}
