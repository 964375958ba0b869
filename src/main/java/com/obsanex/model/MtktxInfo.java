/*
 * Holds one Gson-mapped record of five String fields whose JSON keys match their names, with
 * getters and setters that only store and return them.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

public class MtktxInfo {

	@Expose
	private String CANTX;
	@Expose
	private String LOCKFLAG;
	@Expose
	private String REMARK;
	@Expose
	private String SLOT;
	@Expose
	private String TXREMARK;

	public String getCANTX() {
		return CANTX;
	}

	public String getLOCKFLAG() {
		return LOCKFLAG;
	}

	public String getREMARK() {
		return REMARK;
	}

	public String getSLOT() {
		return SLOT;
	}

	public String getTXREMARK() {
		return TXREMARK;
	}

	public void setCANTX(String cANTX) {
		CANTX = cANTX;
	}

	public void setLOCKFLAG(String lOCKFLAG) {
		LOCKFLAG = lOCKFLAG;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public void setSLOT(String sLOT) {
		SLOT = sLOT;
	}

	/**
	 * Writes TXREMARK; the parameter name rEMARK does not refer to the REMARK field.
	 */
	public void setTXREMARK(String rEMARK) {
		TXREMARK = rEMARK;
	}

}
