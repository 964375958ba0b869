// Stands in for the TakePhoto library's TResult: the pictures one take produced.
package photo.model;

import java.util.ArrayList;
import java.util.Collections;

public class TakeResult {
    private final ArrayList<TakeImage> images;

    public TakeResult(TakeImage image) {
        images = new ArrayList<>(Collections.singletonList(image));
    }

    public TakeImage getImage() {
        return images.get(0);
    }

    public ArrayList<TakeImage> getImages() {
        return images;
    }
}
