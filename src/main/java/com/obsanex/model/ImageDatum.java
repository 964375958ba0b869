/*
 * Tracks one picture as a Serializable record: an upload flag, a part number and four path or name
 * strings; the code here only stores and returns them and reads or writes no files.
 */
package com.obsanex.model;

import java.io.Serializable;

public class ImageDatum implements Serializable{

	private static final long serialVersionUID = -3649506960796031165L;
	/**
	 * Primitive fields start as false and 0, so a new instance reads as not uploaded and part 0
	 * until the setters run.
	 */
	private boolean isUpload;
	private int part;
	private String storageImagePath;
	private String uploadPictureName;
	private String showImagePath;
	private String compressedImagePath;

	/**
	 * Accessor names differ from the fields they reach: getCompressImagePath returns
	 * compressedImagePath, getImagePath returns storageImagePath and getPictureName returns
	 * uploadPictureName.
	 */
	public String getCompressImagePath() {
		return compressedImagePath;
	}

	public String getImagePath() {
		return storageImagePath;
	}

	public boolean getIsUpload() {
		return isUpload;
	}

	public int getPart() {
		return part;
	}

	public String getPictureName() {
		return uploadPictureName;
	}
	
	public String getShowImagePath() {
		return showImagePath;
	}

	public void setCompressImagePath(String compressedImagePath) {
		this.compressedImagePath = compressedImagePath;
	}

	public void setImagePath(String storageImagePath) {
		this.storageImagePath = storageImagePath;
	}

	public void setIsUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}

	public void setPart(int part) {
		this.part = part;
	}

	public void setPictureName(String uploadPictureName) {
		this.uploadPictureName = uploadPictureName;
	}
	
	public void setShowImagePath(String showImagePath) {
		this.showImagePath = showImagePath;
	}
}
