/*
 * Carries one Gson-mapped record of four String fields, REMARK, TERMINAL, TXREMARK and YARD, each
 * read from the JSON key of the same name and exposed through getters and setters that do no
 * checks.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

public class Dock {

	@Expose
	private String REMARK;
	@Expose
	private String TERMINAL;
	@Expose
	private String TXREMARK;
	@Expose
	private String YARD;

	public String getREMARK() {
		return REMARK;
	}

	public String getTERMINAL() {
		return TERMINAL;
	}

	public String getTXREMARK() {
		return TXREMARK;
	}

	public String getYARD() {
		return YARD;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public void setTERMINAL(String tERMINAL) {
		TERMINAL = tERMINAL;
	}

	public void setTXREMARK(String tXREMARK) {
		TXREMARK = tXREMARK;
	}

	public void setYARD(String yARD) {
		YARD = yARD;
	}

}
