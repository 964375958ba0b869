/*
 * Carries the version code, version name and feature text of an update notice as read-only values;
 * nothing here sets them.
 */
package bean;

/**
 * The update notice read from <appName>.txt.
 */
public class Upgrade {
    private int version;
    private String versionName;
    private String feature;

    public int getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getFeature() {
        return feature;
    }
}
