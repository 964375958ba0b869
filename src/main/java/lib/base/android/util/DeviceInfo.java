package lib.base.android.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import lib.base.util.common.AppInitializer;

public class DeviceInfo {

    /**
     * The phone's IMEI / MEID, by which the server knows the device of an account.
     */
    @SuppressWarnings("deprecation")
    public static String getSimNo() {
        return ((TelephonyManager) AppInitializer.app.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    }
}
