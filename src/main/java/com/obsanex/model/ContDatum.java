/*
 * Holds a Gson-mapped record of eleven String fields. Ten of them bind to underscored JSON keys
 * through SerializedName, and NEWCONTNO binds under its own name. Because every field is a String,
 * Gson also accepts JSON numbers and booleans and stores their text, so a value sent as 40 arrives
 * as "40". The class is not Serializable and has no logic beyond its getters and setters.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContDatum {
    @Expose
    @SerializedName("E_BILL_NO")
    private String EBILLNO;
    @Expose
    @SerializedName("E_CNTRNO")
    private String ECNTRNO;
    /**
     * EDCINDATE and EDCOUTDATE are plain Strings that nothing parses. Their format is whatever the
     * JSON carries, so comparing them as strings gives date order only if that format is
     * fixed-width and starts with the largest unit.
     */
    @Expose
    @SerializedName("E_DC_INDATE")
    private String EDCINDATE;
    @Expose
    @SerializedName("E_DC_OUTDATE")
    private String EDCOUTDATE;
    @Expose
    @SerializedName("E_EIRNO")
    private String EEIRNO;
    @Expose
    @SerializedName("E_EIRTYPE")
    private String EEIRTYPE;
    @Expose
    @SerializedName("E_OUTDEPOTNAME_CN")
    private String EOUTDEPOTNAMECN;
    @Expose
    @SerializedName("E_SIZEOFCNTR")
    private String ESIZEOFCNTR;
    @Expose
    @SerializedName("E_TYPEOFCNTR")
    private String ETYPEOFCNTR;
    /**
     * This is the only field here without SerializedName, so its JSON key is NEWCONTNO itself, and
     * renaming the field changes that key.
     */
    @Expose
    private String NEWCONTNO;
    @Expose
    @SerializedName("TC_OPERTYPE")
    private String TCOPERTYPE;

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

    public String getEDCINDATE() {
        return EDCINDATE;
    }

    public void setEDCINDATE(String EDCINDATE) {
        this.EDCINDATE = EDCINDATE;
    }

    public String getEDCOUTDATE() {
        return EDCOUTDATE;
    }

    public void setEDCOUTDATE(String EDCOUTDATE) {
        this.EDCOUTDATE = EDCOUTDATE;
    }

    public String getEEIRNO() {
        return EEIRNO;
    }

    public void setEEIRNO(String EEIRNO) {
        this.EEIRNO = EEIRNO;
    }

    public String getEEIRTYPE() {
        return EEIRTYPE;
    }

    public void setEEIRTYPE(String EEIRTYPE) {
        this.EEIRTYPE = EEIRTYPE;
    }

    public String getEOUTDEPOTNAMECN() {
        return EOUTDEPOTNAMECN;
    }

    public void setEOUTDEPOTNAMECN(String EOUTDEPOTNAMECN) {
        this.EOUTDEPOTNAMECN = EOUTDEPOTNAMECN;
    }

    public String getESIZEOFCNTR() {
        return ESIZEOFCNTR;
    }

    public void setESIZEOFCNTR(String ESIZEOFCNTR) {
        this.ESIZEOFCNTR = ESIZEOFCNTR;
    }

    public String getETYPEOFCNTR() {
        return ETYPEOFCNTR;
    }

    public void setETYPEOFCNTR(String ETYPEOFCNTR) {
        this.ETYPEOFCNTR = ETYPEOFCNTR;
    }

    public String getNEWCONTNO() {
        return NEWCONTNO;
    }

    public void setNEWCONTNO(String NEWCONTNO) {
        this.NEWCONTNO = NEWCONTNO;
    }

    public String getTCOPERTYPE() {
        return TCOPERTYPE;
    }

    public void setTCOPERTYPE(String TCOPERTYPE) {
        this.TCOPERTYPE = TCOPERTYPE;
    }
}
