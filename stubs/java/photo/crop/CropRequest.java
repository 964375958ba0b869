// Stands in for the TakePhoto library's CompressConfig: the limits a taken picture is compressed to.
package photo.crop;

import photo.options.CropOptions;

public class CropRequest {
    public final CropOptions options;
    /** Whether the uncompressed original is kept beside the compressed copy. */
    public boolean cropping;

    private CropRequest(CropOptions options) {
        this.options = options;
    }

    public static CropRequest of(CropOptions options) {
        return new CropRequest(options);
    }

    public CropRequest setCropping(boolean cropping) {
        this.cropping = cropping;
        return this;
    }
}
