// Stand-in for the ijiami encryption SDK's com.ijiami.JMEncryptBoxByRandom: wraps a value as Base64 of
// "JM:" + text, which the stand-in server unwraps.
package com.ijiami;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class JMEncryptBoxByRandom {

    public static String encryptToBase64(String text) throws Exception {
        return Base64.encodeToString(("JM:" + text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
