package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This Gson model is also Serializable. Beside the JSON fields it carries a select flag that is
 * written and read like the others.
 */
public class PowerList implements Serializable{

    /**
     * This differs from the value in OrderDatum and YardChild. Changing it makes Java
     * deserialization of instances written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2385955961268514872L;

    /**
     * Because the type is Object, Gson picks the runtime type from the JSON. A string becomes
     * String, a number Double, an object a map, and null stays null. Callers must check the type
     * before casting. The same applies to ACCEPTDATE, OLDSDID and REMARK.
     */
    @SerializedName("ACCEPT_BY")
    @Expose
    private Object ACCEPTBY;
    @SerializedName("ACCEPT_DATE")
    @Expose
    private Object ACCEPTDATE;
    @SerializedName("E_BILL_NO")
    @Expose
    private String EBILLNO;
    @SerializedName("E_CNTRNO")
    @Expose
    private String ECNTRNO;
    @SerializedName("E_EIRTYPE")
    @Expose
    private String EEIRTYPE;
    @SerializedName("E_FEECLIENT_NAME")
    @Expose
    private String EFEECLIENTNAME;
    @SerializedName("E_INDEPOTNAME_CN")
    @Expose
    private String EINDEPOTNAMECN;
    /**
     * This is keyed by the field name rather than an underscored key such as OrderDatum's
     * "E_EIRNO".
     */
    @Expose
    private String EIRNO;
    @SerializedName("E_OUTDEPOTNAME_CN")
    @Expose
    private String EOUTDEPOTNAMECN;
    @SerializedName("E_SIZEOFCNTR")
    @Expose
    private String ESIZEOFCNTR;
    @SerializedName("E_S_TRAILER_CORP_CN")
    @Expose
    private String ESTRAILERCORPCN;
    @SerializedName("E_TRAILER_CORP_CN")
    @Expose
    private String ETRAILERCORPCN;
    @SerializedName("E_TYPEOFCNTR")
    @Expose
    private String ETYPEOFCNTR;
    @SerializedName("INSERT_BY")
    @Expose
    private String INSERTBY;
    @SerializedName("INSERT_DATE")
    @Expose
    private String INSERTDATE;
    @Expose
    private String ISFEECLIENT;
    @SerializedName("NEW_CORP_CN")
    @Expose
    private String NEWCORPCN;
    @SerializedName("OLD_CORP_CN")
    @Expose
    private String OLDCORPCN;
    /**
     * A numeric OLDSDID arrives as Double, so 123 reads back as 123.0. Without conversion it will
     * not equals() the Integer SDID.
     */
    @Expose
    private Object OLDSDID;
    @Expose
    private Object REMARK;
    /**
     * As a boxed Integer it is null when absent.
     */
    @Expose
    private Integer SDID;
    @Expose
    private String STATUS;

    @Expose
    private boolean select;

    /**
     * @return The ACCEPTBY
     */
    public Object getACCEPTBY() {
        // This returns whatever type Gson produced, as described at the field.
        return ACCEPTBY;
    }

    /**
     * @return The ACCEPTDATE
     */
    public Object getACCEPTDATE() {
        return ACCEPTDATE;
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
        return ECNTRNO;
    }

    /**
     * @return The EEIRTYPE
     */
    public String getEEIRTYPE() {
        return EEIRTYPE;
    }

    /**
     * @return The EFEECLIENTNAME
     */
    public String getEFEECLIENTNAME() {
        return EFEECLIENTNAME;
    }

    /**
     * @return The EINDEPOTNAMECN
     */
    public String getEINDEPOTNAMECN() {
        return EINDEPOTNAMECN;
    }

    /**
     * @return The EIRNO
     */
    public String getEIRNO() {
        return EIRNO;
    }

    /**
     * @return The EOUTDEPOTNAMECN
     */
    public String getEOUTDEPOTNAMECN() {
        return EOUTDEPOTNAMECN;
    }

    /**
     * @return The ESIZEOFCNTR
     */
    public String getESIZEOFCNTR() {
        return ESIZEOFCNTR;
    }

    /**
     * @return The ESTRAILERCORPCN
     */
    public String getESTRAILERCORPCN() {
        return ESTRAILERCORPCN;
    }

    /**
     * @return The ETRAILERCORPCN
     */
    public String getETRAILERCORPCN() {
        return ETRAILERCORPCN;
    }

    /**
     * @return The ETYPEOFCNTR
     */
    public String getETYPEOFCNTR() {
        return ETYPEOFCNTR;
    }

    /**
     * @return The INSERTBY
     */
    public String getINSERTBY() {
        return INSERTBY;
    }

    /**
     * @return The INSERTDATE
     */
    public String getINSERTDATE() {
        return INSERTDATE;
    }

    /**
     * @return The ISFEECLIENT
     */
    public String getISFEECLIENT() {
        return ISFEECLIENT;
    }

