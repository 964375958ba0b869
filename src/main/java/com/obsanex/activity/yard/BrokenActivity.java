/*
 * Records damage to one container entry: the entry read from the intent fills the header labels,
 * the damage checkboxes and the note, and its photos are sorted into six part grids. Photos come
 * from the camera or the gallery through the popup and onActivityResult, and partType decides
 * which static ImageStore list and grid receive them. buildFileName writes the part into the file
 * name as a suffix (10 to 60), and fillForm reads that suffix back when loading saved photos.
 * Submitting posts the damage form, then uploads the compressed copy of each photo flagged for
 * upload. onCreate must build the grids before fillForm, and partType must already hold the
 * current part when a photo arrives.
 */
package com.obsanex.activity.yard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsanex.R;
import com.obsanex.adapter.DamagePhotoAdapter;
import com.obsanex.adapter.EirPhotoAdapter;
import com.obsanex.adapter.ExtraPhotoAdapter;
import com.obsanex.adapter.LoadPhotoAdapter;
import com.obsanex.adapter.SealPhotoAdapter;
import com.obsanex.adapter.TopPhotoAdapter;
import com.obsanex.application.AppPaths;
import com.obsanex.application.RequestHelper;
import com.obsanex.base.BaseActivity;
import com.obsanex.model.BrokenDatum;
import com.obsanex.model.ImageDatum;

import app.util.StringUtils;
import app.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.xutils.HttpManager;
import org.xutils.x;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import widget.CustomDialog;
import widget.NoScrollGridView;

@ContentView(R.layout.activity_broken)
public class BrokenActivity extends BaseActivity {

	/**
	 * Bottom popup for choosing where a photo comes from. initPopup builds it, openPreviewOrPopup
	 * shows it and dismissPopup closes it.
	 */
	private PopupWindow popupWindow = null;
	/**
	 * Passed to showAtLocation as the anchor when the photo source popup opens.
	 */
	private View rootView;
	// 从相册选取图片
	private final int pickImageRequest = 0xff01;
	// 调用照相机
	private final int cameraRequest = 0xff02;
	/**
	 * Inner panel of the popup. It slides in when the popup opens, and its animation is cleared on
	 * dismiss.
	 */
	private LinearLayout popupLayout;
	// 照片适配器，一共6个
	private LoadPhotoAdapter leftAdapter;
	/**
	 * Each field is named for the part whose grid it backs, not for its adapter class: left is
	 * part 1, right 2, front 3, top 4, door 5 and inside 6, matching partType.
	 */
	private ExtraPhotoAdapter rightAdapter;
	private DamagePhotoAdapter frontAdapter;
	private TopPhotoAdapter topAdapter;
	private EirPhotoAdapter doorAdapter;
	private SealPhotoAdapter insideAdapter;
	/**
	 * Name of the pending camera shot. openCamera sets it before launching the camera, and
	 * savePhotoFromCamera reads it back when the result arrives, because the camera result carries
	 * no path of its own.
	 */
	private String fileName;
	/**
	 * 当前选择的部位，1表示左部，2表示右部，3表示前部，4表示上部，5表示门部，6表示内部
	 */
	int partType;
	// 保存到手机本地的原图路径
	String cameraDir = AppPaths.rootDir + "cameraImage" + File.separator;
	// 保存到手机本地的缩小版图片路径
	String compressDir = AppPaths.rootDir + "compressdImage" + File.separator;
	/**
	 * One builder is reused, and submit sets its title, message and buttons again each time.
	 */
	private CustomDialog.Builder confirmDialog;

	@ViewInject(R.id.tv_broken_eir)
	private TextView eirText;
	@ViewInject(R.id.tv_broken_boxNum)
	private TextView boxNumText;
	@ViewInject(R.id.tv_broken_carNum)
	private TextView carNumText;
	@ViewInject(R.id.tv_broken_intime)
	private TextView inTimeText;
	@ViewInject(R.id.et_broken_note)
	private EditText noteEdit;
	/**
	 * The five boxes match, one to one, the damage words that fillForm looks for in
	 * MTPHOTOPOSITION and that submitDamage joins into damageType.
	 */
	@ViewInject(R.id.cb_broken_poshun)
	private CheckBox damageBox;
	@ViewInject(R.id.cb_broken_oushun)
	private CheckBox dentBox;
	@ViewInject(R.id.cb_broken_diushi)
	private CheckBox lostBox;
	@ViewInject(R.id.cb_broken_wuxiang)
	private CheckBox dirtyBox;
	@ViewInject(R.id.cb_broken_weibiao)
	private CheckBox dangerLabelBox;

