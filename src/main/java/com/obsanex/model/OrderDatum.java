package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;

public class OrderDatum implements Serializable{

    /**
     * Changing this value makes Java deserialization of instances written earlier fail with
     * InvalidClassException. YardChild declares the same value.
     */
    private static final long serialVersionUID = 2385985961268514872L;

    @SerializedName("CONFIRM_STATUS")
    @Expose
    private String CONFIRMSTATUS;
    @SerializedName("CONTBACK_PIC")
    @Expose
    private String CONTBACKPIC;
    @SerializedName("DISPATCH_TIME")
    @Expose
    private String DISPATCHTIME;
    @SerializedName("E_BILL_NO")
    @Expose
    private String EBILLNO;
    @SerializedName("E_CNTRNO")
    @Expose
    private String ECNTRNO;
    @SerializedName("E_DC_INDATE")
    @Expose
    private String EDCINDATE;
    @SerializedName("E_DC_OUTDATE")
    @Expose
    private String EDCOUTDATE;
    @SerializedName("E_EIRNO")
    @Expose
    private String EEIRNO;
    @Expose
    private Integer EEIRSEQNO;
    @SerializedName("E_EIRTYPE")
    @Expose
    private String EEIRTYPE;
    @SerializedName("E_INDEPOT")
    @Expose
    private String EINDEPOT;
    @SerializedName("E_INDEPOTNAME_CN")
    @Expose
    private String EINDEPOTNAMECN;
    @SerializedName("E_IN_TRUCKNO")
    @Expose
    private String EINTRUCKNO;
    @SerializedName("E_OUTDEPOT")
    @Expose
    private String EOUTDEPOT;
    @SerializedName("E_OUTDEPOTNAME_CN")
    @Expose
    private String EOUTDEPOTNAMECN;
    @SerializedName("E_SEALNO")
    @Expose
    private String ESEALNO;
    @SerializedName("E_SIZEOFCNTR")
    @Expose
    private String ESIZEOFCNTR;
    @SerializedName("E_TRUCKNO")
    @Expose
    private String ETRUCKNO;
    @SerializedName("E_TYPEOFCNTR")
    @Expose
    private String ETYPEOFCNTR;
    @SerializedName("E_VES_SAILINGDATE")
    @Expose
    private String EVESSAILINGDATE;
    @SerializedName("E_VES_VESSELNAMECN")
    @Expose
    private String EVESVESSELNAMECN;
    @SerializedName("E_VES_VESSELNAMEEN")
    @Expose
    private String EVESVESSELNAMEEN;
    @SerializedName("E_VES_VOYAGE")
    @Expose
    private String EVESVOYAGE;
    /**
     * This is also keyed by the field name rather than an underscored key. It is kept as a String,
     * not a boolean.
     */
    @Expose
    private String HIGHPRIORITY;
    @SerializedName("MT_CUTDATE")
    @Expose
    private String MTCUTDATE;
    @SerializedName("MT_INDATE")
    @Expose
    private String MTINDATE;
    @SerializedName("MT_OUTDATE")
    @Expose
    private String MTOUTDATE;
    @SerializedName("MT_PASSFLAG")
    @Expose
    private String MTPASSFLAG;
    /**
     * The JSON key stays "SDID" even though the accessors are named getDISPATCHID and
     * setDISPATCHID. Renaming the accessors does not change what Gson reads or writes.
     */
    @SerializedName("SDID")
    @Expose
    private Integer SDID;
    @SerializedName("SEAL_PIC")
    @Expose
    private String SEALPIC;
    @SerializedName("TC_LOAD_DEPOT")
    @Expose
    private String TCLOADDEPOT;
    @SerializedName("TC_OPERTYPE")
    @Expose
    private String TCOPERTYPE;
    @SerializedName("VEHICLENO")
    @Expose
    private String VEHICLENO;

