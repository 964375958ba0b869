/*
 * Holds a record that Gson builds from JSON. Underscored JSON keys reach their fields through
 * @SerializedName, and the other keys must match the field name exactly. Every accessor returns
 * its field as stored except getJOBTYPE, which parses the stored text into an int on each call,
 * while setJOBTYPE keeps the raw text. Fields typed Object accept whatever JSON value Gson
 * produces for them.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {

	@Expose
	private String ALLOWREFUSE;
	@Expose
	private String CARDPRINTEDNO;
	@Expose
	@SerializedName("CHANGE_SEAL_AUTH")
	private String CHANGESEALAUTH;
	@Expose
	private String CORPCNO;
	@Expose
	private String CORPNAME;
	/**
	 * Integer rather than int, so it stays null when the key is missing.
	 */
	@Expose
	@SerializedName("CORP_SEQNO")
	private Integer CORPSEQNO;
	@Expose
	@SerializedName("DATE_LAST_MODIFIED")
	private String DATELASTMODIFIED;
	@Expose
	@SerializedName("DRIVE_LICENSE")
	private String DRIVELICENSE;
	/**
	 * Object lets Gson store whatever JSON type arrives here, such as a String, a number or a map,
	 * so check the type before casting; OLDSEQNO, POSDATE and REMARK below work the same way.
	 */
	@Expose
	@SerializedName("ENTRY_NO")
	private Object ENTRYNO;
	@Expose
	private String IDCARDNO;
	@Expose
	@SerializedName("ID_PIC")
	private Object IDPIC;
	@Expose
	@SerializedName("INSERT_BY")
	private String INSERTBY;
	@Expose
	@SerializedName("INSERT_DATE")
	private String INSERTDATE;
	@Expose
	private String JOBNO;
	/**
	 * Held as text and converted only in getJOBTYPE, so Gson accepts any string here and a bad
	 * value only surfaces later, when the getter is called.
	 */
	@Expose
	private String JOBTYPE;
	@Expose
	@SerializedName("LAST_MODIFIED_BY")
	private String LASTMODIFIEDBY;
	@Expose
	private String NAME;
	@Expose
	private Object OLDSEQNO;
	@Expose
	private String PASSWORD;
	@Expose
	@SerializedName("POS_DATE")
	private Object POSDATE;
	@Expose
	private Object REMARK;
	@Expose
	private Integer SEQNO;
	@Expose
	private String SEX;
	@Expose
	private String SIMNO;
	@Expose
	private String TELENO;
	@Expose
	private String VALIDFLAG;

	public String getALLOWREFUSE() {
		return ALLOWREFUSE;
	}

	public String getCARDPRINTEDNO() {
		return CARDPRINTEDNO;
	}

	public String getCHANGESEALAUTH() {
		return CHANGESEALAUTH;
	}

	public String getCORPCNO() {
		return CORPCNO;
	}

	public String getCORPNAME() {
		return CORPNAME;
	}

	public Integer getCORPSEQNO() {
		return CORPSEQNO;
	}

	public String getDATELASTMODIFIED() {
		return DATELASTMODIFIED;
	}

	public String getDRIVELICENSE() {
		return DRIVELICENSE;
	}

	public Object getENTRYNO() {
		return ENTRYNO;
	}

	public String getIDCARDNO() {
		return IDCARDNO;
	}

	public Object getIDPIC() {
		return IDPIC;
	}

	public String getINSERTBY() {
		return INSERTBY;
	}

	public String getINSERTDATE() {
		return INSERTDATE;
	}

	public String getJOBNO() {
		return JOBNO;
	}

	/**
	 * Returns 0 when JOBTYPE is null, and otherwise parses it with Integer.valueOf and unboxes it,
	 * so "3" gives 3 and "-1" gives -1; text that is not a plain decimal integer, such as "3a" or
	 * " 3", throws NumberFormatException, and so does a value outside the int range.
	 */
	public int getJOBTYPE() {
		int result = 0;

		// The null check keeps a record without JOBTYPE away from Integer.valueOf, which would
		// throw on null.
		if (JOBTYPE == null) {
			result = 0;
		} else {
			result = Integer.valueOf(JOBTYPE);
		}

		return result;
	}

	public String getLASTMODIFIEDBY() {
		return LASTMODIFIEDBY;
	}

	public String getNAME() {
		return NAME;
	}

	public Object getOLDSEQNO() {
		return OLDSEQNO;
	}

	public String getPASSWORD() {
		return PASSWORD;
	}

	public Object getPOSDATE() {
		return POSDATE;
	}

	public Object getREMARK() {
		return REMARK;
	}

	public Integer getSEQNO() {
		return SEQNO;
	}

	public String getSEX() {
		return SEX;
	}

	public String getSIMNO() {
		return SIMNO;
	}

	public String getTELENO() {
		return TELENO;
	}

	public String getVALIDFLAG() {
		return VALIDFLAG;
	}

	public void setALLOWREFUSE(String aLLOWREFUSE) {
		ALLOWREFUSE = aLLOWREFUSE;
	}

	public void setCARDPRINTEDNO(String cARDPRINTEDNO) {
		CARDPRINTEDNO = cARDPRINTEDNO;
	}

	public void setCHANGESEALAUTH(String cHANGESEALAUTH) {
		CHANGESEALAUTH = cHANGESEALAUTH;
	}

	public void setCORPCNO(String cORPCNO) {
		CORPCNO = cORPCNO;
	}

	public void setCORPNAME(String cORPNAME) {
		CORPNAME = cORPNAME;
	}

	public void setCORPSEQNO(Integer cORPSEQNO) {
		CORPSEQNO = cORPSEQNO;
	}

	public void setDATELASTMODIFIED(String dATELASTMODIFIED) {
		DATELASTMODIFIED = dATELASTMODIFIED;
	}

	public void setDRIVELICENSE(String dRIVELICENSE) {
		DRIVELICENSE = dRIVELICENSE;
	}

	public void setENTRYNO(Object eNTRYNO) {
		ENTRYNO = eNTRYNO;
	}

	public void setIDCARDNO(String iDCARDNO) {
		IDCARDNO = iDCARDNO;
	}

	public void setIDPIC(Object iDPIC) {
		IDPIC = iDPIC;
	}

	public void setINSERTBY(String iNSERTBY) {
		INSERTBY = iNSERTBY;
	}

	public void setINSERTDATE(String iNSERTDATE) {
		INSERTDATE = iNSERTDATE;
	}

	public void setJOBNO(String jOBNO) {
		JOBNO = jOBNO;
	}

	/**
	 * Stores the raw text; it is not parsed until getJOBTYPE is called.
	 */
	public void setJOBTYPE(String jOBTYPE) {
		JOBTYPE = jOBTYPE;
	}

	public void setLASTMODIFIEDBY(String lASTMODIFIEDBY) {
		LASTMODIFIEDBY = lASTMODIFIEDBY;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public void setOLDSEQNO(Object oLDSEQNO) {
		OLDSEQNO = oLDSEQNO;
	}

	public void setPASSWORD(String pASSWORD) {
		PASSWORD = pASSWORD;
	}

	public void setPOSDATE(Object pOSDATE) {
		POSDATE = pOSDATE;
	}

	public void setREMARK(Object rEMARK) {
		REMARK = rEMARK;
	}

	public void setSEQNO(Integer sEQNO) {
		SEQNO = sEQNO;
	}

	public void setSEX(String sEX) {
		SEX = sEX;
	}

	public void setSIMNO(String sIMNO) {
		SIMNO = sIMNO;
	}

	public void setTELENO(String tELENO) {
		TELENO = tELENO;
	}

	public void setVALIDFLAG(String vALIDFLAG) {
		VALIDFLAG = vALIDFLAG;
	}

}
