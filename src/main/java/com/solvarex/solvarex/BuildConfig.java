package com.solvarex.solvarex;

/** The build's settings, read by the code (a Gradle build would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** Shows the first-use guides (tap targets) on the screens that have them. */
    public static final boolean Guide = false;
}
