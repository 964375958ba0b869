/*
 * Holds a Serializable, Gson-mapped record of four strings and one Object field. CORPSNAME binds
 * to the JSON key CORP_SNAME, and the other fields bind under their own names.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorplistData implements Serializable {

    /**
     * Each class checks only its own UID, so sharing BrokenDatum's value has no effect. Changing
     * it, however, breaks the deserializing of earlier instances.
     */
    private static final long serialVersionUID = 1385985961268515873L;
    @Expose
    private String CNO;
    @Expose
    @SerializedName("CORP_SNAME")
    private String CORPSNAME;
    /**
     * Because this field is an Object, it receives whatever Gson builds from the JSON value. Java
     * serialization throws NotSerializableException if that value is not serializable.
     */
    @Expose
    private Object OLDCNO;
    @Expose
    private String PINYIN;
    @Expose
    private String PY;

    public String getCNO() {
        return CNO;
    }

    public void setCNO(String CNO) {
        this.CNO = CNO;
    }

    public String getCORPSNAME() {
        return CORPSNAME;
    }

    public void setCORPSNAME(String CORPSNAME) {
        this.CORPSNAME = CORPSNAME;
    }

    public Object getOLDCNO() {
        return OLDCNO;
    }

    public void setOLDCNO(Object OLDCNO) {
        this.OLDCNO = OLDCNO;
    }

    public String getPINYIN() {
        return PINYIN;
    }

    public void setPINYIN(String PINYIN) {
        this.PINYIN = PINYIN;
    }

    public String getPY() {
        return PY;
    }

    public void setPY(String PY) {
        this.PY = PY;
    }

}
