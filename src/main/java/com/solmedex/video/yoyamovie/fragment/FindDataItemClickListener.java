/*
 * Handles a tap on a movie in FindDataFragment: it records an analytics event through TCAgent with
 * the movie's dir_user_id, its play_url and a category label chosen from the fragment's dataType,
 * then opens PlayActivity with that play_url as the "id" extra.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.content.Intent;
import android.view.View;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.activity.PlayActivity;
import com.solmedex.video.yoyamovie.adapter.OnMovieClickListener;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;

import java.util.HashMap;
import java.util.Map;

class FindDataItemClickListener implements OnMovieClickListener {
    final FindDataFragment fragment;

    FindDataItemClickListener(FindDataFragment findDataFragment) {
        this.fragment = findDataFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes fragment.movies directly, so it must be below movies.size().
        MyMovieListApiRespBean.MyMovieListData movie = this.fragment.movies.get(position);
        Map map = new HashMap<>();
        map.put("制作者", movie.dir_user_id);
        map.put("作品id", movie.play_url);
        // An empty dataType and three specific codes each map to one label; any other dataType
        // sends the event with no category entry.
        if (this.fragment.dataType.equals("")) {
            map.put("所属类别", "最新");
        } else if (this.fragment.dataType.equals("30001")) {
            map.put("所属类别", "教育");
        } else if (this.fragment.dataType.equals("30004")) {
            map.put("所属类别", "娱乐");
        } else if (this.fragment.dataType.equals("30005")) {
            map.put("所属类别", "宣传");
        }
        TCAgent.onEvent(this.fragment.getActivity(), "发现模块影片点击", "", map);
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), PlayActivity.class).putExtra("id", this.fragment.movies.get(position).play_url));
    }
}
