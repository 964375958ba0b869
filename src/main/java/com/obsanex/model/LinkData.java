/*
 * Holds one Gson-mapped, Serializable record of five exposed fields whose JSON keys match the
 * field names, with getters and setters that only store and return values.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LinkData implements Serializable {

	/**
	 * Versions the Java serialized form; changing it stops LinkData objects serialized earlier
	 * from loading.
	 */
	private static final long serialVersionUID = 1385985961268515873L;
	@Expose
	private String DRIVERNAME;
	/**
	 * Boxed, so an absent JSON value leaves it null instead of 0.
	 */
	@Expose
	private Integer DRIVERNO;
	@Expose
	private String TELE;
	@Expose
	private String TRAILERFRAMENO;
	@Expose
	private String TRAILERNO;

	public String getDRIVERNAME() {
		return DRIVERNAME;
	}

	public Integer getDRIVERNO() {
		return DRIVERNO;
	}

	public String getTELE() {
		return TELE;
	}

	public String getTRAILERFRAMENO() {
		return TRAILERFRAMENO;
	}

	public String getTRAILERNO() {
		return TRAILERNO;
	}

	public void setDRIVERNAME(String dRIVERNAME) {
		DRIVERNAME = dRIVERNAME;
	}

	public void setDRIVERNO(Integer dRIVERNO) {
		DRIVERNO = dRIVERNO;
	}

	public void setTELE(String tELE) {
		TELE = tELE;
	}

	public void setTRAILERFRAMENO(String tRAILERFRAMENO) {
		TRAILERFRAMENO = tRAILERFRAMENO;
	}

	public void setTRAILERNO(String tRAILERNO) {
		TRAILERNO = tRAILERNO;
	}

}
