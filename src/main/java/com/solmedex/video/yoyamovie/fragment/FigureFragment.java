package com.solmedex.video.yoyamovie.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ch;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.adapter.ActorAdapter;
import com.solmedex.video.yoyamovie.adapter.ScenePersonListener;
import com.solmedex.video.yoyamovie.api.ActorCallback;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.view.BaseSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of actors for the given type in 6 columns. Tapping one draws it as an ARGB_8888 sprite.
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
    private ch layoutManager;
    ActorAdapter adapter;
    public List<AssetActorModel> actors = new ArrayList<>();
    /**
     * Never advanced in this class, so only page 1 with 24 actors is requested.
     */
    private int page = 1;

    private void initRecycler() {
        loadData();
        layoutManager = new ch(getActivity(), 6);
        layoutManager.b(1);
        rlvFigure.setLayoutManager(layoutManager);
        rlvFigure.setHasFixedSize(true);
        adapter = new ActorAdapter(EditeActivity.instance);
        adapter.setListener(new ScenePersonListener() {
            @Override
            public void add(View view, int position) {
                // position indexes actors, so actors must hold the same list the adapter shows.
                BaseSprite.drawSprite(Bitmap.Config.ARGB_8888, actors.get(position));
            }
        });
        rlvFigure.setAdapter(adapter);
    }

    public void loadData() {
        ApiClient.queryActors(getActivity(), getArguments().getString("type"), page
                , 24, new ActorCallback() {
                    @Override
                    public void success(List<AssetActorModel> list, int total) {
                        // actors is replaced rather than appended, keeping adapter positions
                        // aligned with it.
                        actors = list;
                        adapter.setScenes(list);
                    }
                });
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
        ButterKnife.unbind(this);
    }
}
