/*
 * Process-wide login and sync state kept in static fields with plain getters and setters. Values
 * last only as long as the process. They start as user type 0, with every flag false and a null
 * token and login data until set. Nothing here is synchronized or volatile.
 */
package com.obsanex.application;

import com.obsanex.model.LoginData;

public class AppState {

    private static int userType = 0;
    private static boolean ready = false;
    private static boolean loggedIn = false;
    private static boolean syncing = false;
    private static String token;

    private static LoginData loginData;


    public static void setUserType(int userType) {
        AppState.userType = userType;
    }

    public static int getUserType() {
        return userType;
    }

    public static void setSyncing(boolean syncing) {
        AppState.syncing = syncing;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    public static void setToken(String str) {
        AppState.token = str;
    }

    public static void setLoggedIn(boolean loggedIn) {
        AppState.loggedIn = loggedIn;
    }

    public static String getToken() {
        return token;
    }

    public static LoginData getLoginData() {
        return loginData;
    }

    public static void setLoginData(LoginData loginData) {
        AppState.loginData = loginData;
    }

    public static void setReady(boolean ready) {
        AppState.ready = ready;
    }

}
