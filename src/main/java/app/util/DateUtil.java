/*
 * Turns dates into strings with fixed patterns: date only, date with time, a display form with
 * Chinese year, month and day marks, and digits only.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String formatDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String format(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String formatDisplayDate(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    public static String getCurrentTime() {
        return format(new Date());
    }

    /**
     * Current time as digits only, for file names.
     */
    public static String getTimestamp() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * threads; Locale.CHINA fixes the formatting locale.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
