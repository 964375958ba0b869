// Stands in for the TakePhoto library's TImage: a taken picture and its compressed copy.
package photo.model;

public class TakeImage {
    private final String path;
    private final String compressPath;

    public TakeImage(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
