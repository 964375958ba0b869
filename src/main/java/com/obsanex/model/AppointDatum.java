/*
 * Holds a Gson-mapped, Serializable record whose fields bind to JSON keys of the same name, except
 * INOUTEN, which binds to INOUT_EN. It has no logic beyond its getters and setters.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppointDatum implements Serializable {
    /**
     * This value must stay the same for earlier serialized instances to deserialize.
     */
    private static final long serialVersionUID = 2385985961268514873L;
    @Expose
    private Integer DISPLAYORDER;
    @Expose
    private String ETIME;
    @Expose
    private Integer ID;
    @Expose
    @SerializedName("INOUT_EN")
    private String INOUTEN;
    /**
     * This field is typed Object, so Gson stores whatever JSON value arrives: a number becomes a
     * Double, text becomes a String, an object becomes a map, and null stays null.
     */
    @Expose
    private Object OLDID;
    @Expose
    private String STIME;

    public Integer getDISPLAYORDER() {
        return DISPLAYORDER;
    }

    public void setDISPLAYORDER(Integer DISPLAYORDER) {
        this.DISPLAYORDER = DISPLAYORDER;
    }

    public String getETIME() {
        return ETIME;
    }

    public void setETIME(String ETIME) {
        this.ETIME = ETIME;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getINOUTEN() {
        return INOUTEN;
    }

    public void setINOUTEN(String INOUTEN) {
        this.INOUTEN = INOUTEN;
    }

    public Object getOLDID() {
        return OLDID;
    }

    public void setOLDID(Object OLDID) {
        this.OLDID = OLDID;
    }

    public String getSTIME() {
        return STIME;
    }

    public void setSTIME(String STIME) {
        this.STIME = STIME;
    }


}
