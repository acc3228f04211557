/*
 * Inflates the font panel and binds tvTextFont. initViews is empty, so the panel shows the layout
 * as defined, and the binding is released in onDestroyView.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;

public class TextFontFragment extends Fragment {

    @Bind(R.id.tv_text_font)
    TextView tvTextFont;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font, container, false);
        // Must run before initViews so that tvTextFont is already set.
        ButterKnife.bind(this, view);


        initViews();
        return view;
    }

    private void initViews() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
