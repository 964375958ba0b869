/*
 * Holds one record that Gson reads from JSON and that is kept as a Serializable value object.
 * Underscored JSON keys reach their fields through @SerializedName, and the other keys match by
 * field name. Accessors store and return values without parsing, so date fields such as CREATEDATE
 * stay as the text received.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsDatum implements Serializable {

	/**
	 * Versions the serialized form of NewsDatum; altering it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 2385985971268484973L;
	@Expose
	private String CONTENT;
	@Expose
	private String CREATEDATE;
	@Expose
	@SerializedName("DATE_LAST_MODIFIED")
	private String DATELASTMODIFIED;
	/**
	 * An Integer, so it stays null when the JSON omits it, and unboxing it then throws
	 * NullPointerException.
	 */
	@Expose
	private Integer ID;
	@Expose
	@SerializedName("INSERT_BY")
	private String INSERTBY;
	/**
	 * Kept as the raw text from JSON; nothing here turns it into a boolean.
	 */
	@Expose
	private String ISVALID;
	@Expose
	@SerializedName("LAST_MODIFIED_BY")
	private String LASTMODIFIEDBY;
	/**
	 * Read from and written to the JSON key NEWS_FROM rather than NEWSFROM.
	 */
	@Expose
	@SerializedName("NEWS_FROM")
	private String NEWSFROM;
	@Expose
	private String NEWSTYPE;
	/**
	 * Object keeps whatever JSON type Gson finds, for example a String or a number, so cast only
	 * after checking.
	 */
	@Expose
	private Object OLDID;
	@Expose
	@SerializedName("PHOTO_PATH")
	private String PHOTOPATH;
	@Expose
	private String TITLE;

	public String getCONTENT() {
		return CONTENT;
	}

	public String getCREATEDATE() {
		return CREATEDATE;
	}

	public String getDATELASTMODIFIED() {
		return DATELASTMODIFIED;
	}

	public Integer getID() {
		return ID;
	}

	public String getINSERTBY() {
		return INSERTBY;
	}

	public String getISVALID() {
		return ISVALID;
	}

	public String getLASTMODIFIEDBY() {
		return LASTMODIFIEDBY;
	}

	public String getNEWSFROM() {
		return NEWSFROM;
	}

	public String getNEWSTYPE() {
		return NEWSTYPE;
	}

	public Object getOLDID() {
		return OLDID;
	}

	public String getPHOTOPATH() {
		return PHOTOPATH;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

	public void setCREATEDATE(String cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}

	public void setDATELASTMODIFIED(String dATELASTMODIFIED) {
		DATELASTMODIFIED = dATELASTMODIFIED;
	}

	public void setID(Integer iD) {
		ID = iD;
	}

	public void setINSERTBY(String iNSERTBY) {
		INSERTBY = iNSERTBY;
	}

	public void setISVALID(String iSVALID) {
		ISVALID = iSVALID;
	}

	public void setLASTMODIFIEDBY(String lASTMODIFIEDBY) {
		LASTMODIFIEDBY = lASTMODIFIEDBY;
	}

	public void setNEWSFROM(String nEWSFROM) {
		NEWSFROM = nEWSFROM;
	}

	public void setNEWSTYPE(String nEWSTYPE) {
		NEWSTYPE = nEWSTYPE;
	}

	public void setOLDID(Object oLDID) {
		OLDID = oLDID;
	}

	public void setPHOTOPATH(String pHOTOPATH) {
		PHOTOPATH = pHOTOPATH;
	}

	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

}
