// Stands in for the TakePhoto library's TakePhoto interface (the app names it PickResultListener).
package photo.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import photo.crop.CropRequest;
import photo.model.TakeResult;

public interface PickResultListener {
    /** Takes a picture with the system camera into the file of outUri. */
    void onPickResult(Uri outUri);

    /** Compresses what is taken next with the request's limits. */
    void crop(CropRequest request, boolean showProgress);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TakeResult result);

        void takeFail(TakeResult result, String msg);

        void onCancel();
    }
}
