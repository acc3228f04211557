/*
 * Delete button handler that asks for confirmation in a TipsDialog; the removal itself happens in
 * ThumbnailDeleteConfirmListener on confirm.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.view.View;

import com.solmedex.video.yoyamovie.dialog.TipsDialog;

class ThumbnailDeleteClickListener implements View.OnClickListener
{
    final int position;

    final ThumbnailAdapter adapter;

    ThumbnailDeleteClickListener(ThumbnailAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // The position is the one captured at bind time.
        TipsDialog dialog = new TipsDialog(this.adapter.context, "温馨提示", "确定删除该场景？", new ThumbnailDeleteConfirmListener(this));
        dialog.show();
    }
}
