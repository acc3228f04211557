/*
 * Maps the channel picked in the publish dialog to a channel code and asks the adapter to publish
 * that row's movie. It hands over the row's publish button so the button can be hidden on success.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.DialogInterface;

class PublishChannelListener implements DialogInterface.OnClickListener
{
    final OtherMoviePublishClickListener owner;

    PublishChannelListener(OtherMoviePublishClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The index chosen follows the order of the items array in OtherMoviePublishClickListener. Both
        // lists must be reordered together.
        String channel = "";
        switch (which)
        {
            case 0:
                channel = "30001";
                break;
            case 1:
                channel = "30004";
                break;
            case 2:
                channel = "30005";
                break;
        }
        // An index outside 0 to 2 leaves the channel as an empty string, and the request is still
        // sent.
        this.owner.adapter.publishMovie(this.owner.adapter.context, (this.owner.adapter.movies.get(this.owner.position)).movie_id, channel, this.owner.imageView);
    }
}
