/*
 * Holds one record whose two String fields Gson fills from the underscored JSON keys DOCK_CN and
 * DOCK_EN, and the getters return them unchanged.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DockList {

	@Expose
	@SerializedName("DOCK_CN")
	private String DOCKCN;
	@Expose
	@SerializedName("DOCK_EN")
	private String DOCKEN;

	public String getDOCKCN() {
		return DOCKCN;
	}

	public String getDOCKEN() {
		return DOCKEN;
	}

	public void setDOCKCN(String dOCKCN) {
		DOCKCN = dOCKCN;
	}

	public void setDOCKEN(String dOCKEN) {
		DOCKEN = dOCKEN;
	}

}
