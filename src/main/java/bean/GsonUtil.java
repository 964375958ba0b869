/*
 * Holds one Gson instance that the callers in this code share for JSON parsing.
 */
package bean;

import com.google.gson.Gson;

public class GsonUtil {
    public static Gson gson = new Gson();
}
