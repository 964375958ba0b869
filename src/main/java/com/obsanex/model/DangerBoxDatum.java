/*
 * Holds one record of container data that Gson reads from JSON, and keeps it as a Serializable
 * value object. Each field is filled by its setter or by Gson reflection. Each getter then returns
 * the stored reference unchanged. No method checks, converts or defaults anything, so a field
 * stays null until it is set or present in the input.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DangerBoxDatum implements Serializable {

	/**
	 * Fixes the serialized stream version, so instances written before a field is added or removed
	 * can still be read back; changing this value makes previously serialized instances fail to
	 * load.
	 */
	private static final long serialVersionUID = 1385985961268515873L;
	@Expose
	private String BLNO;
	@Expose
	private Integer CONID;
	@Expose
	private String CONSIGNEE;
	@Expose
	private String CONSIZE;
	@Expose
	private String CONTNO;
	@Expose
	private String CONTYPE;
	@Expose
	private String CUSTPASSFLAG;
	/**
	 * A boxed Double, so a missing or null JSON value leaves it null rather than 0.0; callers that
	 * unbox it must check for null first.
	 */
	@Expose
	private Double DANCLASS;
	@Expose
	private String DCP;
	@Expose
	private String EIRNO;
	@Expose
	@SerializedName("EMERGENCY_ACTION1")
	private String EMERGENCYACTION1;
	@Expose
	@SerializedName("EMERGENCY_ACTION2")
	private String EMERGENCYACTION2;
	@Expose
	private String IMOREX;
	@Expose
	private String IMORIN;
	@Expose
	private String INDATE;
	@Expose
	private String INDATE2;
	/**
	 * Read from the JSON key MT_CONID; as an Integer it stays null when the key is absent.
	 */
	@Expose
	@SerializedName("MT_CONID")
	private Integer MTCONID;
	/**
	 * Typed Object, so Gson keeps whatever JSON value arrives, for example a String, a number or a
	 * map, and callers must check the runtime type before casting.
	 */
	@Expose
	private Object OUTDATE2;
	@Expose
	private String PACKMODE;
	@Expose
	private String SEAL;
	@Expose
	private String SLOT;
	@Expose
	private String TELENO;
	@Expose
	private String TERMINAL;
	@Expose
	private String TERMINALPASSFLAG;
	/**
	 * Also typed Object, so the same runtime-type check applies before it is used.
	 */
	@Expose
	private Object TRUCKNO;
	@Expose
	private String UNDG;
	@Expose
	private String VESSEL;
	@Expose
	private String VOYAGE;
	@Expose
	private String VOYAGECODE;
	@Expose
	private String WARETYPE;

	public String getBLNO() {
		return BLNO;
	}

	public Integer getCONID() {
		return CONID;
	}

	public String getCONSIGNEE() {
		return CONSIGNEE;
	}

	public String getCONSIZE() {
		return CONSIZE;
	}

	public String getCONTNO() {
		return CONTNO;
	}

	public String getCONTYPE() {
		return CONTYPE;
	}

	public String getCUSTPASSFLAG() {
		return CUSTPASSFLAG;
	}

	public Double getDANCLASS() {
		return DANCLASS;
	}

	public String getDCP() {
		return DCP;
	}

	public String getEIRNO() {
		return EIRNO;
	}

	public String getEMERGENCYACTION1() {
		return EMERGENCYACTION1;
	}

	public String getEMERGENCYACTION2() {
		return EMERGENCYACTION2;
	}

	public String getIMOREX() {
		return IMOREX;
	}

	public String getIMORIN() {
		return IMORIN;
	}

	public String getINDATE() {
		return INDATE;
	}

	public String getINDATE2() {
		return INDATE2;
	}

	public Integer getMTCONID() {
		return MTCONID;
	}

	public Object getOUTDATE2() {
		return OUTDATE2;
	}

	public String getPACKMODE() {
		return PACKMODE;
	}

	public String getSEAL() {
		return SEAL;
	}

	public String getSLOT() {
		return SLOT;
	}

	public String getTELENO() {
		return TELENO;
	}

	public String getTERMINAL() {
		return TERMINAL;
	}

	public String getTERMINALPASSFLAG() {
		return TERMINALPASSFLAG;
	}

	public Object getTRUCKNO() {
		return TRUCKNO;
	}

	public String getUNDG() {
		return UNDG;
	}

	public String getVESSEL() {
		return VESSEL;
	}

	public String getVOYAGE() {
		return VOYAGE;
	}

	public String getVOYAGECODE() {
		return VOYAGECODE;
	}

	public String getWARETYPE() {
		return WARETYPE;
	}

	public void setBLNO(String bLNO) {
		BLNO = bLNO;
	}

	public void setCONID(Integer cONID) {
		CONID = cONID;
	}

	public void setCONSIGNEE(String cONSIGNEE) {
		CONSIGNEE = cONSIGNEE;
	}

	public void setCONSIZE(String cONSIZE) {
		CONSIZE = cONSIZE;
	}

	public void setCONTNO(String cONTNO) {
		CONTNO = cONTNO;
	}

	public void setCONTYPE(String cONTYPE) {
		CONTYPE = cONTYPE;
	}

	public void setCUSTPASSFLAG(String cUSTPASSFLAG) {
		CUSTPASSFLAG = cUSTPASSFLAG;
	}

	public void setDANCLASS(Double dANCLASS) {
		DANCLASS = dANCLASS;
	}

	public void setDCP(String dCP) {
		DCP = dCP;
	}

	public void setEIRNO(String eIRNO) {
		EIRNO = eIRNO;
	}

	public void setEMERGENCYACTION1(String eMERGENCYACTION1) {
		EMERGENCYACTION1 = eMERGENCYACTION1;
	}

	public void setEMERGENCYACTION2(String eMERGENCYACTION2) {
		EMERGENCYACTION2 = eMERGENCYACTION2;
	}

	public void setIMOREX(String iMOREX) {
		IMOREX = iMOREX;
	}

	public void setIMORIN(String iMORIN) {
		IMORIN = iMORIN;
	}

	public void setINDATE(String iNDATE) {
		INDATE = iNDATE;
	}

	public void setINDATE2(String iNDATE2) {
		INDATE2 = iNDATE2;
	}

	public void setMTCONID(Integer mTCONID) {
		MTCONID = mTCONID;
	}

	public void setOUTDATE2(Object oUTDATE2) {
		OUTDATE2 = oUTDATE2;
	}

	public void setPACKMODE(String pACKMODE) {
		PACKMODE = pACKMODE;
	}

	public void setSEAL(String sEAL) {
		SEAL = sEAL;
	}

	public void setSLOT(String sLOT) {
		SLOT = sLOT;
	}

	public void setTELENO(String tELENO) {
		TELENO = tELENO;
	}

	public void setTERMINAL(String tERMINAL) {
		TERMINAL = tERMINAL;
	}

	public void setTERMINALPASSFLAG(String tERMINALPASSFLAG) {
		TERMINALPASSFLAG = tERMINALPASSFLAG;
	}

	public void setTRUCKNO(Object tRUCKNO) {
		TRUCKNO = tRUCKNO;
	}

	public void setUNDG(String uNDG) {
		UNDG = uNDG;
	}

	public void setVESSEL(String vESSEL) {
		VESSEL = vESSEL;
	}

	public void setVOYAGE(String vOYAGE) {
		VOYAGE = vOYAGE;
	}

	public void setVOYAGECODE(String vOYAGECODE) {
		VOYAGECODE = vOYAGECODE;
	}

	public void setWARETYPE(String wARETYPE) {
		WARETYPE = wARETYPE;
	}

}
