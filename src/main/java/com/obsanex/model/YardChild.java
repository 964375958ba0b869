package com.obsanex.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 堆场对象
 *
 */
public class YardChild implements Serializable {

    /**
     * This is the same value as in OrderDatum. Changing it breaks Java deserialization of
     * instances written earlier.
     */
    private static final long serialVersionUID = 2385985961268514872L;

    /**
     * COUNT is kept as a String, so parse it before doing arithmetic.
     */
    @Expose
    private String COUNT;
    @Expose
    private String SLOT;
    @Expose
    private String TERMINAL;

    /**
     * @return The COUNT
     */
    public String getCOUNT() {
        return COUNT;
    }

    /**
     * @return The SLOT
     */
    public String getSLOT() {
        return SLOT;
    }

    /**
     * @return The TERMINAL
     */
    public String getTERMINAL() {
        return TERMINAL;
    }

    /**
     * @param COUNT The COUNT
     */
    public void setCOUNT(String COUNT) {
        this.COUNT = COUNT;
    }

    /**
     * @param SLOT The SLOT
     */
    public void setSLOT(String SLOT) {
        this.SLOT = SLOT;
    }

    /**
     * @param TERMINAL The TERMINAL
     */
    public void setTERMINAL(String TERMINAL) {
        this.TERMINAL = TERMINAL;
    }

}
