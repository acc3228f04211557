package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the VoiceLineView library view (com.carlos.voiceline.mylibrary), which draws a
 * voice wave that follows the volume it is given and which no registry serves. This one only
 * keeps the volume and draws nothing. Only the members the app and its layout use.
 */
public class VoiceLineView extends View {
    private int volume;

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVolume(int volume) {
        this.volume = volume;
        invalidate();
    }
}
