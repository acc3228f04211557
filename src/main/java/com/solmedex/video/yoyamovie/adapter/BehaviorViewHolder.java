/*
 * Caches a behavior row's name TextView so recycled rows skip findViewById.
 */
package com.solmedex.video.yoyamovie.adapter;

import android.widget.TextView;

class BehaviorViewHolder
{
    TextView nameText;
}
