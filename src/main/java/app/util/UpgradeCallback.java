/*
 * Handles the upgrade-info response: parses the JSON body into the manager's Upgrade object, then
 * either downloads at once or goes through the version check and prompt.
 */
package app.util;

import bean.GsonUtil;
import bean.Upgrade;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

 class UpgradeCallback implements Callback.CommonCallback<String> {
    final UpgradeManager manager;

    UpgradeCallback(UpgradeManager upgradeManager) {
        this.manager = upgradeManager;
    }

    @Override
    public void onSuccess(String result) {
        LogUtil.d(result);
        manager.upgradeInfo = GsonUtil.gson.fromJson(result, Upgrade.class);

        // With autoUpdate false the download starts without comparing versions; with true,
        // showUpgradeDialog prompts only for a newer version.
        if (!manager.autoUpdate) {
            manager.startDownload();
        } else {
            manager.showUpgradeDialog();
        }
    }

    /**
     * Errors and cancellation are ignored, so a failed check simply leads to no upgrade.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
