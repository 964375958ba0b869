package app.compress;

import java.io.File;

/**
 * Told when the compression of one file starts, and its result or error, on the main thread.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
