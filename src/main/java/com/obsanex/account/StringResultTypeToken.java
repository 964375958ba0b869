/*
 * Subclassing TypeToken keeps AjaxResultT<String> at runtime, so Gson can read a photo-upload
 * response into it.
 */
package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class StringResultTypeToken extends TypeToken<AjaxResultT<String>>{

    final PhotoUploadCallback callback;

    StringResultTypeToken(PhotoUploadCallback callback) {
        this.callback = callback;
    }
}
