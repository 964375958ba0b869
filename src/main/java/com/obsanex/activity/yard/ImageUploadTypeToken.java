/*
 * Gson type token for AjaxResultT<String> responses, used by UploadCallback; it keeps that
 * callback as a field.
 */
package com.obsanex.activity.yard;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ImageUploadTypeToken extends TypeToken<AjaxResultT<String>> {
    final UploadCallback listener;

    ImageUploadTypeToken(UploadCallback listener) {
        this.listener = listener;
    }

}
