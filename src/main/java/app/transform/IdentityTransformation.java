/*
 * Transformation that returns every resource unchanged, through one shared raw-typed instance.
 */
package app.transform;

import androidx.annotation.NonNull;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        // Context and both sizes are ignored, and the same resource object is handed back.
        return resource;
    }

    /**
     * Writes nothing into the digest, so it adds no bytes to the cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) { }
}
