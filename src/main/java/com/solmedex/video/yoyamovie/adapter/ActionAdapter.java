/*
 * Shows a numbered list of string entries in a RecyclerView, one row per entry, with a connector
 * line that is hidden on the last row and a background icon chosen per position. setItems replaces
 * the list, fills iconMap with the same icon for every index and refreshes the view; bindItem
 * reads the list and the map when it binds each row. A single popup window is built in the
 * constructor and exposed through public fields for code outside the adapter. Click and long-click
 * handlers are attached only if a listener was set before the row is bound.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.solmedex.video.yoyamovie.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的剧本 --> 编排每个镜头的戏份的适配器类
public class ActionAdapter extends RecyclerView.Adapter {
    private Activity activity;

    List<String> items;
    SceneItemListener listener;
    Map<Integer,Integer> iconMap;

   /**
    * Built once per adapter rather than per row, and public so callers can show or dismiss it.
    */
   public PopupWindow popupWindow;
   public View popupView;
    public ActionAdapter(Activity activity) {
        this.activity = activity;
        iconMap= new HashMap<>();

        // Inflated with no parent, so the size comes from the WRAP_CONTENT values given to the
        // PopupWindow below.
        this.popupView = LayoutInflater.from(activity).inflate(R.layout.popupwindow, null);
        this.popupWindow = new PopupWindow(popupView,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        //Set the outside touchable attribute of PopupWindow.
        popupWindow.setOutsideTouchable(true);
        //Set the background of PopupWindow.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchInterceptor(new DismissOnTouchListener(this));

    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setItems is called, so bindItem never runs before a list exists.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only place holders are made.
        bindItem((SceneNumberHolder) holder, position);
    }

    public void setListener(SceneItemListener listener) {
        this.listener = listener;
    }

    public void bindItem(SceneNumberHolder holder, int position) {
        if (items != null) {
            // Labels start at 1, so position 0 shows "1".
            holder.numberText.setText(position + 1 + "");//设置number
            // With three items, only position 2 hides the line. Both branches set visibility so
            // that a recycled row does not keep the previous row's state.
            if(position==items.size()-1){
                holder.lineImage.setVisibility(View.GONE);
            }
            else{
                holder.lineImage.setVisibility(View.VISIBLE);
            }
        }
        // get returns null for a position with no entry, and passing that to setBackgroundResource
        // would fail when it is unboxed, so the null check is needed.
        if(iconMap.size()>0 && iconMap.get(position)!=null) {
            holder.numberText.setBackgroundResource(iconMap.get(position));
        }

        // A listener set after a row is bound only affects rows bound later.
        if (listener != null) {
            holder.itemView.setOnClickListener(new SceneClickListener(this,holder));
            holder.itemView.setOnLongClickListener(new SceneLongClickListener(this,holder));
        }
    }

    public void setItems(List<String> items) {
        this.items = items;
        iconMap.clear();
        // items must not be null here. With 3 items the map becomes {0, 1, 2} and every key points
        // to the same icon.
        for(int i=0;i<this.items.size();++i){
            iconMap.put(i, R.mipmap.bg_icon_play_scence);
        }

        notifyDataSetChanged();
    }

    public SceneNumberHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action, parent, false);
        return new SceneNumberHolder(this, view);
    }

    // Remove the item at the given position
    public void removeItem(int position) {
        // This removes from the list passed to setItems, so the caller's list changes too. A full
        // refresh rebinds every row, which updates the numbers and the last-row line.
        items.remove(position);
        notifyDataSetChanged();
    }

}
