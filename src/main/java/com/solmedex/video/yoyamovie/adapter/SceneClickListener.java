/*
 * Scene item click handler. It reports the click to the adapter's listener, marks the clicked
 * index as current in the icon map and every other index as normal, refreshes, and then starts a
 * PopupDismissTimer.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.R;

class SceneClickListener implements View.OnClickListener
{
    final SceneNumberHolder sceneHolder;

    final ActionAdapter adapter;

    SceneClickListener(ActionAdapter adapter, SceneNumberHolder sceneHolder)
    {
        this.adapter = adapter;
        this.sceneHolder = sceneHolder;
    }

    @Override
    public void onClick(View v)
    {
        // Uses the holder's live adapter position, not one captured at bind time.
        int position = this.sceneHolder.getAdapterPosition();
        this.adapter.listener.onSceneClick(this.sceneHolder.itemView, position);

        for (int i = 0; i < this.adapter.items.size(); i++)
        {
            if (position != i)
            {
                this.adapter.iconMap.put(i, R.mipmap.bg_icon_play_scence);
            }
            else
            {
                this.adapter.iconMap.put(i, R.mipmap.bg_icon_play_scence_cur);
            }
        }
        this.adapter.notifyDataSetChanged();

        new PopupDismissTimer(this, 3000L, 1000L).start();
    }
}
