/*
 * Lists actors of the type given to newInstance in a vertical RecyclerView. onCreateView binds the
 * views and calls initRecyclerView, which sends the actor request (page 1, 10 per page) with a
 * FigureRightDataCallback. It then builds the ActorAdapter and hands its item events to
 * FigureRightItemListener. Tapping the more text opens DialogActivity with type person and
 * unchecks a checkbox in the host activity.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solmedex.video.yoyamovie.adapter.ActorAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.models.AssetActorModel;

import java.util.ArrayList;
import java.util.List;

public class FigureRightFragment extends Fragment {

    /**
     * Package-private because the generated binder assigns these fields directly.
     */
    @Bind(R.id.rlv_backgroud)
    RecyclerView rlvBackgroud;
    @Bind(R.id.tv_more)
    TextView tvMore;
    private LinearLayoutManager layoutManager;
    ActorAdapter adapter;
    public List<AssetActorModel> actors = new ArrayList<>();
    private int page = 1;

    /**
     * The type goes into the arguments, where loadActors reads it back; the framework keeps
     * arguments when it re-creates the fragment.
     */
    public static FigureRightFragment newInstance(String type) {
        FigureRightFragment fragment = new FigureRightFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_background, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        loadActors();
        layoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvBackgroud.setLayoutManager(layoutManager);
        rlvBackgroud.setHasFixedSize(true);
        //设置Adapter
        adapter = new ActorAdapter(getActivity());
        adapter.setListener(new FigureRightItemListener(this));
        rlvBackgroud.setAdapter(adapter);
    }

    /**
     * 加载人物数据
     */
    public void loadActors() {
        // Needs the arguments to be set, as newInstance does; without them getArguments() is null.
        ApiClient.getActorList(getActivity(), getArguments().getString("type"),
                page, 10, new FigureRightDataCallback(this));
    }

    /**
     * The host activity must hold a CheckBox with id cb_visible, since findViewById returns null
     * otherwise.
     */
    @OnClick(R.id.tv_more)
    void setTvMore() {
        startActivity(
                new Intent(getActivity(), DialogActivity.class).putExtra("type", "person"));
        ((CheckBox) getActivity().findViewById(R.id.cb_visible)).setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlvBackgroud and tvMore, so they must not be used after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
