// Stands in for the TakePhoto library's TakePhotoImpl: asks the system camera for a picture by
// intent, as on a phone, then compresses it with app.compress.Luban and hands it to the listener.
package photo.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import app.compress.CompressListener;
import app.compress.Luban;

import java.io.File;

import photo.crop.CropRequest;
import photo.model.TakeImage;
import photo.model.TakeResult;

public class PickResultListenerImpl implements PickResultListener {
    static final int REQUEST_CAPTURE = 1003;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private Uri outUri;
    private CropRequest request;

    public PickResultListenerImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onPickResult(Uri outUri) {
        this.outUri = outUri;
        new File(outUri.getPath()).getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets the uri as given, whereas TakePhoto first turns it into a FileProvider
        // content uri on newer Android.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        fragment.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void crop(CropRequest request, boolean showProgress) {
        // The showProgress flag is ignored here, whereas TakePhoto shows a progress dialog while
        // it compresses.
        this.request = request;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outUri = savedInstanceState.getParcelable("outUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the output uri is saved, whereas TakePhoto also saves its compress config, so after
        // the fragment is recreated request stays null until crop is called again.
        outState.putParcelable("outUri", outUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return;
        }
        final File original = new File(outUri.getPath());
        if (!original.isFile()) {
            listener.takeFail(null, "no picture");
            return;
        }
        if (request == null) {
            listener.takeSuccess(new TakeResult(new TakeImage(original.getPath(), original.getPath())));
            return;
        }
        Luban.ofFile(fragment.getContext(), original)
                .setMaxWidth(request.options.maxWidth)
                .setMaxHeight(request.options.maxHeight)
                .setMaxSize(request.options.maxSize / 1024)
                .setQuality(4) // the custom gear: the width, height and size limits above
                .launchForFile(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        listener.takeSuccess(new TakeResult(new TakeImage(original.getPath(), file.getPath())));
                        if (!request.cropping) {
                            original.delete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.takeFail(new TakeResult(new TakeImage(original.getPath(), null)), String.valueOf(e.getMessage()));
                    }
                });
    }
}
