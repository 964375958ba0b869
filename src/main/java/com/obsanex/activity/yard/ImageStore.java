/*
 * Six static, mutable image lists, one for each part number from 1 to 6. PreviewActivity copies
 * one out when it starts and replaces its contents when it returns.
 */
package com.obsanex.activity.yard;

import com.obsanex.model.ImageDatum;

import java.util.ArrayList;

public class ImageStore {
    public static ArrayList<ImageDatum> typeOneImages = new ArrayList<>();
    public static ArrayList<ImageDatum> typeTwoImages = new ArrayList<>();
    public static ArrayList<ImageDatum> typeFourImages = new ArrayList<>();
    public static ArrayList<ImageDatum> typeThreeImages = new ArrayList<>();
    public static ArrayList<ImageDatum> typeFiveImages = new ArrayList<>();
    public static ArrayList<ImageDatum> typeSixImages = new ArrayList<>();
}
