// Stands in for xUtils 3 (org.xutils): the entry point that hands out the injector, HTTP and image managers.
package org.xutils;

import android.app.Application;

import javax.net.ssl.HostnameVerifier;

public final class x {
    private static final ViewInjector VIEW_INJECTOR = new ViewInjector();
    private static final HttpManager HTTP_MANAGER = new HttpManager();
    private static final ImageManager IMAGE_MANAGER = new ImageManager();
    private static Application application;
    private static boolean debug;

    private x() {
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Before x.Ext.init this returns null, whereas xUtils throws a RuntimeException asking for
     * init to be called.
     */
    public static Application app() {
        return application;
    }

    public static HttpManager http() {
        return HTTP_MANAGER;
    }

    public static ImageManager image() {
        return IMAGE_MANAGER;
    }

    public static ViewInjector view() {
        return VIEW_INJECTOR;
    }

    public static class Ext {
        static HostnameVerifier hostnameVerifier;

        public static void init(Application app) {
            application = app;
        }

        public static void setDebug(boolean debug) {
            x.debug = debug;
        }

        public static void setDefaultHostnameVerifier(HostnameVerifier verifier) {
            hostnameVerifier = verifier;
        }
    }
}
