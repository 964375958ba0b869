/*
 * Base fragment that gives subclasses a helper to turn a request's string parameters into
 * Base64-encrypted body parameters.
 */
package com.obsanex.base;

import app.dialog.BaseDialogFragment;

import com.ijiami.JMEncryptBoxByRandom;

import java.util.List;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;

public abstract class BaseFragment extends BaseDialogFragment {
    public RequestParams encryptParams(RequestParams params) {
        List<KeyValue> ps = params.getStringParams();
        // With no string parameters the request comes back unchanged. Otherwise each parameter is
        // re-added under its key with an encrypted value, and one whose encryption throws is only
        // logged and left out.
        if (!ps.isEmpty()) {
            params.clearParams();
            for (int i = 0; i < ps.size(); i++) {
                try {
                    params.addBodyParameter(ps.get(i).key,
                            JMEncryptBoxByRandom.encryptToBase64(ps.get(i).getValueStr()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }
}
