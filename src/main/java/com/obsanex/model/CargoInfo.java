/*
 * Holds a Gson-mapped record whose fields carry no SerializedName, so each field binds to the JSON
 * key spelled exactly like it, such as BLNO or SEQNO. Gson reads the fields directly, so renaming
 * any field changes the key it maps to, and the field stays null on input for JSON that still uses
 * the old key. The class has no logic beyond its getters and setters.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

public class CargoInfo {
    @Expose
    private String BLNO;
    @Expose
    private String CKTRAY;
    @Expose
    private String HSCODE;
    @Expose
    private Double KGS;
    /**
     * This field is parsed as a number: a JSON string such as "12.5" still binds, but non-numeric
     * text makes Gson throw JsonSyntaxException.
     */
    @Expose
    private Double MARKS;
    @Expose
    private String NAME;
    /**
     * As with SEQNO below, whole values bind while a fractional one such as 3.5 fails. An absent
     * key leaves null.
     */
    @Expose
    private Integer QTY;
    @Expose
    private Integer SEQNO;
    @Expose
    private String SPEC;
    @Expose
    private String STATUS;
    @Expose
    private String TICKET;
    @Expose
    private String UNIT;
    @Expose
    private String VOYAGE;

    public String getBLNO() {
        return BLNO;
    }

    public void setBLNO(String BLNO) {
        this.BLNO = BLNO;
    }

    public String getCKTRAY() {
        return CKTRAY;
    }

    public void setCKTRAY(String CKTRAY) {
        this.CKTRAY = CKTRAY;
    }

    public String getHSCODE() {
        return HSCODE;
    }

    public void setHSCODE(String HSCODE) {
        this.HSCODE = HSCODE;
    }

    public Double getKGS() {
        return KGS;
    }

    public void setKGS(Double KGS) {
        this.KGS = KGS;
    }

    public Double getMARKS() {
        return MARKS;
    }

    public void setMARKS(Double MARKS) {
        this.MARKS = MARKS;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public Integer getQTY() {
        return QTY;
    }

    public void setQTY(Integer QTY) {
        this.QTY = QTY;
    }

    public Integer getSEQNO() {
        return SEQNO;
    }

    public void setSEQNO(Integer SEQNO) {
        this.SEQNO = SEQNO;
    }

    public String getSPEC() {
        return SPEC;
    }

    public void setSPEC(String SPEC) {
        this.SPEC = SPEC;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getTICKET() {
        return TICKET;
    }

    public void setTICKET(String TICKET) {
        this.TICKET = TICKET;
    }

    public String getUNIT() {
        return UNIT;
    }

    public void setUNIT(String UNIT) {
        this.UNIT = UNIT;
    }

    public String getVOYAGE() {
        return VOYAGE;
    }

    public void setVOYAGE(String VOYAGE) {
        this.VOYAGE = VOYAGE;
    }
}
