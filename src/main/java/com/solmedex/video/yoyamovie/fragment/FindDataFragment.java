/*
 * Shows one tab of the find screen as a two-column grid of movies of the data type given to
 * newInstance, asked for 18 at a time with a cursor. initViews sets up the grid, spacing
 * decoration, adapter and item clicks, reads the stored user id and data type, clears the cursor
 * and sends the first request. It then adds pull-to-refresh and scroll handling.
 * FindDataMovieCallback, FindDataRefreshListener, FindDataScrollListener and the other helper
 * classes receive this fragment, whose package-private fields are open to them.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.MovieListAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;
import com.solmedex.video.yoyamovie.util.UserPreferences;

import java.util.List;

/**
 * 发现页内数据
 */
public class FindDataFragment extends Fragment {


    private GridLayoutManager layoutManager;
    MovieListAdapter movieAdapter;
    private String userId;
    @Bind(R.id.srl_find)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rlv_find)
    RecyclerView mRlvFind;
    List<MyMovieListApiRespBean.MyMovieListData> movies ;
    String dataType = "";
    /**
     * Kept as a String because it is passed unchanged to getMovieList.
     */
    private String pageSize = "18";
    /**
     * Sent by loadMovies on each request; initViews clears it to "" before the first one.
     */
    String cursor = "";
    /**
     * This is the only value canLoadMore reports. It starts false while the first page is on its
     * way (the grid's first layout reports a scroll), and FindDataMovieCallback sets it from the
     * response.
     */
    boolean hasMore = false;


    public static FindDataFragment newInstance(String dataType) {
        FindDataFragment fragment = new FindDataFragment();
        Bundle args = new Bundle();
        args.putString("data", dataType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_data_new, container, false);
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    private void initViews() {
        movieAdapter = new MovieListAdapter(getActivity(), mRlvFind);
        // Two spans per row; FindDataSpanSizeLookup decides how many each position takes.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new FindDataSpanSizeLookup(this));
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRlvFind.setLayoutManager(layoutManager);
        //设置尺寸是常量
        mRlvFind.setHasFixedSize(true);
        //设置空间
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        // space is a pixel size read from resources and handed to the decoration that spaces the
        // grid items.
        mRlvFind.addItemDecoration(new FindDataSpacingDecoration(this, space));
        mRlvFind.setAdapter(movieAdapter);
        movieAdapter.setClickListener(new FindDataItemClickListener(this));


        UserPreferences preferences = new UserPreferences(getActivity());
        userId = preferences.getPreference("login", "user_id");
        // The key falls back to "" when absent, but the arguments themselves must be set, as
        // newInstance does.
        dataType = getArguments().getString("data", "");

        mSwipeRefreshLayout.setOnRefreshListener(new FindDataRefreshListener(this));

        //刷新页面
        cursor = "";
        loadMovies(dataType);

        mRlvFind.addOnScrollListener(new FindDataScrollListener(this));
    }

    /**
     * Sends the dataType parameter, not the field, with the current cursor and page size; each
     * call builds its own FindDataMovieCallback.
     */
    final void loadMovies(String dataType) {
        ApiClient.getMovieList(getActivity(), dataType, "", cursor, pageSize, new FindDataMovieCallback(this));
    }

    final boolean canLoadMore() {
        return hasMore;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mSwipeRefreshLayout and mRlvFind, so responses arriving after this must not touch
        // them.
        ButterKnife.unbind(this);
    }


}
