/*
 * Storage directories under the external storage root, computed once when the class loads. Each
 * ends with a separator, so a file name can be appended directly.
 */
package com.obsanex.application;

import android.os.Environment;

import java.io.File;

public class AppPaths {

    public static final String rootDir = Environment.getExternalStorageDirectory() + File.separator + "xmeport" + File.separator + "zhzk" + File.separator;
    public static final String dbDir = rootDir + "db" + File.separator;
    public static final String imagesDir = rootDir + "Images" + File.separator;

}
