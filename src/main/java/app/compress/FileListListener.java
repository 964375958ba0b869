package app.compress;

import java.io.File;
import java.util.List;

/**
 * Told when the compression of a list starts, and all its results in order or the first error.
 */
public interface FileListListener {
    void onStart();

    void onSuccess(List<File> files);

    void onError(Throwable e);
}
