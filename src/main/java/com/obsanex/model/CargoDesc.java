/*
 * Holds a Gson-mapped record that mixes strings, two Double fields and an Integer. SerializedName
 * supplies the underscored keys, such as S_CBM, for fields whose names lack the underscores.
 * Fields without SerializedName, such as the flag strings, bind under their exact names, so
 * renaming one of them changes its JSON key. The class is not Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDesc {
    @Expose
    private String CARGODESC;
    @Expose
    @SerializedName("CARGODESC_CARGO")
    private String CARGODESCCARGO;
    @Expose
    @SerializedName("CARGO_QRCODE")
    private String CARGOQRCODE;
    @Expose
    private String CKCYFLAG;
    @Expose
    private String CUSTOMPASSFLAG;
    @Expose
    private String GJPASSFLAG;
    @Expose
    private String LOCS;
    @Expose
    @SerializedName("P_LOCATION_NO")
    private String PLOCATIONNO;
    /**
     * This field is a String, but Gson also accepts a JSON number here and stores its text, so 12
     * arrives as "12".
     */
    @Expose
    @SerializedName("QTY_C")
    private String QTYC;
    /**
     * An absent key leaves these Double fields null, so unboxing one into double arithmetic throws
     * NullPointerException. Gson does not put 0.0 in their place.
     */
    @Expose
    @SerializedName("S_CBM")
    private Double SCBM;
    @Expose
    @SerializedName("S_KGS")
    private Double SKGS;
    /**
     * A fractional value such as 2.5 fails to bind to this Integer, and Gson throws
     * JsonSyntaxException.
     */
    @Expose
    @SerializedName("S_QTY")
    private Integer SQTY;
    @Expose
    private String TERMINALPASSFLAG;

    public String getCARGODESC() {
        return CARGODESC;
    }

    public void setCARGODESC(String CARGODESC) {
        this.CARGODESC = CARGODESC;
    }

    public String getCARGODESCCARGO() {
        return CARGODESCCARGO;
    }

    public void setCARGODESCCARGO(String CARGODESCCARGO) {
        this.CARGODESCCARGO = CARGODESCCARGO;
    }

    public String getCARGOQRCODE() {
        return CARGOQRCODE;
    }

    public void setCARGOQRCODE(String CARGOQRCODE) {
        this.CARGOQRCODE = CARGOQRCODE;
    }

    public String getCKCYFLAG() {
        return CKCYFLAG;
    }

    public void setCKCYFLAG(String CKCYFLAG) {
        this.CKCYFLAG = CKCYFLAG;
    }

    public String getCUSTOMPASSFLAG() {
        return CUSTOMPASSFLAG;
    }

    public void setCUSTOMPASSFLAG(String CUSTOMPASSFLAG) {
        this.CUSTOMPASSFLAG = CUSTOMPASSFLAG;
    }

    public String getGJPASSFLAG() {
        return GJPASSFLAG;
    }

    public void setGJPASSFLAG(String GJPASSFLAG) {
        this.GJPASSFLAG = GJPASSFLAG;
    }

    public String getLOCS() {
        return LOCS;
    }

    public void setLOCS(String LOCS) {
        this.LOCS = LOCS;
    }

    public String getPLOCATIONNO() {
        return PLOCATIONNO;
    }

    public void setPLOCATIONNO(String PLOCATIONNO) {
        this.PLOCATIONNO = PLOCATIONNO;
    }

    public String getQTYC() {
        return QTYC;
    }

    public void setQTYC(String QTYC) {
        this.QTYC = QTYC;
    }

    public Double getSCBM() {
        return SCBM;
    }

    public void setSCBM(Double SCBM) {
        this.SCBM = SCBM;
    }

    public Double getSKGS() {
        return SKGS;
    }

    public void setSKGS(Double SKGS) {
        this.SKGS = SKGS;
    }

    public Integer getSQTY() {
        return SQTY;
    }

    public void setSQTY(Integer SQTY) {
        this.SQTY = SQTY;
    }

    public String getTERMINALPASSFLAG() {
        return TERMINALPASSFLAG;
    }

    public void setTERMINALPASSFLAG(String TERMINALPASSFLAG) {
        this.TERMINALPASSFLAG = TERMINALPASSFLAG;
    }
}
