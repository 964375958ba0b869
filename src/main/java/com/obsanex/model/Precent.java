package com.obsanex.model;

import com.google.gson.annotations.Expose;

/**
 * 进度信息对象
 *
 */
public class Precent {

    @Expose
    private String CORPNAME;
    @Expose
    private Integer TOTAL;
    @Expose
    private Integer WPWJC;
    @Expose
    private Integer WPYJC;
    @Expose
    private Integer YPWJC;
    @Expose
    private Integer YPYJC;

    /**
     * @return The CORPNAME
     */
    public String getCORPNAME() {
        return CORPNAME;
    }

    /**
     * @return The TOTAL
     */
    public Integer getTOTAL() {
        // This may be null, since it has no zero fallback.
        return TOTAL;
    }

    /**
     * @return The WPWJC
     */
    public Object getWPWJC() {
        // Unlike the three getters below, this has no zero fallback and returns null when the key
        // was absent. The declared return type is Object.
        return WPWJC;
    }

    /**
     * @return The WPYJC
     */
    public Integer getWPYJC() {

        // An absent key reads as 0, so callers can unbox safely. As a result, an absent value and
        // an explicit 0 look the same.
        if (WPYJC == null) {
            return 0;
        }
        return WPYJC;
    }

    /**
     * @return The YPWJC
     */
    public Integer getYPWJC() {
        if (YPWJC == null) {
            return 0;
        }

        return YPWJC;
    }

    /**
     * @return The YPYJC
     */
    public Integer getYPYJC() {

        if (YPYJC == null) {
            return 0;
        }
        return YPYJC;
    }

    /**
     * @param CORPNAME The CORPNAME
     */
    public void setCORPNAME(String CORPNAME) {
        this.CORPNAME = CORPNAME;
    }

    /**
     * @param TOTAL The TOTAL
     */
    public void setTOTAL(Integer TOTAL) {
        this.TOTAL = TOTAL;
    }

    /**
     * @param WPWJC The WPWJC
     */
    public void setWPWJC(Integer WPWJC) {
        this.WPWJC = WPWJC;
    }

    /**
     * @param WPYJC The WPYJC
     */
    public void setWPYJC(Integer WPYJC) {
        this.WPYJC = WPYJC;
    }

    /**
     * @param YPWJC The YPWJC
     */
    public void setYPWJC(Integer YPWJC) {
        this.YPWJC = YPWJC;
    }

    /**
     * @param YPYJC The YPYJC
     */
    public void setYPYJC(Integer YPYJC) {
        this.YPYJC = YPYJC;
    }

}
