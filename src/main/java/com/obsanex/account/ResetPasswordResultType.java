/*
 * Fixes AjaxResultT<String> as the runtime type Gson reads through getType(); the held callback
 * plays no part in that type.
 */
package com.obsanex.account;

import bean.AjaxResultT;

import com.google.gson.reflect.TypeToken;

class ResetPasswordResultType extends TypeToken<AjaxResultT<String>> {
    final ResetPasswordCallback resetCallback;

    ResetPasswordResultType(ResetPasswordCallback resetCallback) {
        this.resetCallback = resetCallback;
    }
}
