/*
 * Holds a logged-in user's details from the server plus the username and password set locally.
 * Only the marked fields are read or written by a Gson that honours @Expose.
 */
package bean;

import com.google.gson.annotations.Expose;

public class UserInfo {
    @Expose
    private String bmmc;
    @Expose
    private String CurrentBmbh;
    @Expose
    private String CurrentRealName;
    @Expose
    private String CurrentTicket;
    @Expose
    private String CurrentUserinfoID;
    /**
     * A primitive, so it reads false when the key is absent.
     */
    @Expose
    private boolean IsAdmin;
    @Expose
    private String fbmc;
    @Expose
    private String ryName;
    private String passWord;
    private String userName;

    public String getPassWord() {
        return passWord;
    }

    public String getUserName() {
        return userName;
    }

    public String getBmmc() {
        return bmmc;
    }

    public String getCurrentBmbh() {
        return CurrentBmbh;
    }

    public String getCurrentRealName() {
        return CurrentRealName;
    }

    public String getCurrentTicket() {
        return CurrentTicket;
    }

    public String getCurrentUserinfoID() {
        return CurrentUserinfoID;
    }

    public String getFbmc() {
        return fbmc;
    }

    public String getRyName() {
        return ryName;
    }

    /**
     * The getter name keeps the field's Is prefix.
     */
    public boolean isIsAdmin() {
        return IsAdmin;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public void setCurrentBmbh(String currentBmbh) {
        CurrentBmbh = currentBmbh;
    }

    public void setCurrentRealName(String currentRealName) {
        CurrentRealName = currentRealName;
    }

    public void setCurrentTicket(String currentTicket) {
        CurrentTicket = currentTicket;
    }

    public void setCurrentUserinfoID(String currentUserinfoID) {
        CurrentUserinfoID = currentUserinfoID;
    }

    public void setFbmc(String fbmc) {
        this.fbmc = fbmc;
    }

    public void setRyName(String ryName) {
        this.ryName = ryName;
    }

    public void setIsAdmin(boolean IsAdmin) {
        this.IsAdmin = IsAdmin;
    }
}