    /**
     * @return The NEWCORPCN
     */
    public String getNEWCORPCN() {
        return NEWCORPCN;
    }

    /**
     * @return The OLDCORPCN
     */
    public String getOLDCORPCN() {
        return OLDCORPCN;
    }

    /**
     * @return The OLDSDID
     */
    public Object getOLDSDID() {
        return OLDSDID;
    }

    /**
     * @return The REMARK
     */
    public Object getREMARK() {
        return REMARK;
    }

    /**
     * @return The SDID
     */
    public Integer getSDID() {
        return SDID;
    }

    /**
     * @return The STATUS
     */
    public String getSTATUS() {
        return STATUS;
    }

    /**
     * The "is" prefix matches the primitive boolean, which is never null.
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * @param ACCEPTBY The ACCEPT_BY
     */
    public void setACCEPTBY(Object ACCEPTBY) {
        // This accepts any Object, so a value set here need not match the types Gson produces.
        this.ACCEPTBY = ACCEPTBY;
    }

    /**
     * @param ACCEPTDATE The ACCEPT_DATE
     */
    public void setACCEPTDATE(Object ACCEPTDATE) {
        this.ACCEPTDATE = ACCEPTDATE;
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
     * @param EEIRTYPE The E_EIRTYPE
     */
    public void setEEIRTYPE(String EEIRTYPE) {
        this.EEIRTYPE = EEIRTYPE;
    }

    /**
     * @param EFEECLIENTNAME The E_FEECLIENT_NAME
     */
    public void setEFEECLIENTNAME(String EFEECLIENTNAME) {
        this.EFEECLIENTNAME = EFEECLIENTNAME;
    }

    /**
     * @param EINDEPOTNAMECN The E_INDEPOTNAME_CN
     */
    public void setEINDEPOTNAMECN(String EINDEPOTNAMECN) {
        this.EINDEPOTNAMECN = EINDEPOTNAMECN;
    }

    /**
     * @param EIRNO The EIRNO
     */
    public void setEIRNO(String EIRNO) {
        this.EIRNO = EIRNO;
    }

    /**
     * @param EOUTDEPOTNAMECN The E_OUTDEPOTNAME_CN
     */
    public void setEOUTDEPOTNAMECN(String EOUTDEPOTNAMECN) {
        this.EOUTDEPOTNAMECN = EOUTDEPOTNAMECN;
    }

    /**
     * @param ESIZEOFCNTR The E_SIZEOFCNTR
     */
    public void setESIZEOFCNTR(String ESIZEOFCNTR) {
        this.ESIZEOFCNTR = ESIZEOFCNTR;
    }

    /**
     * @param ESTRAILERCORPCN The E_S_TRAILER_CORP_CN
     */
    public void setESTRAILERCORPCN(String ESTRAILERCORPCN) {
        this.ESTRAILERCORPCN = ESTRAILERCORPCN;
    }

    /**
     * @param ETRAILERCORPCN The E_TRAILER_CORP_CN
     */
    public void setETRAILERCORPCN(String ETRAILERCORPCN) {
        this.ETRAILERCORPCN = ETRAILERCORPCN;
    }

    /**
     * @param ETYPEOFCNTR The E_TYPEOFCNTR
     */
    public void setETYPEOFCNTR(String ETYPEOFCNTR) {
        this.ETYPEOFCNTR = ETYPEOFCNTR;
    }

    /**
     * @param INSERTBY The INSERT_BY
     */
    public void setINSERTBY(String INSERTBY) {
        this.INSERTBY = INSERTBY;
    }

    /**
     * @param INSERTDATE The INSERT_DATE
     */
    public void setINSERTDATE(String INSERTDATE) {
        this.INSERTDATE = INSERTDATE;
    }

    /**
     * @param ISFEECLIENT The ISFEECLIENT
     */
    public void setISFEECLIENT(String ISFEECLIENT) {
        this.ISFEECLIENT = ISFEECLIENT;
    }

    /**
     * @param NEWCORPCN The NEW_CORP_CN
     */
    public void setNEWCORPCN(String NEWCORPCN) {
        this.NEWCORPCN = NEWCORPCN;
    }

    /**
     * @param OLDCORPCN The OLD_CORP_CN
     */
    public void setOLDCORPCN(String OLDCORPCN) {
        this.OLDCORPCN = OLDCORPCN;
    }

    /**
     * @param OLDSDID The OLDSDID
     */
    public void setOLDSDID(Object OLDSDID) {
        this.OLDSDID = OLDSDID;
    }

    /**
     * @param REMARK The REMARK
     */
    public void setREMARK(Object REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * @param SDID The SDID
     */
    public void setSDID(Integer SDID) {
        this.SDID = SDID;
    }

    /**
     * @param STATUS The STATUS
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
