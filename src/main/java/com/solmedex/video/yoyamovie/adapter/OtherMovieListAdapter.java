/*
 * List adapter for movie rows, backed by a list set from outside. getView binds each row's cover,
 * name and relative time, and attaches click listeners that hold the adapter and the row index.
 * Those listeners call deleteMovie and publishMovie, which show a loading dialog and start an
 * ApiClient request; its callback closes the dialog and updates the list or the row. The adapter
 * is also its own image-load callback, and those methods do nothing.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;
import com.solmedex.video.yoyamovie.util.RelativeTimeUtils;

import java.util.List;

public class OtherMovieListAdapter extends BaseAdapter implements ImageLoadCallback
{
    /**
     * This field and the movie list are package-visible so the row listeners and request callbacks
     * can read them directly.
     */
    Context context;

    List<MyMovieListApiRespBean.MyMovieListData> movies;

    /**
     * Only the context constructor sets this; the no-argument constructor leaves it and the
     * context null, so getView needs the other constructor.
     */
    private LayoutInflater inflater;

    public OtherMovieListAdapter()
    {
    }

    public OtherMovieListAdapter(Context context)
    {
        this.context = context;
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    /**
     * Shows a loading dialog before the request; on success MovieDeleteCallback closes it and
     * removes the row at position.
     */
    final void deleteMovie(Context context, String id, int position)
    {
        Dialog dialog = DialogFactory.createLoadingDialog(context, "删除中");
        dialog.show();
        ApiClient.deleteMovie(context, id, new MovieDeleteCallback(this, dialog, position, context));
    }

    /**
     * channel is the code chosen in the publish dialog; view is the button that
     * MoviePublishCallback hides on success.
     */
    final void publishMovie(Context context, String id, String channel, View view)
    {
        Dialog dialog = DialogFactory.createLoadingDialog(context, "发布中");
        dialog.show();
        ApiClient.publishMovie(context, id, channel, new MoviePublishCallback(this, dialog, view, context));
    }

    /**
     * Stores the list reference without refreshing, so callers must call notifyDataSetChanged
     * themselves.
     */
    public void setMovies(List<MyMovieListApiRespBean.MyMovieListData> movies)
    {
        this.movies = movies;
    }

    @Override
    public void onSuccess()
    {
    }

    @Override
    public void onFailure()
    {
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty, so the adapter can be attached before setMovies.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MovieItemHolder holder;
        // Inflates the row and caches its views only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null)
        {
            convertView = this.inflater.inflate(R.layout.item_my_movie, null);
            holder = new MovieItemHolder();

            holder.cover = ((SimpleDraweeView)convertView.findViewById(R.id.imgv_cover));
            holder.nameText = ((TextView)convertView.findViewById(R.id.tv_movie_name));
            holder.timeText = ((TextView)convertView.findViewById(R.id.tv_time));
            holder.deleteButton = ((ImageView)convertView.findViewById(R.id.btn_delete));
            holder.editButton = ((ImageView)convertView.findViewById(R.id.btn_edit));
            holder.publishButton = ((ImageView)convertView.findViewById(R.id.btn_publish));
            holder.renameLayout = ((LinearLayout)convertView.findViewById(R.id.ll_btn_rename));

            holder.imgTitle = ((ImageView)convertView.findViewById(R.id.imgv_title));
            convertView.setTag(holder);
        }
        else
        {
            holder = (MovieItemHolder)convertView.getTag();
        }
        // The cover URL is base_url and img_path joined by a slash, e.g. base "b" and path "p.jpg"
        // give "b/p.jpg".
        ImageCache.loadIntoView(this.movies.get(position).base_url + "/" + this.movies.get(position).img_path, holder.cover, this);

        holder.imgTitle.setVisibility(View.INVISIBLE);

        holder.nameText.setText(this.movies.get(position).name);
        holder.timeText.setText(RelativeTimeUtils.formatRelativeTime(this.movies.get(position).dir_time));

        // New listeners are attached on every bind so that a recycled row acts on its current
        // position.
        holder.cover.setOnClickListener(new PlayMovieClickListener(this, position));

        MyMovieListApiRespBean.MyMovieListData data = movies.get(position);
        // A null or empty pub_time means unpublished and shows the publish button; any other value
        // hides it.
        if ((data.pub_time == null) || (data.pub_time.equals("")))
        {
            holder.publishButton.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.publishButton.setVisibility(View.GONE);
        }

        holder.deleteButton.setOnClickListener(new OtherMovieDeleteClickListener(this, position));
        holder.publishButton.setOnClickListener(new OtherMoviePublishClickListener(this, position, holder.publishButton));
        holder.editButton.setOnClickListener(new OtherMovieEditClickListener(this));
        holder.renameLayout.setOnClickListener(new RenameRowClickListener(this));

        // These calls come after the pub_time check, so every row ends with delete, edit and
        // publish hidden.
        holder.deleteButton.setVisibility(View.GONE);
        holder.editButton.setVisibility(View.GONE);
        holder.publishButton.setVisibility(View.GONE);

        return convertView;
    }
}
