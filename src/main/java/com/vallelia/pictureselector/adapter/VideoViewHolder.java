/*
 * Extends the base cell binding with a duration label that formats the item's millisecond duration
 * as mm:ss, or as h:mm:ss once it reaches an hour.
 */
package com.vallelia.pictureselector.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallelia.pictureselector.R;
import com.vallelia.pictureselector.bean.LocalMedia;

import java.util.Locale;

import selector.SelectionState;

public class VideoViewHolder extends BaseRecyclerMediaHolder {

    public final TextView durationView;

    public VideoViewHolder(@NonNull View itemView, SelectionState mediaSelection) {
        super(itemView, mediaSelection);
        durationView = itemView.findViewById(R.id.tv_duration);
    }

    @Override
    public final void bind(LocalMedia item, int position) {
        super.bind(item, position);

        long duration = item.getDuration();
        // A negative duration keeps a leading minus sign, and its absolute value is formatted.
        String sign = duration < 0L ? "-" : "";
        long totalSeconds = Math.abs(duration) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = totalSeconds / 60L % 60L;
        long hours = totalSeconds / 3600L;
        // For example, 3,725,000 ms gives 3725 s and shows 1:02:05, while 65,000 ms shows 01:05.
        durationView.setText(hours > 0L
                ? String.format(Locale.getDefault(), "%s%d:%02d:%02d", sign, hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%s%02d:%02d", sign, minutes, seconds));
    }
}