    /**
     * @return The CONFIRMSTATUS
     */
    public String getCONFIRMSTATUS() {
        // This passes through StringUtils.nullToEmpty, as do getECNTRNO, getEINDEPOTNAMECN,
        // getEOUTDEPOTNAMECN, getESIZEOFCNTR and getETYPEOFCNTR. Every other getter returns the
        // raw field, which is null when the key was absent. Gson serialization reads the field,
        // not this getter, so it still sees null.
        return StringUtils.nullToEmpty(CONFIRMSTATUS);
    }

    /**
     * @return The CONTBACKPIC
     */
    public String getCONTBACKPIC() {
        return CONTBACKPIC;
    }

    /**
     * @return The SDID
     */
    public Integer getDISPATCHID() {
        // This exposes the SDID field under a different name. It is null when the key was absent.
        return SDID;
    }

    /**
     * @return The DISPATCHTIME
     */
    public String getDISPATCHTIME() {
        // Date and time fields keep the raw strings from JSON. No parsing or format check happens
        // here.
        return DISPATCHTIME;
    }

    /**
     * @return The EBILLNO
     */
    public String getEBILLNO() {
        return EBILLNO;
    }

    /**
     * @return The ECNTRNO
     */
    public String getECNTRNO() {
        // Null handling is the same as in getCONFIRMSTATUS.
        return StringUtils.nullToEmpty(ECNTRNO);
    }

    /**
     * @return The EDCINDATE
     */
    public String getEDCINDATE() {
        return EDCINDATE;
    }

    /**
     * @return The EDCOUTDATE
     */
    public String getEDCOUTDATE() {
        return EDCOUTDATE;
    }

    /**
     * @return The EEIRNO
     */
    public String getEEIRNO() {
        return EEIRNO;
    }

    /**
     * @return The EEIRSEQNO
     */
    public Integer getEEIRSEQNO() {
        // This may be null. Assigning it to an int unboxes it and throws when the key was absent.
        return EEIRSEQNO;
    }

    /**
     * @return The EEIRTYPE
     */
    public String getEEIRTYPE() {
        return EEIRTYPE;
    }

    /**
     * @return The EINDEPOT
     */
    public String getEINDEPOT() {
        return EINDEPOT;
    }

    /**
     * @return The EINDEPOTNAMECN
     */
    public String getEINDEPOTNAMECN() {
        return StringUtils.nullToEmpty(EINDEPOTNAMECN);
    }

    /**
     * @return The EINTRUCKNO
     */
    public String getEINTRUCKNO() {
        return EINTRUCKNO;
    }

    /**
     * @return The EOUTDEPOT
     */
    public String getEOUTDEPOT() {
        return EOUTDEPOT;
    }

    /**
     * @return The EOUTDEPOTNAMECN
     */
    public String getEOUTDEPOTNAMECN() {
        return StringUtils.nullToEmpty(EOUTDEPOTNAMECN);
    }

    /**
     * @return The ESEALNO
     */
    public String getESEALNO() {
        return ESEALNO;
    }

    /**
     * @return The ESIZEOFCNTR
     */
    public String getESIZEOFCNTR() {
        return StringUtils.nullToEmpty(ESIZEOFCNTR);
    }

    /**
     * @return The ETRUCKNO
     */
    public String getETRUCKNO() {
        return ETRUCKNO;
    }

    /**
     * @return The ETYPEOFCNTR
     */
    public String getETYPEOFCNTR() {
        return StringUtils.nullToEmpty(ETYPEOFCNTR);
    }

    /**
     * @return The EVESSAILINGDATE
     */
    public String getEVESSAILINGDATE() {
        return EVESSAILINGDATE;
    }

    /**
     * @return The EVESVESSELNAMECN
     */
    public String getEVESVESSELNAMECN() {
        return EVESVESSELNAMECN;
    }

    /**
     * @return The EVESVESSELNAMEEN
     */
    public String getEVESVESSELNAMEEN() {
        return EVESVESSELNAMEEN;
    }

    /**
     * @return The EVESVOYAGE
     */
    public String getEVESVOYAGE() {
        return EVESVOYAGE;
    }

    /**
     * @return The HIGHPRIORITY
     */
    public String getHIGHPRIORITY() {
        return HIGHPRIORITY;
    }

