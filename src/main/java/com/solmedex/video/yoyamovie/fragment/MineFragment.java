/*
 * Shows the user's own page: a ListView with a header of name, movie count, avatar and settings
 * icon, then the user's movies loaded page by page with a cursor, then a load-more footer.
 * initViews only builds views and attaches listeners. Loading starts from onResume through
 * MineResumeTask, which reads the stored user id and, if it is present, fetches user info and the
 * first page. Refresh, the scroll listener and a confirmed delete call loadMovies again, and the
 * helper classes share state through the package-private fields.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.MyMovieAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;
import com.solmedex.video.yoyamovie.util.UserPreferences;

import java.util.List;

public class MineFragment extends Fragment {
    MyMovieAdapter movieAdapter;
    @Bind(R.id.lv_my_movie)
    ListView lvMyMovie;
    @Bind(R.id.srl_mine)
    SwipeRefreshLayout srlMine;

    /**
     * 分页大小
     */
    int pageSize = 8;
    /**
     * 是否没有更多数据. Also true while a page that MineScrollListener asked for is on its way.
     */
    boolean noMore = false;

    /**
     * 用户ID
     */
    String userId;
    /**
     * Created anew by MineResumeTask on each resume.
     */
    UserPreferences prefs;

    /**
     * These header and footer views come from inflated layouts, not from the binder, so unbind
     * leaves them set.
     */
    TextView userNameView;
    TextView movieCountView;
    SimpleDraweeView avatarView;
    ImageView settingView;
    TextView footerTextView;
    ProgressBar footerProgress;

    /**
     * Starts null. MineResumeTask, refresh and a successful delete set it to "" before loading.
     */
    String cursor;
    List<MyMovieListApiRespBean.MyMovieListData> movies;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * 初始化页面元素
     */
    private void initViews() {
        // Inflated without a parent; the ListView attaches it as its header.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.mine_head, null);
        //隐藏退出选项
        headView.findViewById(R.id.lly_exit).setVisibility(View.GONE);
        //用户名
        userNameView = (TextView) headView.findViewById(R.id.tv_user_name);
        //影片数
        movieCountView = (TextView) headView.findViewById(R.id.tv_num);
        //用户头像
        avatarView = (SimpleDraweeView) headView.findViewById(R.id.imgv_logo);
        avatarView.setOnClickListener(new MineAvatarClickListener(this));
        //设置按钮
        settingView = (ImageView) headView.findViewById(R.id.imgv_setting);
        settingView.setOnClickListener(new MineSettingClickListener(this));
        //添加listview头
        lvMyMovie.addHeaderView(headView);

        //列表底部item，正在加载……和没有更多了
        View footerLayout = LayoutInflater.from(getActivity()).inflate(R.layout.footer_view_load_more, null);
        // MineScrollListener hides these two views when the list stops at its end while noMore is
        // set.
        footerTextView = (TextView) footerLayout.findViewById(R.id.tv_content);
        footerProgress = (ProgressBar) footerLayout.findViewById(R.id.pb_footer);
        //添加footer
        lvMyMovie.addFooterView(footerLayout);

        //添加上滑加载更多
        lvMyMovie.setOnScrollListener(new MineScrollListener(this));

        //设置adapter
        movieAdapter = new MyMovieAdapter(getActivity());
        // The header and footer are added first, and the ListView counts them in getCount(). In
        // MineScrollListener's end check, getCount() - 1 is therefore the footer's position.
        lvMyMovie.setAdapter(movieAdapter);
        //添加刷新事件
        srlMine.setOnRefreshListener(new MineRefreshListener(this));

        movieAdapter.setListener(new MineItemDeleteListener(this));
    }

    final void loadUserInfo() {
        // userId must be set first; MineResumeTask reads it from preferences before calling.
        ApiClient.getUserInfo(getActivity(), userId, new MineUserInfoCallback(this));
    }

    final void loadMovies() {
        ApiClient.getMyMovieList(getActivity(), cursor, pageSize, new MineMovieListCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts to a Handler on the calling thread's looper. Every resume therefore reloads user
        // info and restarts the list from the first page 500 ms later, if a user id is stored.
        new Handler().postDelayed(new MineResumeTask(this), 500);
    }
}
