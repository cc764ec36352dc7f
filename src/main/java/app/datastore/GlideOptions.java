package app.datastore;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;

import h.m_2;

import o.i_2;
import o.l_2;

import w.a_2;
import w.g_2;

/**
 * Every override casts the base result back to GlideOptions so chained calls keep this type; the
 * cast throws ClassCastException if the base returns anything else.
 */
public final class GlideOptions extends g_2 {
    @CheckResult
    @NonNull
    @Override
    public GlideOptions a(@NonNull a_2<?> o) {
        return (GlideOptions) super.a(o);
    }

    // Locks the options in place instead of delegating to the base implementation.
    @Override
    @NonNull
    public a_2 j() {
        // Returns this rather than a copy, so the caller keeps the same locked instance.
        t = true;
        return this;
    }

    @CheckResult
    @Override
    public Object clone() {
        // clone takes the same base d_5 path as d_5, so a copy also comes back as GlideOptions.
        return (GlideOptions) super.d_5();
    }

    @CheckResult
    @Override
    public a_2 d_5() {
        return (GlideOptions) super.d_5();
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 e(@NonNull Class clazz) {
        return (GlideOptions) super.e(clazz);
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 f(@NonNull m_2 strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @CheckResult
    @Override
    @NonNull
    public a_2 g(@NonNull l_2 strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 x(@NonNull i_2 strategy) {
        // Forwards to the base v with true as the second argument, not to a base x.
        return (GlideOptions) super.v(strategy, true);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 u() {
        return (GlideOptions) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 z() {
        return (GlideOptions) super.z();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 m() {
        return (GlideOptions) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 o(int w, int h) {
        return (GlideOptions) super.o(w, h);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 p(@DrawableRes int id) {
        return (GlideOptions) super.p(id);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 k() {
        return (GlideOptions) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 s(@NonNull f.g_2 option, @NonNull Object value) {
        return (GlideOptions) super.s(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 t(@NonNull z.b_2 transformation) {
        return (GlideOptions) super.t(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 q(@NonNull Priority priority) {
        return (GlideOptions) super.q(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public a_2 l() {
        return (GlideOptions) super.l();
    }

    @NonNull
    @Override
    public a_2 b() {
        return (GlideOptions) super.b();
    }
}
