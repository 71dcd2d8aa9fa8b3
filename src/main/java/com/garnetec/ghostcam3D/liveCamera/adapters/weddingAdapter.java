/*
 * Feeds a RecyclerView one ImageView tile per drawable resource id in the given array, in array
 * order.
 */
package com.garnetec.ghostcam3D.liveCamera.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

public class weddingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int[] images;

    public weddingAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView tile = new ImageView(context);
        tile.setAdjustViewBounds(true);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the tile,
        // which onBindViewHolder reaches again through itemView.
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array length, so an empty array shows no tiles.
        return images.length;
    }
}
