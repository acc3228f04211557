/*
 * Fetches actors of the type stored in the arguments, 24 per request, and shows them in a
 * six-column grid. onCreateView binds the views and calls initRecycler, which sends the request
 * and then builds the grid and the adapter. FigureDataCallback receives the response and
 * FigureBackListener handles adapter events; each holds this fragment.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.adapter.ActorAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.AssetActorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of actors for the given type in 6 columns. Tapping one adds it to the editor (through
 * ActorAdapter's FileListener host) and closes the picker.
 */
public class FigureFragment extends Fragment {

    public static FigureFragment newInstance(String type) {

        FigureFragment fragment = new FigureFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Bind(R.id.rlv_figure)
    RecyclerView rlvFigure;
    private GridLayoutManager layoutManager;
    ActorAdapter adapter;
    public List<AssetActorModel> actors = new ArrayList<>();
    /**
     * Nothing in this class changes page, so every request asks for the first page.
     */
    private int page = 1;

    private void initRecycler() {
        loadData();
        layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvFigure.setLayoutManager(layoutManager);
        rlvFigure.setHasFixedSize(true);
        // The adapter gets EditeActivity.instance as its context, not this fragment's host
        // activity.
        adapter = new ActorAdapter(EditeActivity.instance);
        adapter.setListener(new FigureBackListener(this));
        rlvFigure.setAdapter(adapter);
    }

    public void loadData() {
        // Asks for 24 items of the current page, which fill four full rows of the six-column grid.
        ApiClient.getActorList(getActivity(), getArguments().getString("type"), page
                , 24, new FigureDataCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_figure, container, false);
        ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rlvFigure through the binder, so the destroyed view is not kept.
        ButterKnife.unbind(this);
    }
}
