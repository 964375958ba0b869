/*
 * Groups ImageDatum entries with bucketName and a counter that starts at 0.
 */
package com.obsanex.model;

import java.util.List;

public class ImageModel {
	public List<ImageDatum> imageList;
	public String bucketName;
	public int count = 0;
}
