/*
 * Implements both callbacks with short toasts: a prompt to check the connection, or the current
 * network type.
 */
package app.network;

import app.util.ToastUtil;

/**
 * 通知网络状态改变的服务
 */
public class NetworkNoticeService extends NetworkMonitorService {

	@Override
	public void notifyNoNetwork() {
		ToastUtil.showShort("请检查网络连接！");
		
	}

	@Override
	public void notifyNetworkChanged(String type) {
		ToastUtil.showShort("当前网络："+type);
	}
	
}
