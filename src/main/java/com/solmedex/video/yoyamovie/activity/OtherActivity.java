/*
 * Shows another user's profile and movie list, reusing the fragment_mine layout. initViews reads
 * "dir_user_id" and builds a list header with name, count and avatar, hiding the settings icon. It
 * also adds a load-more footer, attaches the scroll listener, refresh listener and adapter, and
 * finally requests the user's info. loadMore asks for up to pageSize movies after lastMovieId. The
 * listener and callback objects are each given this activity, and onDestroy unbinds the views.
 */
package com.solmedex.video.yoyamovie.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.adapter.OtherMovieListAdapter;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import java.util.List;

public class OtherActivity extends Activity {
    @Bind(R.id.lv_my_movie)
    ListView lvMyMovie;

    @Bind(R.id.srl_mine)
    SwipeRefreshLayout srlMine;

    TextView userNameView;

    TextView movieCountView;

    SimpleDraweeView avatarView;

    OtherMovieListAdapter movieAdapter;

    List<MyMovieListApiRespBean.MyMovieListData> movies;

    /**
     * Sent to the server as the string "8" in loadMore.
     */
    int pageSize = 8;

    boolean loading = false;

    boolean isMale = true;

    TextView footerTextView;

    ProgressBar footerProgress;

    String userId;

    /**
     * lastMovieId stays null until assigned, so a loadMore before that passes null as the last id.
     */
    String lastMovieId;

    private void initViews() {
        userId = getIntent().getStringExtra("dir_user_id");

        // The header is added before setAdapter; older ListView versions accept header views only
        // before an adapter is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.mine_head, null);
        headerView.findViewById(R.id.lly_exit).setOnClickListener(new OtherBackClickListener(this));
        userNameView = (TextView) headerView.findViewById(R.id.tv_user_name);
        movieCountView = (TextView) headerView.findViewById(R.id.tv_num);
        avatarView = (SimpleDraweeView) headerView.findViewById(R.id.imgv_logo);
        // The settings icon from the shared layout is removed for another user's profile.
        headerView.findViewById(R.id.imgv_setting).setVisibility(View.GONE);

        // The movie count starts empty and is not filled in here.
        movieCountView.setText("");

        avatarView.setOnClickListener(new OtherPersonalClickListener(this));

        lvMyMovie.addHeaderView(headerView);

        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_view_load_more, null);

        footerTextView = (TextView) footerView.findViewById(R.id.tv_content);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_footer);

        lvMyMovie.addFooterView(footerView);
        lvMyMovie.setOnScrollListener(new OtherScrollListener(this));

        movieAdapter = new OtherMovieListAdapter(this);

        lvMyMovie.setAdapter(movieAdapter);

        srlMine.setOnRefreshListener(new OtherRefreshListener(this));

        loadUserInfo();
    }

    private void loadUserInfo() {
        ApiClient.getUserInfoById(this, userId, new OtherPersonCallback(this));
    }

    final void loadMore() {
        // pageSize + "" turns the page size into the string the request expects.
        ApiClient.getMovieList(this, "", userId, lastMovieId, pageSize + "", new OtherMoviesCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mine);

        ButterKnife.bind(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        // Unbinding nulls the bound view fields before the activity is torn down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
