/*
 * Extends the base cell binding with a corner tag. GIF items show "GIF", items taller than three
 * times their width show a long-image label, and the tag is hidden for all other items.
 */
package com.vallelia.pictureselector.adapter;

import android.view.View;
import android.widget.TextView;

import com.vallelia.pictureselector.R;
import com.vallelia.pictureselector.bean.LocalMedia;

import selector.SelectionState;

public class ImageViewHolder extends BaseRecyclerMediaHolder {

    public final TextView tagView;

    public ImageViewHolder(View itemView, SelectionState mediaSelection) {
        super(itemView, mediaSelection);

        tagView = itemView.findViewById(R.id.tv_media_tag);
    }

    @Override
    public final void bind(LocalMedia item, int position) {
        super.bind(item, position);

        // The tag is made visible again on each bind, because a recycled holder may still have it
        // set to GONE.
        tagView.setVisibility(View.VISIBLE);

        // if is gif
        final String mimeType = item.getMimeType();
        boolean isGif = mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
        if (isGif) {
            tagView.setText("GIF");
        } else {
            //if is  long image
            int width = item.getWidth();
            int height = item.getHeight();
            // For example, width 100 and height 301 counts as long, while height 300 does not.
            boolean isLongImg = (height > 3 * width);
            if (isLongImg) {
                tagView.setText("长图");
            } else {
                tagView.setVisibility(View.GONE);
            }
        }
    }
}
