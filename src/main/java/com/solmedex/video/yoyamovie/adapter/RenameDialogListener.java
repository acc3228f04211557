/*
 * Checks the text from the rename dialog before a rename starts. Empty input shows a toast, and
 * only a changed name is sent to the adapter's rename method.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.widget.Toast;

import com.solmedex.video.yoyamovie.dialog.EditTextListener;

class RenameDialogListener implements EditTextListener
{
    final RenameClickListener owner;

    RenameDialogListener(RenameClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onEmptyInput()
    {
        Toast.makeText(this.owner.adapter.context, "名称不能为空", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfirm(String text)
    {
        // The text is trimmed first, so "  " counts as empty and " A " is compared as "A" against
        // the current name.
        text = text.trim();
        if (text.equals(""))
        {
            Toast.makeText(this.owner.adapter.context, "名称不能为空", Toast.LENGTH_SHORT).show();
        }
        else if (!text.equals(this.owner.adapter.movies.get(this.owner.position).name))
        {
            this.owner.adapter.rename(this.owner.adapter.context, this.owner.adapter.movies.get(this.owner.position).movie_id, text, this.owner.position);
        }
    }

    @Override
    public void onCancel()
    {
    }
}
