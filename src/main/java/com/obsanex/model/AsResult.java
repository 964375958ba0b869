/*
 * Holds a Gson-mapped pair of strings read from the JSON keys AI_N and AS_RETURNMSG. The field
 * names drop the underscores, so only the SerializedName values tie the fields to the JSON.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AsResult {
    @Expose
    @SerializedName("AI_N")
    private String AIN;
    @Expose
    @SerializedName("AS_RETURNMSG")
    private String ASRETURNMSG;

    public String getAIN() {
        return AIN;
    }

    public void setAIN(String AIN) {
        this.AIN = AIN;
    }

    public String getASRETURNMSG() {
        return ASRETURNMSG;
    }

    public void setASRETURNMSG(String ASRETURNMSG) {
        this.ASRETURNMSG = ASRETURNMSG;
    }
}
