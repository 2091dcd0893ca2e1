package frametest.com.myapplication;

/**
 * A class to provide some compile-time build config data for client access.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.app.ramayan";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "Ramayana";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "1.0";
}
