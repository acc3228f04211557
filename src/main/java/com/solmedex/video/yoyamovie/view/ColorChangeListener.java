package com.solmedex.video.yoyamovie.view;

/**
 * Told by SeekBarColorPicker when a text colour changes.
 */
public interface ColorChangeListener {
    void onSubTextColorChanged(int subTextColor);

    void onTitleTextColorChanged(int titleTextColor);

    void onFooterColorChanged(int footerColor);
}
