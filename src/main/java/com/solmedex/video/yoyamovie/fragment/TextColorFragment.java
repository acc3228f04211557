/*
 * Shows a color picker seek bar for text. setupColorPicker sends color changes to
 * TextColorListener and replaces the bar's progress drawable with a left-to-right gradient track.
 * Binding in onCreateView must come before that setup, and onDestroyView unbinds.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.view.SeekBarColorPicker;

public class TextColorFragment extends Fragment {

    @Bind(R.id.seekBarColorPicker)
    SeekBarColorPicker seekBarColorPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_color, container, false);
        ButterKnife.bind(this, view);

        setupColorPicker();
        return view;
    }

    private void setupColorPicker() {
        int defaultColor = 0xFFFF0000;
        seekBarColorPicker.setOnSeekBarColorChangedListener(new TextColorListener(this));
        applyGradientTrack(seekBarColorPicker, defaultColor);
    }


    private void applyGradientTrack(SeekBar seekBar, int maxColor) {
        // No stop positions are given, so GradientDrawable spreads these eight colors evenly
        // across the track.
        int[] gradientColors = new int[]{0xff000000, 0xff0000ff, 0xff00ff00, 0xff00ffff,
                0xffff0000, 0xffff00ff, 0xffffff00, 0xffffffff};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius is in pixels and rounds the track's corners.
        gradientDrawable.setCornerRadius(15f);
        seekBar.setProgressDrawable(gradientDrawable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears seekBarColorPicker once the view is gone.
        ButterKnife.unbind(this);
    }

}
