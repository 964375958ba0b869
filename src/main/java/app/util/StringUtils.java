/*
 * Null-tolerant string helpers built on Android's TextUtils.
 */
package app.util;

import android.text.TextUtils;

public class StringUtils {

    /**
     * False whenever expected is null or empty, even if actual is the same; a null actual also
     * gives false.
     */
    public static boolean isSameIgnoreCase(String actualString, String expectedString) {
        return !TextUtils.isEmpty(expectedString) && expectedString.equalsIgnoreCase(actualString);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String nullToEmpty(String val){
        return val==null?"":val;
    }

}
