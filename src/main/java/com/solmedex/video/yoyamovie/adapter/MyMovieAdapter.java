/*
 * Lists the user's own movies through a BaseAdapter, each row with a cover, a name, a relative
 * time and controls for play, delete, edit, publish and rename. getView reuses convertView through
 * a tagged MyMovieItemHolder and creates fresh per-row listeners that keep the bound position.
 * Those listeners read back this adapter's movies, context and listener. publish and rename show a
 * progress dialog, start the ApiClient request and hand the dialog to a result callback. setMovies
 * only stores the list, so the caller must refresh.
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
import com.solmedex.video.yoyamovie.handler.ApiClient;
import com.solmedex.video.yoyamovie.dialog.DialogFactory;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean.MyMovieListData;
import com.solmedex.video.yoyamovie.util.ImageCache;
import com.solmedex.video.yoyamovie.util.ImageLoadCallback;
import com.solmedex.video.yoyamovie.util.RelativeTimeUtils;

import java.util.List;

public class MyMovieAdapter extends BaseAdapter implements ImageLoadCallback {
    List<MyMovieListData> movies;
    ActionListener listener;
    Context context;
    private LayoutInflater inflater;

    /**
     * This leaves context and inflater null. getView needs the inflater, which only the Context
     * constructor sets.
     */
    public MyMovieAdapter() {

    }

    public MyMovieAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }



    /**
     * A progress dialog stays up for the request; PublishResultCallback gets it along with the
     * anchor view and the row's movie.
     */
    void publish(Context context, MyMovieListData movie, String type, final View anchor) {
        // The dialog uses the context passed in, not the field.
        final Dialog progressDialog = DialogFactory.createProgressDialog(context, "发布中");
        progressDialog.show();
        ApiClient.publishMovie(context, movie.movie_id, type, new PublishResultCallback(this, progressDialog, anchor, context, movie));
    }


    /**
     * The row position and the new name go to RenameResultCallback along with the dialog.
     */
    public void rename(Context context, String id, String name, final int position) {
        final Dialog progressDialog = DialogFactory.createProgressDialog(context, "重命名中");
        progressDialog.show();

        ApiClient.renameMovie(context, id, name, new RenameResultCallback(this, progressDialog, position, name, context));
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setMovies(List<MyMovieListData> movies) {
        this.movies = movies;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public int getCount() {
        // Zero rows until a list is set.
        return movies != null ? movies.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Every row returns null here and 0 from getItemId, so callers read the movies list
        // directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyMovieItemHolder holder;

        // On first use the row is inflated and its holder tagged. Later reuses read the tag and
        // skip findViewById.
        if (convertView == null) {
            // Inflating with a null parent means layout params from the root of the row layout are
            // not applied.
            convertView = inflater.inflate(R.layout.item_my_movie, null);
            holder = new MyMovieItemHolder();
            holder.cover = (SimpleDraweeView) convertView.findViewById(R.id.imgv_cover);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_movie_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.btn_delete);
            holder.editButton = (ImageView) convertView.findViewById(R.id.btn_edit);
            holder.publishButton = (ImageView) convertView.findViewById(R.id.btn_publish);
            holder.renameLayout = (LinearLayout) convertView.findViewById(R.id.ll_btn_rename);
            convertView.setTag(holder);
        } else {
            holder = (MyMovieItemHolder) convertView.getTag();
        }
        // The cover URL joins base_url and img_path with "/", as in MovieListAdapter.
        ImageCache.loadIntoView(movies.get(position).base_url + "/" + movies.get(position).img_path, holder.cover, this);
        holder.nameText.setText(movies.get(position).name);
        holder.timeText.setText(RelativeTimeUtils.formatRelativeTime(movies.get(position).dir_time));
        holder.cover.setOnClickListener(new PlayClickListener(this,position));
        MyMovieListData movie = movies.get(position);
        // A non-empty pub_time hides publishButton. Both branches set visibility, so a recycled row
        // never keeps an old state.
        if (movie.pub_time != null && !movie.pub_time.equals("")) {
            holder.publishButton.setVisibility(View.GONE);
        } else {
            holder.publishButton.setVisibility(View.VISIBLE);
        }
        // is_mobile must not be null; the value "0" hides editButton.
        if (movie.is_mobile.equals("0")) {
            holder.editButton.setVisibility(View.GONE);
        } else {
            holder.editButton.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the old listeners with ones holding this position, so a recycled row
        // does not act on its previous movie.
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));
        // publishButton is also passed along as the anchor that publish later hands to
        // PublishResultCallback.
        holder.publishButton.setOnClickListener(new PublishClickListener(this,position,holder.publishButton));
        holder.editButton.setOnClickListener(new EditClickListener(this,position));
        holder.renameLayout.setOnClickListener(new RenameClickListener(this,position));
        return convertView;
    }

}
