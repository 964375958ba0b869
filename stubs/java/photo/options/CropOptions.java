// Stands in for the TakePhoto library's LubanOptions: the largest width, height and size in bytes.
package photo.options;

public class CropOptions {
    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public CropOptions build() {
            return options;
        }
    }
}
