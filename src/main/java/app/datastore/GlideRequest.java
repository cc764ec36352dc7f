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

import h.m_2;

import o.i_2;
import o.l_2;

import w.a_2;
import w.f_2;

/**
 * Extends the raw RequestBuilder, so TranscodeType is never checked; each override casts the base
 * result back to GlideRequest to keep chained calls on this type.
 */
public final class GlideRequest<TranscodeType> extends RequestBuilder {
    public GlideRequest(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder B_2(@NonNull a_2 o) {
        return (GlideRequest) super.B_2(o);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 a(@NonNull a_2 o) {
        // Routes a through the base B_2, so both entry points share one base call and return a
        // GlideRequest.
        return (GlideRequest) super.B_2(o);
    }

    // Locks the request in place instead of delegating to the base implementation.
    @Override
    @NonNull
    public a_2 j() {
        // Returns this rather than a copy, so the caller keeps the same locked request.
        t = true;
        return this;
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 c() {
        return (GlideRequest) super.c();
    }

    @CheckResult
    @Override
    public Object clone() {
        // clone, D_2 and d_5 all go to the base D_2, so every copy path yields a GlideRequest.
        return (GlideRequest) super.D_2();
    }

    @CheckResult
    @Override
    public RequestBuilder D_2() {
        return (GlideRequest) super.D_2();
    }

    @CheckResult
    @Override
    public a_2 d_5() {
        return (GlideRequest) super.D_2();
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 e(@NonNull Class clazz) {
        return (GlideRequest) super.e(clazz);
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 f(@NonNull m_2 strategy) {
        return (GlideRequest) super.f(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 g(@NonNull l_2 strategy) {
        return (GlideRequest) super.g(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 x(@NonNull i_2 strategy) {
        // Forwards to the base v with true as the second argument, not to a base x.
        return (GlideRequest) super.v(strategy, true);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 u() {
        return (GlideRequest) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 z() {
        return (GlideRequest) super.z();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 m() {
        return (GlideRequest) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 o(int w, int h) {
        return (GlideRequest) super.o(w, h);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 p(@DrawableRes int id) {
        return (GlideRequest) super.p(id);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 k() {
        return (GlideRequest) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 s(@NonNull f.g_2 option, @NonNull Object value) {
        return (GlideRequest) super.s(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 t(@NonNull z.b_2 transformation) {
        return (GlideRequest) super.t(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 q(@NonNull Priority priority) {
        return (GlideRequest) super.q(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 l() {
        return (GlideRequest) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder A(@Nullable f_2 requestListener) {
        return (GlideRequest) super.A(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder G(@Nullable e.a_2 model) {
        return (GlideRequest) super.I(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder H(@Nullable String model) {
        return (GlideRequest) super.I(model);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder K(@NonNull q.d_2 transitionOptions) {
        return (GlideRequest) super.K(transitionOptions);
    }
}
