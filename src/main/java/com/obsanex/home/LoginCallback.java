/*
 * Carries the typed user name and password through the login request so that, when the reply
 * arrives, MainFragment.onLoginResult can store them with the parsed result.
 */
package com.obsanex.home;

import com.obsanex.application.RequestHelper;

class LoginCallback implements RequestHelper.ResponseListener {
    private final MainFragment fragment;
    final String password;
    final String userName;

    LoginCallback(MainFragment mainFragment, String userName, String password) {
        this.fragment = mainFragment;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void onResponse(String result) {
        this.fragment.onLoginResult(result, this.userName, this.password);
    }
}
