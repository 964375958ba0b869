package lib.base.util.common;

import android.app.Application;

/**
 * Keeps the application for the helpers that need a context (CacheStore, NetworkUtil, DeviceInfo).
 */
public class AppInitializer {
    public static Application app;

    public static void init(Application application) {
        app = application;
    }
}
