/*
 * Starts a service by its class through an explicit intent carrying nothing.
 */
package lib.base.util.common;

import android.content.Context;
import android.content.Intent;

public class ServiceUtil {

    public static void startService(Context context, Class<?> service) {
        context.startService(new Intent(context, service));
    }
}
