package com.solvarex.solvarex;

/** The build's settings, read by the code (a Gradle build would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    /** Shows the first-use guides (tap targets) on the screens that have them. */
    public static final boolean Guide = false;
    /** The one address of the app's server (all its hosts); -Dsolvarex.server.url=... points it elsewhere, e.g. for tests. */
    public static final String SERVER_URL = System.getProperty("solvarex.server.url", "http://127.0.0.1:8765/");
}
