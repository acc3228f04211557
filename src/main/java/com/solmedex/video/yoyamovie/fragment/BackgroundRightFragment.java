/*
 * Shows background assets of the given type as a vertical list, ten per request, with a "more"
 * label that opens the full picker. onCreateView binds the views, calls loadData and then
 * initRecycler. BackgroundRightDataCallback handles the request's result and
 * BackgroundRightItemListener handles list taps; both are given this fragment. Unlike
 * BackgroundFragment there is no scroll listener here, and nothing in this class changes page, so
 * each request asks for page 1.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.DialogActivity;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.adapter.SceneAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;

import java.util.List;

public class BackgroundRightFragment extends Fragment {

    public static BackgroundRightFragment newInstance(String type) {
        BackgroundRightFragment fragment = new BackgroundRightFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Bind(R.id.rlv_backgroud)
    RecyclerView rlvBackgroud;
    @Bind(R.id.tv_more)
    TextView tvMore;

    private LinearLayoutManager layoutManager;
    SceneAdapter adapter;
    public List<AssetQueryModel> assets;
    int page = 1;

    public void initRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvBackgroud.setLayoutManager(layoutManager);
        rlvBackgroud.setHasFixedSize(true);
        adapter = new SceneAdapter(getActivity());
        adapter.setItemListener(new BackgroundRightItemListener(this));
        rlvBackgroud.setAdapter(adapter);
    }


    public void loadData() {
        // Asks for 10 items of the current page, e.g. page 1 returns the first ten assets of the
        // type.
        ApiClient.getAssetQueryList(getActivity(), getArguments().getString("type"),
                page, 10, new BackgroundRightDataCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        ButterKnife.bind(this, view);
        loadData();
        initRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_more)
    void setTvMore() {
        // Opens DialogActivity with type "background", then unchecks the cb_visible checkbox found
        // in the host activity. This requires the activity's layout to hold a CheckBox with that
        // id; otherwise the cast or the call fails.
        startActivity(new Intent(getActivity(), DialogActivity.class).putExtra("type", "background"));
        ((CheckBox) getActivity().findViewById(R.id.cb_visible)).setChecked(false);
    }
}
