/*
 * Binds one media item into a grid cell. It reads the shared SelectionState to decide whether the
 * item is selected, tints the thumbnail to match, shows the item's selection number and loads the
 * image with Glide. Tapping the check badge asks the OnItemClickListener to toggle the selection,
 * but only after comparing the global selection count with the limit kept in
 * ImageSelectorSingleton. Tapping the cell opens image and video items and toggles any other item.
 * Clicks do nothing until setOnItemClickListener has supplied a listener.
 */
package com.vallelia.pictureselector.adapter;

import android.content.Context;
import android.graphics.ColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallelia.pictureselector.R;
import com.vallelia.pictureselector.ImageSelectorSingleton;
import com.vallelia.pictureselector.bean.LocalMedia;

import java.util.ArrayList;

import selector.SelectionState;

public class BaseRecyclerMediaHolder extends RecyclerView.ViewHolder {
    /**
     * Zero means the item has no selection number, and onSelected's return value is compared with
     * it to build the flag passed to onItemCheckChanged.
     */
    public static final int defaultFlag = 0;
    public Context context;
    public ColorFilter normalFilter;
    public ColorFilter selectedFilter;
    public SelectionState mediaSelection;
    public ImageSelectListAdapter.OnItemClickListener itemClickListener;
    public TextView checkText;
    public View checkButton;
    public ImageView imageView;

    public BaseRecyclerMediaHolder(@NonNull View itemView, SelectionState mediaSelection) {
        super(itemView);
        this.mediaSelection = mediaSelection;
        context = itemView.getContext();
        // Both filters are built once per holder and reused on every bind; SRC_ATOP lays the
        // colour only over the thumbnail's drawn pixels.
        normalFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, R.color.ps_color_20),
                BlendModeCompat.SRC_ATOP);
        selectedFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, R.color.ps_color_80),
                BlendModeCompat.SRC_ATOP);

        imageView = itemView.findViewById(R.id.ivPicture);
        checkText = itemView.findViewById(R.id.tvCheck);
        checkButton = itemView.findViewById(R.id.btnCheck);
    }

    public void bind(final LocalMedia media, int position) {
        // The click handler later passes this stored position to onItemCheckChanged.
        media.position = getAdapterPosition();

        ArrayList<LocalMedia> selectedList;
        // Only the list reference is read under the lock; the contains check below runs outside
        // it.
        synchronized (mediaSelection) {
            selectedList = mediaSelection.selectedList;
        }
        boolean isSelected = selectedList.contains(media);
        // The selected state is only written when it differs, which avoids a redundant state
        // change on recycled views.
        if (checkText.isSelected() != isSelected) {
            checkText.setSelected(isSelected);
        }
        imageView.setColorFilter(isSelected ? selectedFilter : normalFilter);
        // For example, getNum of 3 shows "3", while 0 clears the text so a recycled cell shows no
        // stale number.
        if (media.getNum() != defaultFlag) {
            checkText.setText(String.valueOf(media.getNum()));
        } else {
            checkText.setText("");
        }

        String mediaPath = media.getPath();
        Context context = imageView.getContext();
        // The thumbnail is decoded at 200x200 and centre-cropped, and the placeholder stays
        // visible until loading finishes.
        Glide.with(context).load(mediaPath).override(200, 200).centerCrop().placeholder(R.drawable.img_select_ic_placeholder).into(imageView);

        // Tapping the number text runs the same handler as the check button.
        checkText.setOnClickListener(v -> checkButton.performClick());
        // Listeners are reassigned on every bind so that they capture the current media rather
        // than a recycled item.
        checkButton.setOnClickListener(v -> {
            if (itemClickListener == null) return;
            ArrayList<LocalMedia> selectedList1;
            synchronized (mediaSelection) {
                selectedList1 = mediaSelection.selectedList;
            }
            final boolean isSelected1 = selectedList1.contains(media);
            // The limit is only checked when adding an item; deselecting always reaches the
            // listener.
            if (!isSelected1) {
                // Lazily create the shared selector instance
                if (ImageSelectorSingleton.instance == null) {
                    synchronized (ImageSelectorSingleton.class) {
                        if (ImageSelectorSingleton.instance == null) {
                            ImageSelectorSingleton.instance = new ImageSelectorSingleton();
                        }
                    }
                }
                SelectionState globalSelection = ImageSelectorSingleton.instance.selectionState;
                ArrayList<LocalMedia> globalSelected;
                synchronized (globalSelection) {
                    globalSelected = globalSelection.selectedList;
                }
                // For example, with maxCount 9 and 9 items already selected globally, a toast is
                // shown and the listener is not called.
                int size = globalSelected.size();
                if (ImageSelectorSingleton.instance == null) {
                    synchronized (ImageSelectorSingleton.class) {
                        if (ImageSelectorSingleton.instance == null) {
                            ImageSelectorSingleton.instance = new ImageSelectorSingleton();
                        }
                    }
                }
                // Refuse to add more items than the configured maximum
                if (size >= ImageSelectorSingleton.instance.selectionState.maxCount) {
                    Toast.makeText(this.context.getApplicationContext(), "已到达最大选择数量", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The listener performs the real change; afterwards the badge and tint are flipped
            // relative to the state read before the call.
            int inc = itemClickListener.onSelected(checkText, media);
            if (checkText.isSelected() == isSelected1) {
                checkText.setSelected(!isSelected1);
            }
            imageView.setColorFilter(isSelected1 ? normalFilter : selectedFilter);
            itemClickListener.onItemCheckChanged(media.position, inc == defaultFlag);
        });

        itemView.setOnClickListener(v -> {
            if (itemClickListener == null) return;
            String mimeType = media.getMimeType();
            // A null MIME type counts as neither image nor video, so the tap falls through to
            // toggling the selection.
            boolean isImage = mimeType != null && mimeType.startsWith("image");
            boolean isVideo = mimeType != null && mimeType.startsWith("video");
            if (isImage || isVideo) {
                itemClickListener.onItemClick(checkText, media);
            } else {
                checkButton.performClick();
            }
        });
    }

    public void setOnItemClickListener(ImageSelectListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
