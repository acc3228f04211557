/*
 * On confirm it reports code 0 with the item's didianId to the listener and then removes that
 * item; cancel does nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import com.solmedex.video.yoyamovie.dialog.TipsDialogListener;

class ThumbnailDeleteConfirmListener implements TipsDialogListener
{
    final ThumbnailDeleteClickListener owner;

    ThumbnailDeleteConfirmListener(ThumbnailDeleteClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onConfirm()
    {
        // didianId is read before the removal, because the item is gone afterwards.
        this.owner.adapter.listener.onPageLoaded(0, this.owner.adapter.thumbnails.get(this.owner.position).didianId);
        this.owner.adapter.removeThumbnail(this.owner.position);
    }

    @Override
    public void onCancel()
    {
    }
}
