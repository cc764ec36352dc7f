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

import w.g_2;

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
    public void r(@NonNull g_2 context) {
        // An instance that is already GlideOptions goes through without being wrapped again;
        // anything else is merged into a new GlideOptions through a.
        if (context instanceof GlideOptions) {
            super.r(context);
        } else {
            super.r(new GlideOptions().a(context));
        }
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder k(@NonNull Class cl) {
        // Builds a GlideRequest from the inherited a and b; the casts in o, m and l hold only if
        // the base creates its builders through k.
        return new GlideRequest<>(a, this, cl, b);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> o(@Nullable String string) {
        return (GlideRequest) super.o(string);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest<Drawable> m() {
        return (GlideRequest) super.m();
    }

    @CheckResult
    @Override
    @NonNull
    public RequestBuilder l() {
        return (GlideRequest) super.l();
    }
}
