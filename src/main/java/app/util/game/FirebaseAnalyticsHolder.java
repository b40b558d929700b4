/*
 * Process-wide analytics slot; volatile makes its assignment visible across threads, and it is
 * null until set.
 */
package app.util.game;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
}
