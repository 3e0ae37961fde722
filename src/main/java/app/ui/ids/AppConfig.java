package app.ui.ids;

import com.solvarex.solvarex.BuildConfig;

/** The settings the screens read, taken from the build's settings. */
public final class AppConfig {
    public static final boolean isDebug = BuildConfig.DEBUG;
    /** A production build routes on from the splash; other builds check the store's version first. */
    public static final boolean isProduction = !BuildConfig.DEBUG;
    public static final boolean allowScreenshots = BuildConfig.DEBUG;
    public static final boolean Guide = BuildConfig.Guide;
}
