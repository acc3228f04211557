/*
 * Shows a five-column grid of background assets of the type passed to newInstance, fetched a page
 * at a time through ApiClient. onCreateView binds the views, resets the list and page, then calls
 * initRecycler. initRecycler builds the grid, attaches the adapter and the helper listeners, sends
 * the first loadData and adds a scroll listener. The helper classes each receive this fragment,
 * which lets them reach its package-visible state such as assets, page, pageSize, canLoad and
 * adapter.
 */
package com.solmedex.video.yoyamovie.fragment;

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
import com.solmedex.video.yoyamovie.adapter.FooterSceneAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class BackgroundFragment extends Fragment {

    /**
     * The type is kept in the arguments Bundle rather than in a field, so it is restored when the
     * system recreates the fragment; loadData reads it back with getArguments on every request.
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

    private GridLayoutManager layoutManager;
    FooterSceneAdapter adapter;
    public List<AssetQueryModel> assets = new ArrayList<>();
    /**
     * page is 1-based and is advanced by BackgroundAssetCallback after a full page. pageSize is
     * sent with every request.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Turns false once the server returns a page shorter than pageSize. It gates further loading.
     */
    boolean canLoad = true;

    final boolean getCanLoad() {
        return canLoad;
    }

    public void initRecycler() {
        layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvFigure.setLayoutManager(layoutManager);
        rlvFigure.setHasFixedSize(true);
        adapter = new FooterSceneAdapter(EditeActivity.instance);
        // The last item (the footer) spans 5, the count passed to the constructor, so it fills a
        // row of its own. Every other item takes 1.
        layoutManager.setSpanSizeLookup(new BackgroundSpanSizeLookup(this));
        adapter.setItemListener(new BackgroundBackClickListener(this));
        rlvFigure.setAdapter(adapter);
        // Called after adapter is assigned, so adapter is already non-null when the first request
        // is issued.
        loadData();

        rlvFigure.addOnScrollListener(new BackgroundScrollListener(this));

    }

    /**
     * Sends the current page and pageSize with the type from the arguments, e.g. page 1 and 20 on
     * the first call. Results arrive in BackgroundAssetCallback rather than as a return value.
     */
    public void loadData() {
        ApiClient.getAssetQueryList(getActivity(), getArguments().getString("type"),
                page, pageSize, new BackgroundAssetCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_figure, container, false);
        ButterKnife.bind(this, view);
        AppLogger.logDebug("---> " + getArguments().getString("type"));
        // Clearing assets and setting page back to 1 makes a recreated view start from the first
        // page instead of carrying over the list and page from the previous view.
        assets.clear();
        page = 1;
        initRecycler();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls rlvFigure so the fragment keeps no reference to
        // the destroyed view.
        ButterKnife.unbind(this);
    }
}
