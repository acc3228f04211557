package com.solmedex.video.yoyamovie.fragment;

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
import com.solmedex.video.yoyamovie.adapter.FooterSceneAdapter;
import com.solmedex.video.yoyamovie.adapter.SceneBackListener;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.api.AssetCallback;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of paged background assets for the type given to newInstance. Pages are appended to assets,
 * and tapping an item sets the editor background.
 */
public class BackgroundFragment extends Fragment {

    /**
     * The type goes into the arguments so it survives re-creation. loadData reads it back on every
     * request.
     */
    public static BackgroundFragment newInstance(String type) {

        BackgroundFragment fragment = new BackgroundFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }


    @Bind(R.id.rlv_figure)
    RecyclerView rlvFigure;

    private ch layoutManager;
    FooterSceneAdapter adapter;
    public List<AssetQueryModel> assets = new ArrayList<>();
    /**
     * page is 1-based and is advanced by the scroll listener. pageSize is sent with every request.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Turns false once assets.size() reaches the total reported by the server. It gates both the
     * full-width last item and further loading.
     */
    boolean canLoad = true;

    final boolean getCanLoad() {
        return canLoad;
    }

    public void initRecycler() {
        layoutManager = new ch(getActivity(), 5);
        layoutManager.b(1);
        rlvFigure.setLayoutManager(layoutManager);
        rlvFigure.setHasFixedSize(true);
        adapter = new FooterSceneAdapter(EditeActivity.instance);
        // While more can load, the last item spans 5, the count passed to the constructor, so it
        // fills a row of its own. Every other item takes 1.
        layoutManager.a(new ch.c() {
            @Override
            public int getSpanSize(int position) {
                if (position == adapter.getItemCount() - 1 && getCanLoad())
                    return 5;
                else
                    return 1;
            }
        });
        adapter.setItemListener(new SceneBackListener() {
            @Override
            public void back(View view, int position) {
                EditeActivity.instance.setBackground(adapter.getBitmap(position));
                EditeActivity.instance.sceneShow = true;
            }
        });
        rlvFigure.setAdapter(adapter);
        loadData();

        rlvFigure.a(new RecyclerView.f() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls trigger paging. With 20 items, reaching position 17 or
                // later requests the next page.
                if (getCanLoad() && dy > 0) {
                    int lastCompletelyVisibleItemPosition = layoutManager.i();
                    if (lastCompletelyVisibleItemPosition >= adapter.getItemCount() - 3) {
                        page++;
                        loadData();
                    }
                }
            }
        });

    }

    public void loadData() {
        ApiClient.queryAssets(getActivity(), getArguments().getString("type"),
                page, pageSize, new AssetCallback() {
                    @Override
                    public void success(List<AssetQueryModel> list, int total) {
                        // Pages are appended, not replaced, and the whole accumulated list is
                        // handed to the adapter each time.
                        assets.addAll(list);
                        adapter.setScenes(assets);
                        // Example: with a total of 45, the pages give 20, 40, then 45 items, and
                        // canLoad turns false only after the third.
                        canLoad = assets.size() < total;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as FigureFragment; only rlv_figure is bound.
        View view = inflater.inflate(R.layout.fragment_figure, container, false);
        ButterKnife.bind(this, view);
        AppLogger.logDebug("---> " + getArguments().getString("type"));
        // The fragment can outlive its view, so the list and page are reset before loading
        // restarts from page 1. Without this, a re-created view would append duplicates.
        assets.clear();
        page = 1;
        initRecycler();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