	/**
	 * 清空所有部位的图片列表
	 */
	private void clearPhotoStores() {
		// The lists are static, so they outlive this activity; clearing them keeps photos of an
		// earlier container out of these grids.
		ImageStore.typeOneImages.clear();
		ImageStore.typeTwoImages.clear();
		ImageStore.typeFourImages.clear();
		ImageStore.typeThreeImages.clear();
		ImageStore.typeFiveImages.clear();
		ImageStore.typeSixImages.clear();
	}

	// 返回上一页
	@Event(R.id.tv_back_btn)
	private void finish(View v) {
		// RecycleRunnable runs on its own thread, so closing the screen does not wait for it.
		new Thread(new RecycleRunnable(BrokenActivity.this)).start();
		this.finish();
		// No enter animation; the closing screen slides out to the right.
		overridePendingTransition(0, R.anim.push_right_out);
	}

	private void initPopup() {
		// 初始化弹出进行选择图片来源的视图
		View view = getLayoutInflater().inflate(
				R.layout.photo_item_popupwindows, null);
		// The backdrop, cancel, camera and gallery items each get their own listener holding this
		// activity.
		view.findViewById(R.id.layout_parent).setOnClickListener(
				new BackdropClickListener(this));
		view.findViewById(R.id.item_pop_cancel).setOnClickListener(
				new CancelClickListener(this));
		view.findViewById(R.id.item_pop_camera).setOnClickListener(
				new CameraClickListener(this));
		view.findViewById(R.id.item_pop_Photo).setOnClickListener(
				new GalleryClickListener(this));
		popupWindow = new PopupWindow(this);
		popupLayout = (LinearLayout) view.findViewById(R.id.ll_pop);
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// Outside touches dismiss a PopupWindow only when it has a background drawable on older
		// Android versions, so an empty one is set.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// Focusable, so the back key closes the popup instead of the activity.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setContentView(view);
	}

	@Event(type = View.OnClickListener.class, value = R.id.btn_submit_result)
	private void submit(View v) {
		confirmDialog.setTitle("提示");
		confirmDialog.setMessage("确认提交?");
		// A null listener on cancel just closes the dialog; only the positive button runs
		// SubmitConfirmListener.
		confirmDialog.setNegativeButton(R.string.cancel, null);
		confirmDialog.setPositiveButton(R.string.confirm, new SubmitConfirmListener(this));
		confirmDialog.create().show();
	}

