/*
 * Lets the user collect photos for a record identified by the EIR argument, as either container or
 * seal photos, and upload them as one file. Photos taken through the TakePhotoFragment base arrive
 * in takeSuccess. Their compressed paths are appended to photoPaths, and the grid is refreshed on
 * the main looper. On submit the images are stacked vertically into a single JPEG in
 * AppPaths.imagesDir and posted with encrypted form fields. PhotoUploadCallback handles the reply.
 */
package com.obsanex.account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.obsanex.R;
import com.obsanex.adapter.PhotoGridAdapter;
import com.obsanex.application.AppPaths;
import com.ijiami.JMEncryptBoxByRandom;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.dialog.TakePhotoFragment;
import app.image.ImageCropHelper;
import app.util.DateUtil;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import widget.NoScrollGridView;

public class PhotoUploadFragment extends TakePhotoFragment {
    @ViewInject(R.id.topbar)
    private QMUITopBar topBar;
    @ViewInject(R.id.nsg_photos)
    private NoScrollGridView photoGrid;
    /**
     * Record number from argument EIR; it becomes part of the file name and is sent encrypted.
     */
    private String eirNo;
    /**
     * From argument ISCONT, false when absent; it selects the title and the strType value, cont or
     * seal.
     */
    private boolean isContainer;

    @Event(value = R.id.btn_submit)
    private void onClick(View v) {
        // Submitting needs at least one photo, since merging an empty list would ask for a
        // zero-sized bitmap.
        if (photoPaths.isEmpty()) {
            showErrorTip("请先添加图片");
        } else {
            uploadPhoto();
        }
    }

    /**
     * Paths of the compressed photo files in the order they were taken; the grid adapter shows
     * them and mergePhotos reads them.
     */
    ArrayList<String> photoPaths = new ArrayList<>();
    private PhotoGridAdapter photoAdapter;
    ImageCropHelper cropHelper;

    private void initViews() {
        Bundle args = getArguments();
        eirNo = args.getString("EIR");
        isContainer = args.getBoolean("ISCONT", false);
        topBar.setTitle(isContainer ? "箱况照片" : "铅封照片");
        topBar.addLeftBackImageButton().setOnClickListener(new SaveImagePromptClickListener(this));

        cropHelper = new ImageCropHelper(getTakePhoto());
        // The adapter is created here, so an empty grid shows before any photo is taken.
        refreshAdapter();
    }

    /**
     * 将所有照片纵向拼接成一张图片并保存为文件
     */
    private File mergePhotos() {
        try {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            // The canvas is as wide as the widest photo and as tall as all photos together; for
            // example, 800x600 and 1000x400 give 1000x1000.
            int maxWidth = 0;
            int sumHeight = 0;
            for (int i = 0; i < photoPaths.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(photoPaths.get(i));
                bitmaps.add(bitmap);
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                sumHeight += bitmap.getHeight();
            }

            Bitmap result = Bitmap.createBitmap(maxWidth, sumHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            int height = 0;
            // Each photo is drawn at the left edge, offset by the summed heights of the photos
            // before it; in the example, the second one starts at y 600.
            for (int i = 0; i < bitmaps.size(); i++) {
                if (i != 0) {
                    height += bitmaps.get(i - 1).getHeight();
                }
                canvas.drawBitmap(bitmaps.get(i), 0, height, null);
            }

            File currDir = new File(AppPaths.imagesDir);
            // The file name is the record number, an underscore, a timestamp from DateUtil and a
            // jpg extension.
            String mFileName = this.eirNo + "_" + DateUtil.getTimestamp() + ".jpg";
            File imgFile = new File(currDir, mFileName);
            FileOutputStream mFileOutputStream = new FileOutputStream(imgFile);
            // Quality 100 is the highest JPEG setting. The stream is flushed and closed before the
            // file is returned; any failure is logged and null is returned.
            result.compress(Bitmap.CompressFormat.JPEG, 100, mFileOutputStream);
            mFileOutputStream.flush();
            mFileOutputStream.close();
            return imgFile;
        } catch (DbException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            org.xutils.common.util.LogUtil.d(ex.toString());
        }
        return null;
    }

    final void uploadPhoto() {
        loadingDialog.show();
        File imgFile = mergePhotos();
        // A null file means merging failed; no request will run, so the dialog is closed here.
        if (imgFile == null) {
            loadingDialog.dismiss();
            showErrorTip("图片压缩失败");
            return;
        }
        String fileName = imgFile.getName();
        String url = "https://service.example/handler/ajaxIJM.ashx?type=AjaxAppFuncManage&method=UploadPhoto";
        RequestParams params = new RequestParams(url);
        try {
            // Each text field is encrypted to Base64 with JMEncryptBoxByRandom, while the merged
            // image is attached as a file part.
            params.addBodyParameter("eirNo", JMEncryptBoxByRandom.encryptToBase64(this.eirNo));
            params.addBodyParameter("strType", JMEncryptBoxByRandom.encryptToBase64(isContainer ? "cont" : "seal"));
            params.addBodyParameter("HttpContext", JMEncryptBoxByRandom.encryptToBase64("true"));
            params.addBodyParameter("imgName", JMEncryptBoxByRandom.encryptToBase64(fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.addBodyParameter("photoFile", imgFile);
        x.http().post(params, new PhotoUploadCallback(this));
    }

    final void refreshAdapter() {
        // The adapter is created once over the shared list; later calls pass the list again
        // through setData.
        if (photoAdapter == null) {
            photoAdapter = new PhotoGridAdapter(getContext(), photoPaths, new PictureItemClickListener(this));
            photoGrid.setAdapter(photoAdapter);
        } else {
            photoAdapter.setData(photoPaths);
        }
    }

    @Override
    protected View onCreateView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_photo, null);
        x.view().inject(this, v);
        initViews();
        return v;
    }

    @Override
    public void takeSuccess(photo.model.TakeResult result) {
        // The base handling runs first, and the compressed path of each image is kept rather than
        // the original.
        super.takeSuccess(result);
        for (photo.model.TakeImage image : result.getImages()) {
            org.xutils.common.util.LogUtil.d("原文件：" + image.getPath());
            org.xutils.common.util.LogUtil.d("压缩文件：" + image.getCompressPath());
            photoPaths.add(image.getCompressPath());
        }

        // Posting to the main looper makes the grid refresh run on the UI thread, whatever thread
        // delivered the result.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PhotoRefreshTask(this));
    }
}
