/*
 * Glide request builder whose chained methods return GlideRequest, created by GlideRequests in its
 * as method. It extends RequestBuilder as a raw type, so TranscodeType is not passed on, and
 * option values, models and listeners are untyped here. Each override calls the base method. All
 * but lock cast its result, which holds because the base returns this builder or a copy made
 * through clone.
 */
package app.datastore;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import android.net.Uri;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequest<TranscodeType> extends RequestBuilder {
    /**
     * All four arguments go straight to the base. transcodeClass is the type the load hands to its
     * target.
     */
    public GlideRequest(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest apply(@NonNull BaseRequestOptions o) {
        // Adds the options in o on top of the ones this builder already holds.
        return (GlideRequest) super.apply(o);
    }

    // Locks the request in place instead of delegating to the base implementation.
    @Override
    @NonNull
    public GlideRequest lock() {
        super.lock();
        // Returning this rather than the base result keeps the GlideRequest type without a cast.
        return this;
    }

    /**
     * Adds a transformation that scales the image to fill the requested size and crops whatever
     * overflows.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @Override
    public GlideRequest clone() {
        // The copy is made by the base clone and comes back as a GlideRequest.
        return (GlideRequest) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest decode(@NonNull Class clazz) {
        return (GlideRequest) super.decode(clazz);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequest downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest transform(@NonNull Transformation strategy) {
        // The base applies the transformation as a required one.
        return (GlideRequest) super.transform(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    /**
     * w and h set the pixel size to load at, instead of the size measured from the target view.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest override(int w, int h) {
        return (GlideRequest) super.override(w, h);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest placeholder(@DrawableRes int id) {
        return (GlideRequest) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    /**
     * Option and value are raw here, so the compiler does not check that the value matches the
     * option's type.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest signature(@NonNull Key transformation) {
        return (GlideRequest) super.signature(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    /**
     * Replaces any listeners added before. A null argument leaves the builder with none.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest listener(@Nullable RequestListener requestListener) {
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * Records the Uri as the model to load. A null model is accepted and shows up as a failed load
     * when the request runs.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable Uri model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * Works like the Uri overload, with a string such as a URL or file path as the model.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest load(@Nullable String model) {
        return (GlideRequest) super.load(model);
    }

    /**
     * The transition options decide how the result is animated in when it reaches the target.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest transition(@NonNull TransitionOptions transitionOptions) {
        return (GlideRequest) super.transition(transitionOptions);
    }
}
