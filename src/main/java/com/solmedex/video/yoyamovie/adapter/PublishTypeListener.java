/*
 * Turns the choice made in PublishDialog into a share code and calls MyMovieAdapter.publish for
 * the row and anchor held by the owning PublishClickListener. Cancelling does nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import com.solmedex.video.yoyamovie.dialog.PublishListener;

class PublishTypeListener implements PublishListener {
    final PublishClickListener owner;

    PublishTypeListener(PublishClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(int type) {
        String shareType = "";

        // Choices 0, 1 and 2 each map to their own code. Any other value leaves shareType empty.
        switch (type) {
            case 0:
                shareType = "30001";
                break;
            case 1:
                shareType = "30004";
                break;
            case 2:
                shareType = "30005";
                break;
            default:
                break;
        }

        // Runs for every confirm, including an unmatched type, which publishes with an empty
        // string.
        owner.adapter.publish(owner.adapter.context, owner.adapter.movies.get(owner.position), shareType, owner.anchor);
    }
}