	/**
	 * 打开照相机
	 */
	final void openCamera() {
		// The name is built before the storage check, so it uses the partType and container number
		// current at the moment of the tap.
		fileName = buildFileName();
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(cameraDir);
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// 下面这句指定调用相机拍照后照片的储存路径
			Uri uri = Uri.fromFile(new File(file, fileName));
			intent.putExtra("orientation", 0);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// The shot is written to the EXTRA_OUTPUT file, and control returns through
			// onActivityResult with cameraRequest.
			startActivityForResult(intent, cameraRequest);
		} else {
			ToastUtil.showShort("没有储存卡!");
		}
	}

	// 绑定所有的适配器
	private void initGrids() {
		// The grids start empty; fillForm loads saved photos into them afterwards.
		clearPhotoStores();
		GridView leftGrid = (NoScrollGridView) findViewById(R.id.nSG_left);
		GridView rightGrid = (NoScrollGridView) findViewById(R.id.nSG_right);
		GridView frontGrid = (NoScrollGridView) findViewById(R.id.nSG_front);
		GridView topGrid = (NoScrollGridView) findViewById(R.id.nSG_top);
		GridView doorGrid = (NoScrollGridView) findViewById(R.id.nSG_door);
		GridView insideGrid = (NoScrollGridView) findViewById(R.id.nSG_inside);
		leftAdapter = new LoadPhotoAdapter(this);
		rightAdapter = new ExtraPhotoAdapter(this);
		topAdapter = new TopPhotoAdapter(this);
		frontAdapter = new DamagePhotoAdapter(this);
		doorAdapter = new EirPhotoAdapter(this);
		insideAdapter = new SealPhotoAdapter(this);
		leftGrid.setAdapter(leftAdapter);
		rightGrid.setAdapter(rightAdapter);
		frontGrid.setAdapter(frontAdapter);
		topGrid.setAdapter(topAdapter);
		doorGrid.setAdapter(doorAdapter);
		insideGrid.setAdapter(insideAdapter);
		// One click listener per grid, so each grid knows its own part.
		leftGrid.setOnItemClickListener(new PartOneClickListener(this));
		rightGrid.setOnItemClickListener(new PartTwoClickListener(this));
		frontGrid.setOnItemClickListener(new PartThreeClickListener(this));
		topGrid.setOnItemClickListener(new PartFourClickListener(this));
		doorGrid.setOnItemClickListener(new PartFiveClickListener(this));
		insideGrid.setOnItemClickListener(new PartSixClickListener(this));
	}

	@SuppressLint("SimpleDateFormat")
	private String buildFileName() {
		// The part becomes a two-digit suffix. For example, partType 3 gives
		// "<container>_<14-digit time>_30.jpg", and fillForm later matches "30.jpg" to put it back
		// in part 3. Any partType outside 1 to 6 leaves type at 0 and gives "_0.jpg", which
		// fillForm matches to no part.
		int type = 0;
		switch (partType) {
		case 1:
			type = 10;
			break;
		case 2:
			type = 20;
			break;
		case 3:
			type = 30;
			break;
		case 4:
			type = 40;
			break;
		case 5:
			type = 50;
			break;
		case 6:
			type = 60;
			break;
		}
		// 箱号_拍照时间(yyyyMMddHHmmss)_部位编号.jpg
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = formatter.format(System.currentTimeMillis());
		return brokenDatum.getECNTRNO() + "_" + date + "_" + type + ".jpg";
	}

	private void compressInBackground(String imagePath, String compressImagePath) {
		// The compression runs with both paths on a new thread, off the main thread. The photo is
		// already listed before its compressed copy exists.
		new Thread(new CompressRunnable(this, imagePath, compressImagePath)).start();
	}

	/**
	 * The original stays in cameraDir. A copy with the same name goes to compressDir, and that
	 * copy is what uploadPhoto sends.
	 */
	private void savePhotoFromCamera() {
		// 显示选取的图片
		String showImagePath = "file:/" + cameraDir + fileName;
		// 原图的储存路径
		String imagePath = cameraDir + fileName;
		String pictureName = fileName;
		// 缩小版的储存路径
		String compressImagePath = compressDir + fileName;
		ImageDatum data = new ImageDatum();
		data.setShowImagePath(showImagePath);
		data.setImagePath(imagePath);
		data.setPictureName(pictureName);
		data.setCompressImagePath(compressImagePath);
		// True marks a photo added on this screen, so collectUploaded sends it; photos loaded from
		// FILEPATH get false and are not uploaded again.
		data.setIsUpload(true);
		addPhotoToPart(data);
		compressInBackground(imagePath, compressImagePath);
	}

	private void handleGalleryResult(Intent data) {
		Uri dataUri = data.getData();
		// The gallery returns a content Uri, so the DATA column is queried to get the file path on
		// disk.
		Cursor cursor = getContentResolver().query(dataUri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		cursor.moveToFirst();
		// The gallery file keeps its own name on disk, but the upload name and the compressed copy
		// use a fresh name with the container number and part suffix.
		String pictureName = buildFileName();
		// 原图
		String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
		String showImagePath = "file:/" + imagePath;
		// 缩小版的储存路径
		String compressImagePath = compressDir + pictureName;
		ImageDatum imageDatum = new ImageDatum();
		imageDatum.setShowImagePath(showImagePath);
		imageDatum.setImagePath(imagePath);
		imageDatum.setPictureName(pictureName);
		imageDatum.setCompressImagePath(compressImagePath);
		imageDatum.setIsUpload(true);
		addPhotoToPart(imageDatum);
		cursor.close();
		compressInBackground(imagePath, compressImagePath);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 从相册获得图片
		if (requestCode == pickImageRequest && resultCode == RESULT_OK && data != null) {
			handleGalleryResult(data);
		}
		// 照相成功回调函数
		else if (requestCode == cameraRequest && resultCode == RESULT_OK) {
			savePhotoFromCamera();
		}
		// super runs for every request code, after the photo is handled.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = getLayoutInflater().inflate(R.layout.activity_broken, null);
		// initGrids must come before fillForm, which notifies the adapters. ensureDirs must run
		// before any camera shot or compression writes files. The "BrokenDatum" extra must be
		// present, because fillForm and buildFileName read it.
		initGrids();
		ensureDirs();
		initPopup();
		confirmDialog = new CustomDialog.Builder(this);
		brokenDatum = (BrokenDatum) getIntent().getSerializableExtra("BrokenDatum");
		fillForm();
	}

	private void fillForm() {
		eirText.setText(getString(R.string.broken_eir) + StringUtils.nullToEmpty(brokenDatum.getEEIRNO()));
		boxNumText.setText(getString(R.string.broken_boxNum) + StringUtils.nullToEmpty(brokenDatum.getECNTRNO()));
		carNumText.setText(getString(R.string.broken_carNum) + StringUtils.nullToEmpty(brokenDatum.getETRUCKNO()));
		inTimeText.setText(getString(R.string.broken_intime) + StringUtils.nullToEmpty(brokenDatum.getINDATE()));
		// 备注
		String damageMemo = brokenDatum.getMTDAMAGEMEMO();
		noteEdit.setText(damageMemo);
		if (!TextUtils.isEmpty(damageMemo)) {
			// Puts the cursor at the end of the saved note so typing appends to it.
			noteEdit.setSelection(damageMemo.length());
		}
		String photoPosition = brokenDatum.getMTPHOTOPOSITION();
		// Each word is checked on its own, in any order. For example, "破损,丢失" ticks the damage and
		// lost boxes.
		if (!TextUtils.isEmpty(photoPosition)) {
			// 破损,凹损,丢失,污箱,危标
			if (photoPosition.contains("破损")) {
				damageBox.setChecked(true);
			}
			if (photoPosition.contains("凹损")) {
				dentBox.setChecked(true);
			}
			if (photoPosition.contains("丢失")) {
				lostBox.setChecked(true);
			}
			if (photoPosition.contains("污箱")) {
				dirtyBox.setChecked(true);
			}
			if (photoPosition.contains("危标")) {
				dangerLabelBox.setChecked(true);
			}
		}

		String filePath = brokenDatum.getFILEPATH();
		if (!TextUtils.isEmpty(filePath)) {
			// FILEPATH is a comma-separated list. Each entry goes to the part whose suffix it ends
			// with; for example, "…_50.jpg" goes to part 5, the door grid. An entry with any other
			// ending is dropped.
			String[] filePathArr = filePath.split(",");
			clearPhotoStores();
			for (int i = 0; i < filePathArr.length; i++) {
				ImageDatum addPath = new ImageDatum();
				addPath.setIsUpload(false);
				addPath.setShowImagePath(filePathArr[i]);
				if (filePathArr[i].endsWith("10.jpg")) {
					addPath.setPart(1);
					ImageStore.typeOneImages.add(addPath);
				} else if (filePathArr[i].endsWith("20.jpg")) {
					addPath.setPart(2);
					ImageStore.typeTwoImages.add(addPath);
				} else if (filePathArr[i].endsWith("30.jpg")) {
					addPath.setPart(3);
					ImageStore.typeThreeImages.add(addPath);
				} else if (filePathArr[i].endsWith("40.jpg")) {
					addPath.setPart(4);
					ImageStore.typeFourImages.add(addPath);
				} else if (filePathArr[i].endsWith("50.jpg")) {
					addPath.setPart(5);
					ImageStore.typeFiveImages.add(addPath);
				} else if (filePathArr[i].endsWith("60.jpg")) {
					addPath.setPart(6);
					ImageStore.typeSixImages.add(addPath);
				}
			}
		}
		// All six grids are notified because any list may have been refilled.
		leftAdapter.notifyDataSetChanged();
		rightAdapter.notifyDataSetChanged();
		topAdapter.notifyDataSetChanged();
		frontAdapter.notifyDataSetChanged();
		doorAdapter.notifyDataSetChanged();
		insideAdapter.notifyDataSetChanged();
	}

	private void submitDamage() {
		// Each ticked box adds its word and a comma, and the last comma is cut before sending. For
		// example, damage plus lost gives "破损,丢失", and no boxes gives "".
		StringBuffer damageType = new StringBuffer();
		if (damageBox.isChecked()) {
			damageType.append("破损,");
		}
		if (dentBox.isChecked()) {
			damageType.append("凹损,");
		}
		if (lostBox.isChecked()) {
			damageType.append("丢失,");
		}
		if (dirtyBox.isChecked()) {
			damageType.append("污箱,");
		}
		if (dangerLabelBox.isChecked()) {
			damageType.append("危标,");
		}
		RequestParams params = new RequestParams("https://yard.example/handler/ajaxIJM.ashx?type=AjaxDamagedManage&method=Submit");
		params.addBodyParameter("eirNo", brokenDatum.getEEIRNO());
		params.addBodyParameter("contNo", brokenDatum.getECNTRNO());
		if (damageType.length() > 0) {
			params.addBodyParameter("damageType", damageType.substring(0, damageType.length() - 1));
		} else {
			params.addBodyParameter("damageType", "");
		}
		params.addBodyParameter("remark", noteEdit.getText().toString().trim());
		HttpManager manager = x.http();
		// The parameters go through RequestHelper.encryptParams before posting, and
		// NetworkErrorCallback gets the reply.
		RequestHelper.encryptParams(params);
		manager.post(params, new NetworkErrorCallback(this));
	}

	// 上传照片到服务器
	final void submitPhotos() {
		// Every request carries both numbers, so nothing is sent if either is empty.
		if (TextUtils.isEmpty(brokenDatum.getEEIRNO()) || TextUtils.isEmpty(brokenDatum.getECNTRNO())) {
			ToastUtil.showShort("EIR号或箱号为空！");
			return;
		}
		loadingDialog.show();
		// The damage form and the photo uploads are asynchronous posts started together, so
		// neither waits for the other.
		submitDamage();
		ArrayList<ImageDatum> imageList = new ArrayList<ImageDatum>();
		collectUploaded(imageList, ImageStore.typeOneImages);
		collectUploaded(imageList, ImageStore.typeTwoImages);
		collectUploaded(imageList, ImageStore.typeThreeImages);
		collectUploaded(imageList, ImageStore.typeFourImages);
		collectUploaded(imageList, ImageStore.typeFiveImages);
		collectUploaded(imageList, ImageStore.typeSixImages);
		// Set fresh for each submission: uploadCount is the number of photos sent in this batch,
		// and pendingIndex starts at 0.
		uploadCount = imageList.size();
		pendingIndex = 0;
		// With nothing to upload, the screen closes at once. Otherwise it stays open with the
		// loading dialog showing.
		if (uploadCount == 0) {
			loadingDialog.dismiss();
			ToastUtil.showShort("提交完成！");
			finish();
		} else {
			// One request per photo, all posted in a single pass.
			for (int i = 0; i < imageList.size(); i++) {
				uploadPhoto(imageList.get(i));
			}
		}
	}

	private void uploadPhoto(ImageDatum image) {
		RequestParams requestParams = new RequestParams("https://yard.example/handler/ajaxIJM.ashx?type=AjaxDamagedManage&method=UploadPhoto");
		requestParams.addBodyParameter("eirNo", brokenDatum.getEEIRNO());
		requestParams.addBodyParameter("contNo", brokenDatum.getECNTRNO());
		requestParams.addBodyParameter("HttpContext", "true");
		// imgName is the built name, so the server receives the container number and part suffix;
		// the file sent is the compressed copy.
		requestParams.addBodyParameter("imgName", image.getPictureName());
		requestParams.addBodyParameter("photoFile", new File(image.getCompressImagePath()));
		x.http().post(requestParams, new UploadCallback(this));
	}

	private void ensureDirs() {
		File cameraFile = new File(cameraDir);
		File compressFile = new File(compressDir);
		if (!cameraFile.exists()) {
			cameraFile.mkdirs();
		}
		if (!compressFile.exists()) {
			compressFile.mkdirs();
		}
	}

	final void pickFromGallery() {
		Intent i = new Intent();
		i.setType("image/*");
		i.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(i, pickImageRequest);
	}

	final void dismissPopup() {
		popupWindow.dismiss();
		// Clearing the panel's animation lets the slide-in start fresh the next time the popup
		// opens.
		popupLayout.clearAnimation();
	}

	/**
	 * Appends, in list order, only the entries whose isUpload is true.
	 */
	private void collectUploaded(ArrayList<ImageDatum> uploads, ArrayList<ImageDatum> datumList) {
		for (int i = 0; i < datumList.size(); i++) {
			if (datumList.get(i).getIsUpload()) {
				uploads.add(datumList.get(i));
			}
		}
	}

	/**
	 * Stamps the part on the photo, appends it to that part's list and refreshes only that grid.
	 * Any other partType drops the photo without showing it.
	 */
	private void addPhotoToPart(ImageDatum imageDatum) {
		switch (partType) {
		case 1:
			imageDatum.setPart(1);
			ImageStore.typeOneImages.add(imageDatum);
			leftAdapter.notifyDataSetChanged();
			break;
		case 2:
			imageDatum.setPart(2);
			ImageStore.typeTwoImages.add(imageDatum);
			rightAdapter.notifyDataSetChanged();
			break;
		case 3:
			imageDatum.setPart(3);
			ImageStore.typeThreeImages.add(imageDatum);
			frontAdapter.notifyDataSetChanged();
			break;
		case 4:
			imageDatum.setPart(4);
			ImageStore.typeFourImages.add(imageDatum);
			topAdapter.notifyDataSetChanged();
			break;
		case 5:
			imageDatum.setPart(5);
			ImageStore.typeFiveImages.add(imageDatum);
			doorAdapter.notifyDataSetChanged();
			break;
		case 6:
			imageDatum.setPart(6);
			ImageStore.typeSixImages.add(imageDatum);
			insideAdapter.notifyDataSetChanged();
			break;
		}
	}

	void openPreviewOrPopup(ArrayList<ImageDatum> imageList, int position) {
		// 在每一部分的照片列表的最后一张为添加族片是，打开添加的popupWindow
		if (position == imageList.size()) {
			popupLayout.startAnimation(AnimationUtils.loadAnimation(this,
					R.anim.activity_translate_in));
			popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
		} else {
			// 其余情况打开照片预览页面
			Intent i = new Intent(this, PreviewActivity.class);
			i.putExtra("eirNo", brokenDatum.getEEIRNO());
			i.putExtra("contNo", brokenDatum.getECNTRNO());
			i.putExtra("position", position);
			i.putExtra("part", partType);
			startActivity(i);
		}
	}

	private BrokenDatum brokenDatum;
	int uploadCount, pendingIndex;

	@Override
	protected void onRestart() {
		// Returning to this screen refreshes only the grid of the current partType. Changes to
		// other lists show the next time those grids are notified.
		switch (partType) {
		case 1:
			leftAdapter.notifyDataSetChanged();
			break;
		case 2:
			rightAdapter.notifyDataSetChanged();
			break;
		case 3:
			frontAdapter.notifyDataSetChanged();
			break;
		case 4:
			topAdapter.notifyDataSetChanged();
			break;
		case 5:
			doorAdapter.notifyDataSetChanged();
			break;
		case 6:
			insideAdapter.notifyDataSetChanged();
			break;
		}
		super.onRestart();
	}

	/**
	 * Scales to about screen size and keeps the JPEG at or under 800 KB before writing filePath.
	 * If it cannot get that small, or srcPath holds no picture it can decode, no file is written.
	 */
	public void compressImage(String srcPath, String filePath) {
		// 获取屏幕的宽高
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen size in pixels is the target for downsampling.
		float hh = dm.heightPixels;
		float ww = dm.widthPixels;

		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without loading pixels. An unreadable
		// file leaves them at 0, which takes the be = 1 branch and then fails at the null check.
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);// 此时返回bm为空
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		int be = 1;
		if (w <= ww && h <= hh) {
			be = 1;
		} else {
			// Only the longer side is scaled, by the next power of two. For example, a 4000x3000
			// photo on a 1080-wide screen gives log2(3.70) ≈ 1.89, which rounds up to 2, so be = 4
			// and the decode is 1000x750.
			if (w >= h) {
				be = (int) Math.pow(2, Math.ceil(Math.log(w / ww) / Math.log(2)));
			} else {
				be = (int) Math.pow(2, Math.ceil(Math.log(h / hh) / Math.log(2)));
			}
		}
		newOpts.inSampleSize = be;
		bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
		if (bitmap == null) {
			return;
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		// The first pass at quality 100 decides whether the loop runs at all.
		bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		// Integer KB, so the loop runs until the size is below 801*1024 bytes. The qualities tried
		// are 100, 100, 90 … 10. If even 10 is too large it returns without writing.
		while (baos.toByteArray().length / 1024 > 800) {
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
			if (options == 10 && baos.toByteArray().length / 1024 > 800) {
				return;
			}
			options -= 10;
		}
		// The file is written only after the size check passes, so a picture that cannot shrink
		// enough leaves no file at filePath.
		try (FileOutputStream out = new FileOutputStream(filePath)) {
			baos.writeTo(out);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			try {
				baos.flush();
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
