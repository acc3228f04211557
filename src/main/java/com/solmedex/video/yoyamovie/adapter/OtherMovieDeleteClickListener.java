/*
 * Opens a delete confirmation for one row, handing itself to DeleteConfirmListener so the confirm
 * step can read position and adapter.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.dialog.TipsDialog;

/**
 * Asks for confirmation first. Nothing is deleted unless the user confirms.
 */
class OtherMovieDeleteClickListener implements View.OnClickListener
{
    final int position;

    final OtherMovieListAdapter adapter;

    OtherMovieDeleteClickListener(OtherMovieListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // Uses the adapter's context, which only its Context constructor sets.
        TipsDialog dialog = new TipsDialog(this.adapter.context, "温馨提示", "确定要删除该作品吗？", new DeleteConfirmListener(this));
        dialog.show();
    }
}
