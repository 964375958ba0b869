/*
 * Starts a crop flow for a picked image through the supplied PickResultListener. cropFromPath
 * builds a random .jpg file path inside the given directory, sends the listener a crop request
 * with fixed size limits, then reports that file's Uri through onPickResult.
 */
package app.image;

import android.net.Uri;

import photo.crop.CropRequest;
import photo.options.CropOptions;
import photo.core.PickResultListener;

import java.io.File;
import java.util.UUID;

public class ImageCropHelper {
	private PickResultListener listener;

	public ImageCropHelper(PickResultListener listener) {
		this.listener = listener;
	}

	public void cropFromPath(String path) {
		File storageDir = new File(path);
		// Only a path is formed; no file or directory is created here, and the random UUID name
		// keeps successive calls from reusing a name.
		File mediaFile = new File(storageDir, UUID.randomUUID().toString() + ".jpg");

		Uri contentUri = Uri.fromFile(mediaFile);
		// The listener's crop receives the request before onPickResult receives the Uri.
		startCrop(true);
		listener.onPickResult(contentUri);
	}

	private void startCrop(boolean circular) {
		CropOptions.Builder builder = new CropOptions.Builder();
		// Fixed limits: 800 wide, 600 high, and a max size of 200 * 1024 = 204800.
		builder.setMaxWidth(800);
		builder.setMaxHeight(600);
		builder.setMaxSize(200 * 1024);
		CropOptions cropOptions = builder.build();
		CropRequest cropRequest = CropRequest.of(cropOptions);
		// circular is forwarded to setCropping; cropFromPath always passes true.
		cropRequest.setCropping(circular);
		listener.crop(cropRequest, true);
	}
}
