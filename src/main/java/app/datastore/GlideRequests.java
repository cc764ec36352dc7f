package app.datastore;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class GlideRequests extends RequestManager {
    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    // Wraps plain options so that only GlideOptions reach the base class.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // An instance that is already GlideOptions goes through without being wrapped again;
        // anything else is merged into a new GlideOptions through apply.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder as(@NonNull Class cl) {
        // Builds a GlideRequest from the inherited glide and context; the casts in load, asDrawable
        // and asBitmap hold only because the base creates its builders through as.
        return new GlideRequest<>(glide, this, cl, context);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @CheckResult
    @Override
    @NonNull
    public RequestBuilder asBitmap() {
        return (GlideRequest) super.asBitmap();
    }
}
