package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This maps only the E_CNTRNO and E_EIRNO keys. Its getters return the raw fields, so unlike
 * OrderDatum.getECNTRNO they return null when a key is absent.
 */
public class ContEirNo {

    @SerializedName("E_CNTRNO")
    @Expose
    private String ECNTRNO;
    @SerializedName("E_EIRNO")
    @Expose
    private String EEIRNO;

    /**
     * @return The ECNTRNO
     */
    public String getECNTRNO() {
        return ECNTRNO;
    }

    /**
     * @return The EEIRNO
     */
    public String getEEIRNO() {
        return EEIRNO;
    }

    /**
     * @param ECNTRNO The E_CNTRNO
     */
    public void setECNTRNO(String ECNTRNO) {
        this.ECNTRNO = ECNTRNO;
    }

    /**
     * @param EEIRNO The E_EIRNO
     */
    public void setEEIRNO(String EEIRNO) {
        this.EEIRNO = EEIRNO;
    }

}
