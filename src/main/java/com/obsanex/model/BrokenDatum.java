/*
 * Holds a Gson-mapped, Serializable record of string and integer fields. Most fields bind to
 * underscored JSON keys through SerializedName, while FILEPATH and INDATE bind under their own
 * names. Gson reads and writes the fields directly, so renaming a getter leaves the JSON
 * untouched, but renaming FILEPATH or INDATE changes their keys. A field stays null when its key
 * is absent.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrokenDatum implements Serializable {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1385985961268515873L;
    @Expose
    @SerializedName("E_BILL_NO")
    private String EBILLNO;
    @Expose
    @SerializedName("E_CNTRNO")
    private String ECNTRNO;
    @Expose
    @SerializedName("E_EIRNO")
    private String EEIRNO;
    /**
     * This field is an Integer, so a JSON value such as 3 or "3" binds. A value of 3.5, or
     * non-numeric text, makes Gson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("E_EIRSEQNO")
    private Integer EEIRSEQNO;
    @Expose
    @SerializedName("E_EIRTYPE")
    private String EEIRTYPE;
    @Expose
    @SerializedName("E_TRUCKNO")
    private String ETRUCKNO;
    @Expose
    private String FILEPATH;
    @Expose
    private String INDATE;
    @Expose
    @SerializedName("MT_DAMAGE_MEMO")
    private String MTDAMAGEMEMO;
    @Expose
    @SerializedName("MT_PHOTO_POSITION")
    private String MTPHOTOPOSITION;
    /**
     * Unlike EEIRSEQNO, this field is a String, so comparing the two needs a conversion: Integer 7
     * never equals "7".
     */
    @Expose
    @SerializedName("OLDE_EIRSEQNO")
    private String OLDEEIRSEQNO;

    public String getEBILLNO() {
        return EBILLNO;
    }

    public void setEBILLNO(String EBILLNO) {
        this.EBILLNO = EBILLNO;
    }

    public String getECNTRNO() {
        return ECNTRNO;
    }

    public void setECNTRNO(String ECNTRNO) {
        this.ECNTRNO = ECNTRNO;
    }

    public String getEEIRNO() {
        return EEIRNO;
    }

    public void setEEIRNO(String EEIRNO) {
        this.EEIRNO = EEIRNO;
    }

    public Integer getEEIRSEQNO() {
        return EEIRSEQNO;
    }

    public void setEEIRSEQNO(Integer EEIRSEQNO) {
        this.EEIRSEQNO = EEIRSEQNO;
    }

    public String getEEIRTYPE() {
        return EEIRTYPE;
    }

    public void setEEIRTYPE(String EEIRTYPE) {
        this.EEIRTYPE = EEIRTYPE;
    }

    public String getETRUCKNO() {
        return ETRUCKNO;
    }

    public void setETRUCKNO(String ETRUCKNO) {
        this.ETRUCKNO = ETRUCKNO;
    }

    public String getFILEPATH() {
        return FILEPATH;
    }

    public void setFILEPATH(String FILEPATH) {
        this.FILEPATH = FILEPATH;
    }

    public String getINDATE() {
        return INDATE;
    }

    public void setINDATE(String INDATE) {
        this.INDATE = INDATE;
    }

    public String getMTDAMAGEMEMO() {
        return MTDAMAGEMEMO;
    }

    public void setMTDAMAGEMEMO(String MTDAMAGEMEMO) {
        this.MTDAMAGEMEMO = MTDAMAGEMEMO;
    }

    public String getMTPHOTOPOSITION() {
        return MTPHOTOPOSITION;
    }

    public void setMTPHOTOPOSITION(String MTPHOTOPOSITION) {
        this.MTPHOTOPOSITION = MTPHOTOPOSITION;
    }

    public String getOLDEEIRSEQNO() {
        return OLDEEIRSEQNO;
    }

    public void setOLDEEIRSEQNO(String OLDEEIRSEQNO) {
        this.OLDEEIRSEQNO = OLDEEIRSEQNO;
    }
}
