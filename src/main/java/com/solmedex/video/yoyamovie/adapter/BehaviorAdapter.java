/*
 * Feeds a ListView of behavior names, one row per RoleMotionModel, and highlights the row whose
 * index was passed to setBehaviors. setBehaviors swaps in both the list and the highlighted index,
 * then notifies the view so every visible row is rebuilt. getView reuses the holder stored in a
 * recycled row's tag.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;

import java.util.List;

public class BehaviorAdapter extends BaseAdapter{
    private Context context;
    private List<RoleDetailQueryModel.RoleMotionModel> behaviors;
	/**
	 * -1 matches no position, so no row is highlighted until a caller passes a real index.
	 */
	private int selectedIndex=-1;
	
    public BehaviorAdapter(Context context) {
        this.context = context;
    }

    public void setBehaviors(List<RoleDetailQueryModel.RoleMotionModel> models,int selectedIndex) {
		this.selectedIndex = selectedIndex;
        this.behaviors = models;
        notifyDataSetChanged();
    }

    /**
     * 得到item的总数
     */
    public int getCount() {
        // A null list counts as empty, so the ListView never asks getItem or getView for a row
        // before setBehaviors is called.
        return behaviors != null ? behaviors.size() : 0;
    }

    public Object getItem(int position) {
        return behaviors.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        BehaviorViewHolder holder;
        if (view == null) {
            holder = new BehaviorViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_behavior, null);
            holder.nameText = (TextView) view.findViewById(R.id.tv_behavior);
            view.setTag(holder);
        } else {
            holder = (BehaviorViewHolder) view.getTag();
        }
        // Both branches set the text and background colours because a recycled row may still carry
        // the other state. With selectedIndex 2, only row 2 gets the green background and light
        // text.
        if (selectedIndex == position) {
            holder.nameText.setTextColor(Color.parseColor("#fefefe"));
			holder.nameText.setBackgroundColor(Color.parseColor("#57cd29"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#3a4444"));
			holder.nameText.setBackgroundColor(Color.parseColor("#eaeaea"));
        }
        holder.nameText.setText(behaviors.get(position).name);
        return view;
    }
}