    /**
     * @return The MTCUTDATE
     */
    public String getMTCUTDATE() {
        return MTCUTDATE;
    }

    /**
     * @return The MTINDATE
     */
    public String getMTINDATE() {
        return MTINDATE;
    }

    /**
     * @return The MTOUTDATE
     */
    public String getMTOUTDATE() {
        return MTOUTDATE;
    }

    /**
     * @return The MTPASSFLAG
     */
    public String getMTPASSFLAG() {
        return MTPASSFLAG;
    }


    /**
     * @return The SEALPIC
     */
    public String getSEALPIC() {
        return SEALPIC;
    }

    /**
     * @return The TCLOADDEPOT
     */
    public String getTCLOADDEPOT() {
        return TCLOADDEPOT;
    }

    /**
     * @return The TCOPERTYPE
     */
    public String getTCOPERTYPE() {
        return TCOPERTYPE;
    }

    /**
     * @return The VEHICLENO
     */
    public String getVEHICLENO() {
        return VEHICLENO;
    }

    /**
     * @param CONFIRMSTATUS The CONFIRM_STATUS
     */
    public void setCONFIRMSTATUS(String CONFIRMSTATUS) {
        // The value is stored as given, including null. Only the getter normalizes it.
        this.CONFIRMSTATUS = CONFIRMSTATUS;
    }

    /**
     * @param CONTBACKPIC The CONTBACK_PIC
     */
    public void setCONTBACKPIC(String CONTBACKPIC) {
        this.CONTBACKPIC = CONTBACKPIC;
    }

    /**
     * @param SDID The SDID
     */
    public void setDISPATCHID(Integer SDID) {
        // This writes SDID, the field serialized under the key "SDID".
        this.SDID = SDID;
    }

    /**
     * @param DISPATCHTIME The DISPATCH_TIME
     */
    public void setDISPATCHTIME(String DISPATCHTIME) {
        this.DISPATCHTIME = DISPATCHTIME;
    }

    /**
     * @param EBILLNO The E_BILL_NO
     */
    public void setEBILLNO(String EBILLNO) {
        this.EBILLNO = EBILLNO;
    }


    /**
     * @param ECNTRNO The E_CNTRNO
     */
    public void setECNTRNO(String ECNTRNO) {
        this.ECNTRNO = ECNTRNO;
    }

    /**
     * @param EDCINDATE The E_DC_INDATE
     */
    public void setEDCINDATE(String EDCINDATE) {
        this.EDCINDATE = EDCINDATE;
    }

    /**
     * @param EDCOUTDATE The E_DC_OUTDATE
     */
    public void setEDCOUTDATE(String EDCOUTDATE) {
        this.EDCOUTDATE = EDCOUTDATE;
    }

    /**
     * @param EEIRNO The E_EIRNO
     */
    public void setEEIRNO(String EEIRNO) {
        this.EEIRNO = EEIRNO;
    }

    /**
     * @param EEIRSEQNO The EEIRSEQNO
     */
    public void setEEIRSEQNO(Integer EEIRSEQNO) {
        this.EEIRSEQNO = EEIRSEQNO;
    }

    /**
     * @param EEIRTYPE The E_EIRTYPE
     */
    public void setEEIRTYPE(String EEIRTYPE) {
        this.EEIRTYPE = EEIRTYPE;
    }

    /**
     * @param EINDEPOT The E_INDEPOT
     */
    public void setEINDEPOT(String EINDEPOT) {
        this.EINDEPOT = EINDEPOT;
    }

    /**
     * @param EINDEPOTNAMECN The E_INDEPOTNAME_CN
     */
    public void setEINDEPOTNAMECN(String EINDEPOTNAMECN) {
        this.EINDEPOTNAMECN = EINDEPOTNAMECN;
    }

    /**
     * @param EINTRUCKNO The E_IN_TRUCKNO
     */
    public void setEINTRUCKNO(String EINTRUCKNO) {
        this.EINTRUCKNO = EINTRUCKNO;
    }

    /**
     * @param EOUTDEPOT The E_OUTDEPOT
     */
    public void setEOUTDEPOT(String EOUTDEPOT) {
        this.EOUTDEPOT = EOUTDEPOT;
    }

