/*
 * Maps one Gson record of four fields with plain accessors, except that the sequence number is
 * returned as text.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

public class DriverlistData {

	@Expose
	private String NAME;
	@Expose
	private String PINYIN;
	@Expose
	private String PY;
	@Expose
	private Integer SEQNO;

	public String getNAME() {
		return NAME;
	}

	public String getPINYIN() {
		return PINYIN;
	}

	public String getPY() {
		return PY;
	}

	/**
	 * String.valueOf turns 12 into "12", and turns a null SEQNO into the four-letter text "null".
	 */
	public String getSEQNO() {
		return String.valueOf(SEQNO);
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public void setPINYIN(String pINYIN) {
		PINYIN = pINYIN;
	}

	public void setPY(String pY) {
		PY = pY;
	}

	public void setSEQNO(Integer sEQNO) {
		SEQNO = sEQNO;
	}

}
