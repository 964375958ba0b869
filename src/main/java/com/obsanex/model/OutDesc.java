package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 出闸描述对象
 *
 */
public class OutDesc {

    @Expose
    private String BLNO;
    @Expose
    private String CARGODESC;
    @Expose
    private String CKCYFLAG;
    @Expose
    private String CKTRAY;
    /**
     * The pass flags are plain Strings. No allowed values are checked here.
     */
    @Expose
    private String CUSTOMPASSFLAG;
    @Expose
    private String GJPASSFLAG;
    /**
     * This JSON key has an underscore, "LOCATION_NO", unlike the other keys in this class.
     */
    @SerializedName("LOCATION_NO")
    @Expose
    private String LOCATIONNO;
    /**
     * As a boxed Integer it is null when absent. Unboxing it for arithmetic then throws
     * NullPointerException.
     */
    @Expose
    private Integer QTY;
    @Expose
    private String TERMINALPASSFLAG;
    @Expose
    private String TRUCKNO;

    /**
     * @return The BLNO
     */
    public String getBLNO() {
        // The getters return fields unchanged, so any of them may return null.
        return BLNO;
    }

    /**
     * @return The CARGODESC
     */
    public String getCARGODESC() {
        return CARGODESC;
    }

    /**
     * @return The CKCYFLAG
     */
    public String getCKCYFLAG() {
        return CKCYFLAG;
    }

    /**
     * @return The CKTRAY
     */
    public String getCKTRAY() {
        return CKTRAY;
    }

    /**
     * @return The CUSTOMPASSFLAG
     */
    public String getCUSTOMPASSFLAG() {
        return CUSTOMPASSFLAG;
    }

    /**
     * @return The GJPASSFLAG
     */
    public String getGJPASSFLAG() {
        return GJPASSFLAG;
    }

    /**
     * @return The LOCATIONNO
     */
    public String getLOCATIONNO() {
        return LOCATIONNO;
    }

    /**
     * @return The QTY
     */
    public Integer getQTY() {
        return QTY;
    }

    /**
     * @return The TERMINALPASSFLAG
     */
    public String getTERMINALPASSFLAG() {
        return TERMINALPASSFLAG;
    }

    /**
     * @return The TRUCKNO
     */
    public String getTRUCKNO() {
        return TRUCKNO;
    }

    /**
     * @param BLNO The BLNO
     */
    public void setBLNO(String BLNO) {
        this.BLNO = BLNO;
    }

    /**
     * @param CARGODESC The CARGODESC
     */
    public void setCARGODESC(String CARGODESC) {
        this.CARGODESC = CARGODESC;
    }

    /**
     * @param CKCYFLAG The CKCYFLAG
     */
    public void setCKCYFLAG(String CKCYFLAG) {
        this.CKCYFLAG = CKCYFLAG;
    }

    /**
     * @param CKTRAY The CKTRAY
     */
    public void setCKTRAY(String CKTRAY) {
        this.CKTRAY = CKTRAY;
    }

    /**
     * @param CUSTOMPASSFLAG The CUSTOMPASSFLAG
     */
    public void setCUSTOMPASSFLAG(String CUSTOMPASSFLAG) {
        this.CUSTOMPASSFLAG = CUSTOMPASSFLAG;
    }

    /**
     * @param GJPASSFLAG The GJPASSFLAG
     */
    public void setGJPASSFLAG(String GJPASSFLAG) {
        this.GJPASSFLAG = GJPASSFLAG;
    }

    /**
     * @param LOCATIONNO The LOCATION_NO
     */
    public void setLOCATIONNO(String LOCATIONNO) {
        this.LOCATIONNO = LOCATIONNO;
    }

    /**
     * @param QTY The QTY
     */
    public void setQTY(Integer QTY) {
        this.QTY = QTY;
    }

    /**
     * @param TERMINALPASSFLAG The TERMINALPASSFLAG
     */
    public void setTERMINALPASSFLAG(String TERMINALPASSFLAG) {
        this.TERMINALPASSFLAG = TERMINALPASSFLAG;
    }

    /**
     * @param TRUCKNO The TRUCKNO
     */
    public void setTRUCKNO(String TRUCKNO) {
        this.TRUCKNO = TRUCKNO;
    }

}