    /**
     * @param EOUTDEPOTNAMECN The E_OUTDEPOTNAME_CN
     */
    public void setEOUTDEPOTNAMECN(String EOUTDEPOTNAMECN) {
        this.EOUTDEPOTNAMECN = EOUTDEPOTNAMECN;
    }

    /**
     * @param ESEALNO The E_SEALNO
     */
    public void setESEALNO(String ESEALNO) {
        this.ESEALNO = ESEALNO;
    }

    /**
     * @param ESIZEOFCNTR The E_SIZEOFCNTR
     */
    public void setESIZEOFCNTR(String ESIZEOFCNTR) {
        this.ESIZEOFCNTR = ESIZEOFCNTR;
    }

    /**
     * @param ETRUCKNO The E_TRUCKNO
     */
    public void setETRUCKNO(String ETRUCKNO) {
        this.ETRUCKNO = ETRUCKNO;
    }

    /**
     * @param ETYPEOFCNTR The E_TYPEOFCNTR
     */
    public void setETYPEOFCNTR(String ETYPEOFCNTR) {
        this.ETYPEOFCNTR = ETYPEOFCNTR;
    }

    /**
     * @param EVESSAILINGDATE The E_VES_SAILINGDATE
     */
    public void setEVESSAILINGDATE(String EVESSAILINGDATE) {
        this.EVESSAILINGDATE = EVESSAILINGDATE;
    }

    /**
     * @param EVESVESSELNAMECN The E_VES_VESSELNAMECN
     */
    public void setEVESVESSELNAMECN(String EVESVESSELNAMECN) {
        this.EVESVESSELNAMECN = EVESVESSELNAMECN;
    }

    /**
     * @param EVESVESSELNAMEEN The E_VES_VESSELNAMEEN
     */
    public void setEVESVESSELNAMEEN(String EVESVESSELNAMEEN) {
        this.EVESVESSELNAMEEN = EVESVESSELNAMEEN;
    }

    /**
     * @param EVESVOYAGE The E_VES_VOYAGE
     */
    public void setEVESVOYAGE(String EVESVOYAGE) {
        this.EVESVOYAGE = EVESVOYAGE;
    }

    /**
     * @param HIGHPRIORITY The HIGHPRIORITY
     */
    public void setHIGHPRIORITY(String HIGHPRIORITY) {
        this.HIGHPRIORITY = HIGHPRIORITY;
    }

    /**
     * @param MTCUTDATE The MT_CUTDATE
     */
    public void setMTCUTDATE(String MTCUTDATE) {
        this.MTCUTDATE = MTCUTDATE;
    }

    /**
     * @param MTINDATE The MT_INDATE
     */
    public void setMTINDATE(String MTINDATE) {
        this.MTINDATE = MTINDATE;
    }

    /**
     * @param MTOUTDATE The MT_OUTDATE
     */
    public void setMTOUTDATE(String MTOUTDATE) {
        this.MTOUTDATE = MTOUTDATE;
    }

    /**
     * @param MTPASSFLAG The MT_PASSFLAG
     */
    public void setMTPASSFLAG(String MTPASSFLAG) {
        this.MTPASSFLAG = MTPASSFLAG;
    }



    /**
     * @param SEALPIC The SEAL_PIC
     */
    public void setSEALPIC(String SEALPIC) {
        this.SEALPIC = SEALPIC;
    }

    /**
     * @param TCLOADDEPOT The TC_LOAD_DEPOT
     */
    public void setTCLOADDEPOT(String TCLOADDEPOT) {
        this.TCLOADDEPOT = TCLOADDEPOT;
    }

    /**
     * @param TCOPERTYPE The TC_OPERTYPE
     */
    public void setTCOPERTYPE(String TCOPERTYPE) {
        this.TCOPERTYPE = TCOPERTYPE;
    }

    /**
     * @param VEHICLENO The VEHICLENO
     */
    public void setVEHICLENO(String VEHICLENO) {
        this.VEHICLENO = VEHICLENO;
    }

}
