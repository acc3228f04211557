/*
 * On a tap, forwards the position fixed at bind time and that movie's id to the adapter's
 * ActionListener. If no listener is set, nothing happens.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final MyMovieAdapter adapter;
    final int position;

    DeleteClickListener(MyMovieAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        //删除的具体实现
        if (adapter.listener != null) {
            adapter.listener.onAction(position, adapter.movies.get(position).movie_id);
        }
    }
}
