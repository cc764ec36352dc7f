/*
 * Glide request options whose builder methods all return GlideOptions, so chained calls keep the
 * subclass type. Each override calls the matching RequestOptions method and casts the result. The
 * cast holds because the base hands back the same object, or a copy made through clone, which
 * keeps the runtime class. GlideRequests wraps plain options into this type before the base stores
 * them.
 */
package app.datastore;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    /**
     * Copies onto this object the values that o has set, so options can be layered.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> o) {
        return (GlideOptions) super.apply(o);
    }

    // Locks the options in place instead of delegating to the base implementation.
    @Override
    @NonNull
    public GlideOptions lock() {
        super.lock();
        // super.lock() already marks this object, and returning this keeps the GlideOptions type
        // without a cast.
        return this;
    }

    @CheckResult
    @Override
    public GlideOptions clone() {
        // The copy is made by the base clone and comes back as GlideOptions.
        return (GlideOptions) super.clone();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideOptions decode(@NonNull Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * The strategy decides how far the source is scaled down while it is decoded, before any
     * transformation runs.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> strategy) {
        // The base applies the transformation as a required one.
        return (GlideOptions) super.transform(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * w and h are the pixel size to load at, used instead of the size of the target view.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideOptions override(int w, int h) {
        return (GlideOptions) super.override(w, h);
    }

    /**
     * id names a drawable resource that is shown while the load runs.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideOptions placeholder(@DrawableRes int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * Y ties the value to the option's type, so a value of the wrong type does not compile.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so a new key makes earlier cached results miss.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideOptions signature(@NonNull Key transformation) {
        return (GlideOptions) super.signature(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    /**
     * Locks the options, but later changes work on a clone instead of failing on the locked
     * object.
     */
    @NonNull
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
}
