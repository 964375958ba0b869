/*
 * Confirm action of MoreFragment's clear-cache dialog. It wipes the app's cache and files
 * directories, and the external cache directory on Froyo or later, then shows the recomputed size
 * and a success tip.
 */
package com.obsanex.home;

import android.content.DialogInterface;
import android.os.Build;

import app.util.CacheUtil;

import org.xutils.x;

class ClearCacheListener implements DialogInterface.OnClickListener {
    final MoreFragment owner;

    ClearCacheListener(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        CacheUtil.clearCache(x.app());
        CacheUtil.clearFiles(x.app());
        if (Build.VERSION_CODES.FROYO <= Build.VERSION.SDK_INT) {
            CacheUtil.deleteDir(owner.getContext().getExternalCacheDir());
        }
        owner.cacheText.setText(owner.calculateCacheSize());
        owner.showSuccessTip("清除成功");
    }
}
