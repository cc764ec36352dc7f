package app.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.g_2;

import f.l_2;

import h.x_2;

import java.security.MessageDigest;

/**
 * Passes every resource through unchanged and adds nothing to the digest, so one shared instance
 * serves all.
 */
public final class IdentityTransformation<T> implements l_2<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    @NonNull
    public x_2 b(@NonNull g_2 context, @NonNull x_2 resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) { }
}
