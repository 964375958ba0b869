/*
 * Draws a random numeric code onto a fresh white bitmap, giving each digit its own random colour,
 * boldness and skew, then crosses the image with random noise lines. Each createImage call
 * regenerates the code and stores it, so getCode returns the code in the latest image, and null
 * before the first call. The single shared instance also keeps the drawing cursor x and y, which
 * createImage resets and then advances.
 */
package com.obsanex.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 生成验证码图片.
 */
public class CaptchaGenerator {
    private static final char[] DIGITS = "0123456789".toCharArray();
    private int width = 100;
    private int height = 40;
    /**
     * Each digit moves right by baseX plus 0 to jitterX-1, and its baseline lands at baseY plus 0
     * to jitterY-1. Both jitters must stay positive, because Random.nextInt rejects a bound of
     * zero or less.
     */
    private int baseX = 10;
    private int jitterX = 15;
    private int baseY = 15;
    private int jitterY = 20;

    private int codeLength = 4;
    private int lineCount = 2;
    private int fontSize = 25;
    private int x;
    private int y;

    private String code;
    private static CaptchaGenerator instance;
    private Random random = new Random();

    public static CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    private String generateCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            builder.append(DIGITS[random.nextInt(DIGITS.length)]);
        }
        return builder.toString();
    }

    private int randomColor() {
        return randomDimmedColor(1);
    }

    private void advanceCharPosition() {
        // With the defaults, four steps from x = 0 end between 40 and 96, so the last digit's left
        // edge stays inside the 100-pixel width. y lands between 15 and 34.
        x += baseX + random.nextInt(jitterX);
        y = baseY + random.nextInt(jitterY);
    }

    public Bitmap createImage() {
        x = 0;
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        code = generateCode();
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        for (int i = 0; i < code.length(); i++) {
            applyRandomTextStyle(paint);
            advanceCharPosition();
            canvas.drawText(code.charAt(i) + "", x, y, paint);
        }
        // The lines are drawn after the text, so they cross the digits. drawNoiseLine also
        // overwrites the stroke width and colour on the shared paint.
        for (int i = 0; i < lineCount; i++) {
            drawNoiseLine(canvas, paint);
        }
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return b;
    }

    public String getCode() {
        return code;
    }

    private void drawNoiseLine(Canvas g, Paint paint) {
        int color = randomColor();
        int x = random.nextInt(width);
        int y = random.nextInt(height);
        int x1 = random.nextInt(width);
        int y1 = random.nextInt(height);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        g.drawLine(x, y, x1, y1, paint);
    }

    /**
     * A dim of 1 keeps each channel in 0 to 255, a larger dim darkens the colour, and 0 throws
     * ArithmeticException.
     */
    private int randomDimmedColor(int dim) {
        return Color.rgb(random.nextInt(256) / dim, random.nextInt(256) / dim, random.nextInt(256) / dim);
    }

    private void applyRandomTextStyle(Paint paint) {
        paint.setColor(randomColor());
        paint.setFakeBoldText(random.nextBoolean());
        // The skew is 0.0 to 1.0 in steps of a tenth, and it is negated half the time.
        float skew = random.nextInt(11) / 10f;
        paint.setTextSkewX(random.nextBoolean() ? skew : -skew);
    }
}
