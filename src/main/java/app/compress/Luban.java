/*
 * Builder-style entry point for compressing image files. ofFile or ofFiles makes a CompressOptions
 * whose cacheDir is a subdirectory of the context's cache directory, and the setters write into
 * those options and return this for chaining. observeFile and observeFiles pass the options to a
 * new Compressor and return its Observable. launchForFile and launchForList subscribe to those,
 * move delivery to the Android main thread, and route start, success and error to the given
 * listener through the consumer classes.
 */
package app.compress;

import android.content.Context;
import android.util.Log;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class Luban {
    /**
     * Name of the subdirectory that defaultCacheDir creates inside Context.getCacheDir().
     */
    private static String cacheDirName = "luban_disk_cache";
    private CompressOptions options;
    private File targetFile;
    private List<File> fileList;

    /**
     * Reached only through ofFile and ofFiles; the argument becomes options.cacheDir and is null
     * if createCacheDir could not provide a directory.
     */
    private Luban(File file) {
        this.options = new CompressOptions(file);
    }

    public static Luban ofFile(Context context, File file) {
        Luban is = new Luban(defaultCacheDir(context));
        is.targetFile = file;
        // ofFile fills both fields, so observeFile and observeFiles each work on this one file;
        // singletonList gives an immutable one-element list.
        is.fileList = Collections.singletonList(file);
        return is;
    }

    /**
     * Like the other setters, this writes straight into options and returns this, e.g.
     * ofFile(context, file).setMaxWidth(800).setMaxHeight(600).
     */
    public Luban setMaxHeight(int maxHeight) {
        this.options.maxHeight = maxHeight;
        return this;
    }

    public Luban setMaxWidth(int maxWidth) {
        this.options.maxWidth = maxWidth;
        return this;
    }

    public Luban setMaxSize(int maxSize) {
        this.options.maxSize = maxSize;
        return this;
    }

    public Observable<File> observeFile() {
        Compressor compressor = new Compressor(this.options);
        // A fresh Compressor is made on every call; for a Luban built by ofFiles, targetFile is
        // the list's first entry.
        return compressor.compressFile(targetFile);
    }

    public static Luban ofFiles(Context context, List<File> files) {
        Luban is = new Luban(defaultCacheDir(context));
        // The caller's list is stored by reference, not copied; files.get(0) below throws
        // IndexOutOfBoundsException when the list is empty.
        is.fileList = files;
        is.targetFile = files.get(0);
        return is;
    }

    public Luban setQuality(int quality) {
        // Replaces the default of 3 from CompressOptions; SingleFileCompressCallable passes this
        // value to compressWith.
        this.options.quality = quality;
        return this;
    }

    public void launchForFile(CompressListener listener) {
        // observeOn moves success and error delivery to the main thread; doOnRequest calls onStart
        // when the subscriber makes its request during subscribe.
        observeFile()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnRequest(new CompressStartConsumer(this, listener))
            .subscribe(new FileSuccessConsumer(this, listener), new CompressErrorConsumer(this, listener));
    }

    public void launchForList(FileListListener listener) {
        // Same chain as launchForFile but over observeFiles, so onSuccess receives a single
        // List<File>.
        observeFiles()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnRequest(new FileListStartConsumer(this, listener))
            .subscribe(new FileListSuccessConsumer(this, listener), new FileListErrorConsumer(this, listener));
    }

    public Observable<List<File>> observeFiles() {
        Compressor compressor = new Compressor(this.options);
        return compressor.compressFiles(fileList);
    }

    private static File defaultCacheDir(Context context) {
        return createCacheDir(context, cacheDirName);
    }

    private static File createCacheDir(Context context, String cacheName) {
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            File result = new File(cacheDir, cacheName);
            // mkdirs returns false both when creation fails and when the directory already exists;
            // the follow-up check keeps an existing directory and yields null if creation failed
            // or a non-directory file holds the name.
            if (!result.mkdirs()) {
                if (!result.exists() || !result.isDirectory()) {
                    return null;
                }
            }
            return result;
        } else {
            // Logs only when the Luban tag is loggable at ERROR level; null is returned either
            // way.
            if (Log.isLoggable("Luban", Log.ERROR)) {
                Log.e("Luban", "default disk cache dir is null");
            }
            return null;
        }
    }
}
