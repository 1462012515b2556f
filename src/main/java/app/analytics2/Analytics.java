/*
 * Sends analytics events through a lazily created Firebase Analytics instance. logCatchError
 * builds a parameter bundle from a URL and an optional error text, cutting both with truncateUrl.
 * It then hands the bundle to logEvent, which prefixes the event name and forwards it. If the
 * provider yields null, every event is silently dropped.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    /**
     * Kotlin's lazy computes the value once on first access, so a null from a failed lookup stays
     * null for the life of the process.
     */
    public static final Lazy analyticsLazy = LazyKt.lazy(FirebaseAnalyticsProvider.INSTANCE);

    public final void logEvent(final String eventName, final Bundle bundle) {
        // The first call here runs FirebaseAnalyticsProvider.invoke; later calls reuse the stored
        // result.
        final FirebaseAnalytics analytics = (FirebaseAnalytics) ((Lazy) analyticsLazy).getValue();
        if (analytics != null) {
            // Every event name gets the same fixed prefix, so callers pass only the suffix.
            final String name = Intrinsics.stringPlus("insta_catcher_", eventName);
            analytics.logEvent(name, bundle);
        }
    }

    /**
     * The bundle always has "catch_url" and gets "error" only when error is non-null; url must be
     * non-null, or truncateUrl throws on length().
     */
    public final void logCatchError(final String name, final String url, final String error) {
        Bundle bundle;
        if (error != null) {
            final Pair[] pairs = new Pair[2];
            final String truncateUrl = this.truncateUrl(url);
            pairs[0] = new Pair("catch_url", truncateUrl);
            // The error text is cut with the same 99-character limit as the URL; for example, a
            // 150-character message keeps its first 99 characters.
            final String truncateUrl2 = this.truncateUrl(error);
            pairs[1] = new Pair("error", truncateUrl2);
            bundle = BundleKt.bundleOf(pairs);
        } else {
            final Pair[] pairs2 = new Pair[1];
            final String truncateUrl3 = this.truncateUrl(url);
            pairs2[0] = new Pair("catch_url", truncateUrl3);
            bundle = BundleKt.bundleOf(pairs2);
        }
        this.logEvent(name, bundle);
    }

    // Keeps at most the first 99 characters.
    public final String truncateUrl(final String url) {
        if (url.length() > 99) {
            final String substring = url.substring(0, 99);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            return substring;
        } else {
            return url;
        }
    }
}
