/*
 * Holds one menu entry from the server: its app name, id, number, parent number, name, icon, URL,
 * order and visibility, with one getter and setter per field. Every field is marked @Expose, so a
 * Gson set to skip fields without that mark still reads and writes all of them. The field names
 * are used as JSON keys, so renaming a field changes which key it maps to.
 */
package bean;

import com.google.gson.annotations.Expose;

public class Menu {
    @Expose
    private String APPNAME;
    @Expose
    private Integer ISVISIBLE;
    @Expose
    private String MENUICON;
    @Expose
    private Integer MENUID;
    @Expose
    private String MENUNAME;
    @Expose
    private String MENUNO;
    @Expose
    private Integer MENUORDER;
    @Expose
    private String MENUPARENTNO;
    @Expose
    private String MENUURL;
    /**
     * Typed Object, so Gson fills it with whatever JSON value type arrives.
     */
    @Expose
    private Object OLDMENUID;

    public String getAPPNAME() {
        return APPNAME;
    }

    public Integer getISVISIBLE() {
        return ISVISIBLE;
    }

    public String getMENUICON() {
        return MENUICON;
    }

    public Integer getMENUID() {
        return MENUID;
    }

    public String getMENUNAME() {
        return MENUNAME;
    }

    public String getMENUNO() {
        return MENUNO;
    }

    public Integer getMENUORDER() {
        return MENUORDER;
    }

    public String getMENUPARENTNO() {
        return MENUPARENTNO;
    }

    public String getMENUURL() {
        return MENUURL;
    }

    public Object getOLDMENUID() {
        return OLDMENUID;
    }

    public void setAPPNAME(String APPNAME) {
        this.APPNAME = APPNAME;
    }

    public void setISVISIBLE(Integer ISVISIBLE) {
        this.ISVISIBLE = ISVISIBLE;
    }

    public void setMENUICON(String MENUICON) {
        this.MENUICON = MENUICON;
    }

    public void setMENUID(Integer MENUID) {
        this.MENUID = MENUID;
    }

    public void setMENUNAME(String MENUNAME) {
        this.MENUNAME = MENUNAME;
    }

    public void setMENUNO(String MENUNO) {
        this.MENUNO = MENUNO;
    }

    public void setMENUORDER(Integer MENUORDER) {
        this.MENUORDER = MENUORDER;
    }

    public void setMENUPARENTNO(String MENUPARENTNO) {
        this.MENUPARENTNO = MENUPARENTNO;
    }

    public void setMENUURL(String MENUURL) {
        this.MENUURL = MENUURL;
    }

    public void setOLDMENUID(Object OLDMENUID) {
        this.OLDMENUID = OLDMENUID;
    }
}
