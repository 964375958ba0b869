/*
 * Concrete network monitor that toasts a check-your-connection hint on disconnect and ignores
 * other changes.
 */
package com.obsanex.application;

import app.util.ToastUtil;

public class MyNetworkListener extends NetworkMonitorService {

    @Override
    public void onNetworkDisconnected() {

        ToastUtil.showShort("请检查网络连接！");
    }

    @Override
    public void onNetworkChanged(String extraInfo) {
    }
}
