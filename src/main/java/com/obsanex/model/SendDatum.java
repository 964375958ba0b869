/*
 * Holds one record as a flat set of nullable fields that Gson maps to and from JSON, where each
 * @SerializedName gives the upper-case, underscore-separated key and the Java field usually has
 * the same letters without underscores. Data comes in either through Gson, which writes the
 * private fields directly by reflection, or through the setters. It goes out through the getters,
 * or through Gson serialization, which again reads the fields and not the getters. Thirteen String
 * getters pass their field through StringUtils.nullToEmpty, and getEWARETYPE replaces null with ""
 * inline, so what a caller reads can differ from what Gson writes out. The class is also
 * Serializable, so an instance can travel through Java object streams as well as JSON.
 */
package com.obsanex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one is what Gson and callers get, and every
 * field starts as null; nothing checks which fields are set, so any mix of filled and empty fields
 * is a legal state.
 */
public class SendDatum implements Serializable{
	/**
	 * Java deserialization compares this fixed number instead of one computed from the fields.
	 * Adding or removing fields therefore keeps older streams readable, with absent fields coming
	 * back null, while changing the number makes such streams fail with InvalidClassException.
	 * Because many fields are typed Object, a setter can store a value that is not Serializable,
	 * and writing the instance then throws NotSerializableException.
	 */
	private static final long serialVersionUID = 2385985971268514872L;
	
	@Expose
    private Object BARCODE;
    private String CONFIRMFLAG;
    @Expose
    @SerializedName("CONTBACK_PIC")
    private String CONTBACKPIC;
    /**
     * These Object fields are not parsed into any date type. Whatever JSON value arrives is kept
     * as it is, so code reading them has to check the runtime type before casting, unlike the
     * String-typed fields such as EDCINDATE.
     */
    @Expose
    @SerializedName("DATE_LAST_MODIFIED")
    private Object DATELASTMODIFIED;
    @Expose
    @SerializedName("DC_LOADDATE")
    private Object DCLOADDATE;
    @Expose
    @SerializedName("DC_MODIFY_DATE")
    private Object DCMODIFYDATE;
    @Expose
    private String DRIVER;
    @Expose
    @SerializedName("DRIVER_TELE")
    private String DRIVERTELE;
    @Expose
    @SerializedName("E_ACCREDIT_DATE")
    private Object EACCREDITDATE;
    @Expose
    @SerializedName("E_APPLICANT_CODE")
    private Object EAPPLICANTCODE;
    @Expose
    @SerializedName("E_APPLICANT_NAME")
    private Object EAPPLICANTNAME;
    @Expose
    @SerializedName("E_BARGENO")
    private String EBARGENO;
    /**
     * For String fields Gson accepts a JSON string and also a number or boolean, turning 42 into
     * "42" and true into "true"; a JSON object or array in this position makes parsing fail.
     */
    @Expose
    @SerializedName("E_BILL_NO")
    private String EBILLNO;
    @Expose
    @SerializedName("E_BOOKINGNO")
    private Object EBOOKINGNO;
    @Expose
    @SerializedName("E_CALLSIGN")
    private String ECALLSIGN;
    @Expose
    @SerializedName("E_CHARGE_ITEM")
    private Object ECHARGEITEM;
    @Expose
    @SerializedName("E_CLASSOFDANGERCTN")
    private String ECLASSOFDANGERCTN;
    @Expose
    @SerializedName("E_CNTRNO")
    private String ECNTRNO;
    @Expose
    @SerializedName("E_CNTROPTR")
    private String ECNTROPTR;
    @Expose
    @SerializedName("E_CNTROPTRNAME_CN")
    private String ECNTROPTRNAMECN;
    @Expose
    @SerializedName("E_CNTROWNER")
    private String ECNTROWNER;
    @Expose
    @SerializedName("E_CNTROWNERFLAG")
    private Object ECNTROWNERFLAG;
    @Expose
    @SerializedName("E_CNTROWNERNAME_CN")
    private String ECNTROWNERNAMECN;
    @Expose
    @SerializedName("E_CNTRSUTTLE")
    private Object ECNTRSUTTLE;
    @Expose
    @SerializedName("E_CONSIGNEE_CODE")
    private Object ECONSIGNEECODE;
    @Expose
    @SerializedName("E_CONSIGNEE_NAME")
    private Object ECONSIGNEENAME;
    @Expose
    @SerializedName("E_DAMAGE")
    private Object EDAMAGE;
    @Expose
    @SerializedName("E_DANCLASS_SECOND")
    private Object EDANCLASSSECOND;
    @Expose
    @SerializedName("E_DC_INDATE")
    private String EDCINDATE;
    @Expose
    @SerializedName("E_DC_OUTDATE")
    private String EDCOUTDATE;
    @Expose
    @SerializedName("E_DC_WORKTYPE")
    private Object EDCWORKTYPE;
    @Expose
    @SerializedName("E_DELIVERYPORT")
    private String EDELIVERYPORT;
    @Expose
    @SerializedName("E_DISCHARGEPORT")
    private String EDISCHARGEPORT;
    @Expose
    @SerializedName("E_EIRNO")
    private String EEIRNO;
    @Expose
    @SerializedName("E_EIR_REMARK")
    private Object EEIRREMARK;
    /**
     * Integer, not int, so a missing or null key leaves this null rather than 0, and unboxing
     * getEEIRSEQNO() into an int then throws NullPointerException. A JSON 3 reads as 3, while a
     * fractional value such as 3.5 makes the read fail.
     */
    @Expose
    @SerializedName("E_EIRSEQNO")
    private Integer EEIRSEQNO;
    @Expose
    @SerializedName("E_EIRTYPE")
    private String EEIRTYPE;
    @Expose
    @SerializedName("E_FEECLIENT")
    private String EFEECLIENT;
    @Expose
    @SerializedName("E_FEECLIENT_NAME")
    private String EFEECLIENTNAME;
    @Expose
    @SerializedName("E_IN_BARGENO")
    private Object EINBARGENO;
    @Expose
    @SerializedName("E_INDEPOT")
    private String EINDEPOT;
    @Expose
    @SerializedName("E_INDEPOTNAME_CN")
    private String EINDEPOTNAMECN;
    /**
     * This flag is a String, while EOVERWEIGHTFLAG below is an Object, so a JSON true arrives here
     * as "true" but there as Boolean.TRUE; code comparing flags has to allow for both forms.
     */
    @Expose
    @SerializedName("E_IN_EMPTYWEIGHTFLAG")
    private String EINEMPTYWEIGHTFLAG;
    @Expose
    @SerializedName("E_IN_TRUCKNO")
    private String EINTRUCKNO;
    @Expose
    @SerializedName("E_IN_TYPE")
    private Object EINTYPE;
    @Expose
    @SerializedName("E_ISOCODE")
    private String EISOCODE;
    @Expose
    @SerializedName("E_OUTDEPOT")
    private String EOUTDEPOT;
    @Expose
    @SerializedName("E_OUTDEPOTNAME_CN")
    private String EOUTDEPOTNAMECN;
    @Expose
    @SerializedName("E_OUT_TYPE")
    private Object EOUTTYPE;
    @Expose
    @SerializedName("E_OVERWEIGHTFLAG")
    private Object EOVERWEIGHTFLAG;
    @Expose
    @SerializedName("E_PORTOFDELIVERY")
    private String EPORTOFDELIVERY;
    @Expose
    @SerializedName("E_PORTOFDISCHARGE")
    private String EPORTOFDISCHARGE;
    /**
     * The key "E_QUIPMENT_FREE_TIME" does not give the field name EQUIPMENTFREETIME by simply
     * dropping underscores, and neither does "OLDE_EIRSEQNO" for OLDEEIRSEQNO further down. To
     * find a field's JSON key, read the annotation rather than working it out from the name.
     */
    @Expose
    @SerializedName("E_QUIPMENT_FREE_TIME")
    private Object EQUIPMENTFREETIME;
    /**
     * The high and low values have different types: a JSON -18 lands here as the String "-18",
     * while in EREEFERTEMPLOW it becomes the Double -18.0, so the two cannot be compared without
     * converting one of them.
     */
    @Expose
    @SerializedName("E_REEFER_TEMP_HIGH")
    private String EREEFERTEMPHIGH;
    @Expose
    @SerializedName("E_REEFER_TEMP_LOW")
    private Object EREEFERTEMPLOW;
    @Expose
    @SerializedName("E_SEALNO")
    private String ESEALNO;
    @Expose
    @SerializedName("E_SHIPAGENT")
    private Object ESHIPAGENT;
    @Expose
    @SerializedName("E_SHIPAGENTCODE")
    private String ESHIPAGENTCODE;
    @Expose
    @SerializedName("E_SHIPPER_CODE")
    private Object ESHIPPERCODE;
    @Expose
    @SerializedName("E_SHIPPER_NAME")
    private Object ESHIPPERNAME;
    @Expose
    @SerializedName("E_SIZEOFCNTR")
    private String ESIZEOFCNTR;
    @Expose
    @SerializedName("E_STATUS")
    private Object ESTATUS;
    @Expose
    @SerializedName("E_S_TRAILER_CORP_CN")
    private String ESTRAILERCORPCN;
    @Expose
    @SerializedName("E_S_TRAILER_CORP_CODE")
    private String ESTRAILERCORPCODE;
    @Expose
    @SerializedName("E_TRADETYPE")
    private Object ETRADETYPE;
    @Expose
    @SerializedName("E_TRAILER_CORP_CN")
    private String ETRAILERCORPCN;
    @Expose
    @SerializedName("E_TRAILER_CORP_CODE")
    private String ETRAILERCORPCODE;
    @Expose
    @SerializedName("E_TRUCKNO")
    private String ETRUCKNO;
    @Expose
    @SerializedName("E_TWO_EIRNO")
    private String ETWOEIRNO;
    @Expose
    @SerializedName("E_TYPEOFCNTR")
    private String ETYPEOFCNTR;
    @Expose
    @SerializedName("E_UNNOOFDANGERCTNR")
    private String EUNNOOFDANGERCTNR;
    @Expose
    @SerializedName("E_UPDATE_MSG_CORP_NO")
    private String EUPDATEMSGCORPNO;
    @Expose
    @SerializedName("E_UPDATE_MSG_TIME")
    private String EUPDATEMSGTIME;
    @Expose
    @SerializedName("E_UPDATE_MSG_TYPE")
    private String EUPDATEMSGTYPE;
    @Expose
    @SerializedName("E_UPDATENUM")
    private String EUPDATENUM;
    @Expose
    @SerializedName("E_USE_NOTE")
    private Object EUSENOTE;
    @Expose
    @SerializedName("E_VES_LEAVEDATE")
    private Object EVESLEAVEDATE;
    @Expose
    @SerializedName("E_VES_SAILINGDATE")
    private String EVESSAILINGDATE;
    @Expose
    @SerializedName("E_VESSEL_IMO")
    private Object EVESSELIMO;
    @Expose
    @SerializedName("E_VESSEL_MMSI")
    private Object EVESSELMMSI;
    @Expose
    @SerializedName("E_VES_VESSELNAMECN")
    private String EVESVESSELNAMECN;
    @Expose
    @SerializedName("E_VES_VESSELNAMEEN")
    private String EVESVESSELNAMEEN;
    @Expose
    @SerializedName("E_VES_VOYAGE")
    private String EVESVOYAGE;
    @Expose
    @SerializedName("E_WARETYPE")
    private String EWARETYPE;
    @Expose
    @SerializedName("E_WEIGHT")
    private Object EWEIGHT;
    @Expose
    @SerializedName("E_Z_VES_VESSELNAMECN")
    private Object EZVESVESSELNAMECN;
    @Expose
    @SerializedName("E_Z_VES_VESSELNAMEEN")
    private Object EZVESVESSELNAMEEN;
    @Expose
    @SerializedName("E_Z_VES_VOYAGE")
    private Object EZVESVOYAGE;
    @Expose
    private Object FEEDATE;
    @Expose
    @SerializedName("FILE_NAME")
    private String FILENAME;
    /**
     * Key is the bare field name "HEADSEQNO"; like EEIRSEQNO it stays null, not 0, when the key is
     * absent.
     */
    @Expose
    private Integer HEADSEQNO;
    @Expose
    @SerializedName("IN_DRIVER")
    private Object INDRIVER;
    @Expose
    @SerializedName("IN_DRIVER_TELE")
    private Object INDRIVERTELE;
    @Expose
    @SerializedName("INSERT_BY")
    private Object INSERTBY;
    @Expose
    @SerializedName("INSERT_DATE")
    private String INSERTDATE;
    @Expose
    @SerializedName("LAST_MODIFIED_BY")
    private Object LASTMODIFIEDBY;
    @Expose
    @SerializedName("M_LOCATION")
    private String MLOCATION;
    @Expose
    @SerializedName("MODI_FILE_NAME")
    private String MODIFILENAME;
    @Expose
    @SerializedName("M_SLOT")
    private String MSLOT;
    @Expose
    @SerializedName("MT_ARRIVE_RETURN")
    private Object MTARRIVERETURN;
    /**
     * Flag fields typed Object can hold a Boolean, a Double or a String, depending on how the JSON
     * spells the value, so equality checks against a single literal type can miss matches.
     */
    @Expose
    @SerializedName("MT_CUSTOM_PASSFLAG")
    private Object MTCUSTOMPASSFLAG;
    @Expose
    @SerializedName("MT_CUTDATE")
    private String MTCUTDATE;
    @Expose
    @SerializedName("MT_DAMAGE")
    private Object MTDAMAGE;
    @Expose
    @SerializedName("MT_DAMAGE_PHOTO")
    private Object MTDAMAGEPHOTO;
    @Expose
    @SerializedName("MT_DISC_LOAD_DATE")
    private Object MTDISCLOADDATE;
    @Expose
    @SerializedName("MT_GJ_PASSFLAG")
    private Object MTGJPASSFLAG;
    @Expose
    @SerializedName("MT_INDATE")
    private String MTINDATE;
    @Expose
    @SerializedName("MT_OUTDATE")
    private String MTOUTDATE;
    @Expose
    @SerializedName("MT_PASSDATE")
    private Object MTPASSDATE;
    @Expose
    @SerializedName("MT_PASSFLAG")
    private Object MTPASSFLAG;
    @Expose
    @SerializedName("MT_TURNFLAG")
    private Object MTTURNFLAG;
    @Expose
    @SerializedName("MT_X_T_DATE")
    private String MTXTDATE;
    @Expose
    @SerializedName("OLDE_EIRSEQNO")
    private Object OLDEEIRSEQNO;
    @Expose
    @SerializedName("OP_STATUS")
    private Object OPSTATUS;
    @Expose
    @SerializedName("SEAL_PIC")
    private String SEALPIC;
    @Expose
    @SerializedName("TC_DISPATCH_DATE")
    private String TCDISPATCHDATE;
    @Expose
    @SerializedName("TC_IN_DISPATCH_DATE")
    private String TCINDISPATCHDATE;
    @Expose
    @SerializedName("TC_LOAD_DEPOT")
    private String TCLOADDEPOT;
    @Expose
    @SerializedName("TC_OPERTYPE")
    private String TCOPERTYPE;
    @Expose
    @SerializedName("TELE_SEND_STATUS")
    private Object TELESENDSTATUS;
    @Expose
    @SerializedName("TELE_SEND_TIME")
    private Object TELESENDTIME;

    /**
     * Most getters return the stored reference unchanged, null included. For Object fields filled
     * with a map or list, mutating the returned value changes this record's contents.
     */
    public Object getBARCODE() {
		return BARCODE;
	}

	public String getCONFIRMFLAG() {
		return CONFIRMFLAG;
	}

	public String getCONTBACKPIC() {
		return CONTBACKPIC;
	}

	public Object getDATELASTMODIFIED() {
		return DATELASTMODIFIED;
	}

	public Object getDCLOADDATE() {
		return DCLOADDATE;
	}

	public Object getDCMODIFYDATE() {
		return DCMODIFYDATE;
	}

	public String getDRIVER() {
		return DRIVER;
	}

	public String getDRIVERTELE() {
		return DRIVERTELE;
	}

	public Object getEACCREDITDATE() {
		return EACCREDITDATE;
	}

	public Object getEAPPLICANTCODE() {
		return EAPPLICANTCODE;
	}

	public Object getEAPPLICANTNAME() {
		return EAPPLICANTNAME;
	}

	public String getEBARGENO() {
		return EBARGENO;
	}

	public String getEBILLNO() {
		// Unlike most getters, this one routes the field through StringUtils.nullToEmpty, while
		// setEBILLNO stores its argument as given. The field itself can therefore still be null,
		// and Gson serialization, which reads the field and not this method, sees that raw value.
		return StringUtils.nullToEmpty(EBILLNO);
	}

	public Object getEBOOKINGNO() {
		return EBOOKINGNO;
	}

	public String getECALLSIGN() {
		return ECALLSIGN;
	}

	public Object getECHARGEITEM() {
		return ECHARGEITEM;
	}

	public String getECLASSOFDANGERCTN() {
		// Wrapped in StringUtils.nullToEmpty like getEBILLNO; the raw field keeps whatever Gson or
		// the setter put there.
		return StringUtils.nullToEmpty(ECLASSOFDANGERCTN);
	}

	public String getECNTRNO() {
		// Same wrapping as getEBILLNO; of the container-related getters nearby, only this one and
		// getECLASSOFDANGERCTN are wrapped, while getECNTROPTR and getECNTROWNER return their
		// fields raw.
		return StringUtils.nullToEmpty(ECNTRNO);
	}

	public String getECNTROPTR() {
		return ECNTROPTR;
	}

	public String getECNTROPTRNAMECN() {
		return ECNTROPTRNAMECN;
	}

	public String getECNTROWNER() {
		return ECNTROWNER;
	}

	public Object getECNTROWNERFLAG() {
		return ECNTROWNERFLAG;
	}

	public String getECNTROWNERNAMECN() {
		return ECNTROWNERNAMECN;
	}

	public Object getECNTRSUTTLE() {
		return ECNTRSUTTLE;
	}

	public Object getECONSIGNEECODE() {
		return ECONSIGNEECODE;
	}

	public Object getECONSIGNEENAME() {
		return ECONSIGNEENAME;
	}

	public Object getEDAMAGE() {
		return EDAMAGE;
	}

	public Object getEDANCLASSSECOND() {
		return EDANCLASSSECOND;
	}

	public String getEDCINDATE() {
		// Both this getter and getEDCOUTDATE below are wrapped in StringUtils.nullToEmpty, while
		// the related Object fields DCLOADDATE and DCMODIFYDATE come back unwrapped.
		return StringUtils.nullToEmpty(EDCINDATE);
	}

	public String getEDCOUTDATE() {
		return StringUtils.nullToEmpty(EDCOUTDATE);
	}

	public Object getEDCWORKTYPE() {
		return EDCWORKTYPE;
	}

	public String getEDELIVERYPORT() {
		return EDELIVERYPORT;
	}

	public String getEDISCHARGEPORT() {
		return EDISCHARGEPORT;
	}

	public String getEEIRNO() {
		return EEIRNO;
	}

	public Object getEEIRREMARK() {
		return EEIRREMARK;
	}

	/**
	 * Returns the boxed Integer, so callers must handle null before doing arithmetic or
	 * comparisons on it.
	 */
	public Integer getEEIRSEQNO() {
		return EEIRSEQNO;
	}

	public String getEEIRTYPE() {
		return EEIRTYPE;
	}

	public String getEFEECLIENT() {
		return EFEECLIENT;
	}

	public String getEFEECLIENTNAME() {
		return EFEECLIENTNAME;
	}

	public Object getEINBARGENO() {
		return EINBARGENO;
	}

	public String getEINDEPOT() {
		return EINDEPOT;
	}

	public String getEINDEPOTNAMECN() {
		// The in-depot and out-depot name getters are wrapped in StringUtils.nullToEmpty, but the
		// matching code getters getEINDEPOT and getEOUTDEPOT return their fields raw.
		return StringUtils.nullToEmpty(EINDEPOTNAMECN);
	}

	public String getEINEMPTYWEIGHTFLAG() {
		return EINEMPTYWEIGHTFLAG;
	}

	public String getEINTRUCKNO() {
		return EINTRUCKNO;
	}

	public Object getEINTYPE() {
		return EINTYPE;
	}

	public String getEISOCODE() {
		return EISOCODE;
	}

	public String getEOUTDEPOT() {
		return EOUTDEPOT;
	}

	public String getEOUTDEPOTNAMECN() {
		return StringUtils.nullToEmpty(EOUTDEPOTNAMECN);
	}

	public Object getEOUTTYPE() {
		return EOUTTYPE;
	}

	public Object getEOVERWEIGHTFLAG() {
		return EOVERWEIGHTFLAG;
	}

	public String getEPORTOFDELIVERY() {
		return EPORTOFDELIVERY;
	}

	public String getEPORTOFDISCHARGE() {
		return EPORTOFDISCHARGE;
	}

	public Object getEQUIPMENTFREETIME() {
		return EQUIPMENTFREETIME;
	}

	public String getEREEFERTEMPHIGH() {
		return EREEFERTEMPHIGH;
	}

	public Object getEREEFERTEMPLOW() {
		return EREEFERTEMPLOW;
	}

	public String getESEALNO() {
		return ESEALNO;
	}

	public Object getESHIPAGENT() {
		return ESHIPAGENT;
	}

	public String getESHIPAGENTCODE() {
		return ESHIPAGENTCODE;
	}

	public Object getESHIPPERCODE() {
		return ESHIPPERCODE;
	}

	public Object getESHIPPERNAME() {
		return ESHIPPERNAME;
	}

	public String getESIZEOFCNTR() {
		return ESIZEOFCNTR;
	}

	public Object getESTATUS() {
		return ESTATUS;
	}

	public String getESTRAILERCORPCN() {
		return ESTRAILERCORPCN;
	}

	public String getESTRAILERCORPCODE() {
		return ESTRAILERCORPCODE;
	}

	public Object getETRADETYPE() {
		return ETRADETYPE;
	}

	public String getETRAILERCORPCN() {
		return ETRAILERCORPCN;
	}

	public String getETRAILERCORPCODE() {
		return ETRAILERCORPCODE;
	}

	public String getETRUCKNO() {
		// Wrapped in StringUtils.nullToEmpty, whereas getEINTRUCKNO above returns its field raw,
		// so the two truck numbers can differ in how a missing value reaches the caller.
		return StringUtils.nullToEmpty(ETRUCKNO);
	}

	public String getETWOEIRNO() {
		return ETWOEIRNO;
	}

	public String getETYPEOFCNTR() {
		return ETYPEOFCNTR;
	}

	public String getEUNNOOFDANGERCTNR() {
		// Wrapped in StringUtils.nullToEmpty, while getECLASSOFDANGERCTN is wrapped too but the
		// Object-typed EDANCLASSSECOND is returned raw.
		return StringUtils.nullToEmpty(EUNNOOFDANGERCTNR);
	}

	public String getEUPDATEMSGCORPNO() {
		return EUPDATEMSGCORPNO;
	}

	public String getEUPDATEMSGTIME() {
		return EUPDATEMSGTIME;
	}

	public String getEUPDATEMSGTYPE() {
		return EUPDATEMSGTYPE;
	}

	public String getEUPDATENUM() {
		return EUPDATENUM;
	}

	public Object getEUSENOTE() {
		return EUSENOTE;
	}

	public Object getEVESLEAVEDATE() {
		return EVESLEAVEDATE;
	}

	public String getEVESSAILINGDATE() {
		// Wrapped in StringUtils.nullToEmpty; the Object-typed EVESLEAVEDATE above it is returned
		// without wrapping or conversion.
		return StringUtils.nullToEmpty(EVESSAILINGDATE);
	}

	public Object getEVESSELIMO() {
		return EVESSELIMO;
	}

	public Object getEVESSELMMSI() {
		return EVESSELMMSI;
	}

	public String getEVESVESSELNAMECN() {
		return EVESVESSELNAMECN;
	}

	public String getEVESVESSELNAMEEN() {
		return EVESVESSELNAMEEN;
	}

	public String getEVESVOYAGE() {
		return EVESVOYAGE;
	}

	public String getEWARETYPE() {
		// Maps null to an empty string inline: a null field reads back as "", "X" as "X", and ""
		// stays "". Gson still sees the raw null when writing, and with default settings, which
		// skip nulls, the key "E_WARETYPE" is left out of the JSON entirely.
		return EWARETYPE == null? "" : EWARETYPE;
	}

	public Object getEWEIGHT() {
		return EWEIGHT;
	}

	public Object getEZVESVESSELNAMECN() {
		return EZVESVESSELNAMECN;
	}

	public Object getEZVESVESSELNAMEEN() {
		return EZVESVESSELNAMEEN;
	}

	public Object getEZVESVOYAGE() {
		return EZVESVOYAGE;
	}

	public Object getFEEDATE() {
		return FEEDATE;
	}

	public String getFILENAME() {
		return FILENAME;
	}

	public Integer getHEADSEQNO() {
		// Boxed like getEEIRSEQNO, so a missing value reaches the caller as null.
		return HEADSEQNO;
	}

	public Object getINDRIVER() {
		return INDRIVER;
	}

	public Object getINDRIVERTELE() {
		return INDRIVERTELE;
	}

	public Object getINSERTBY() {
		return INSERTBY;
	}

	public String getINSERTDATE() {
		return INSERTDATE;
	}

	public Object getLASTMODIFIEDBY() {
		return LASTMODIFIEDBY;
	}

	public String getMLOCATION() {
		return MLOCATION;
	}

	public String getMODIFILENAME() {
		return MODIFILENAME;
	}

	public String getMSLOT() {
		return MSLOT;
	}

	public Object getMTARRIVERETURN() {
		return MTARRIVERETURN;
	}

	public Object getMTCUSTOMPASSFLAG() {
		return MTCUSTOMPASSFLAG;
	}

	public String getMTCUTDATE() {
		return MTCUTDATE;
	}

	public Object getMTDAMAGE() {
		return MTDAMAGE;
	}

	public Object getMTDAMAGEPHOTO() {
		return MTDAMAGEPHOTO;
	}

	public Object getMTDISCLOADDATE() {
		return MTDISCLOADDATE;
	}

	public Object getMTGJPASSFLAG() {
		return MTGJPASSFLAG;
	}

	public String getMTINDATE() {
		// This getter and getMTOUTDATE are wrapped in StringUtils.nullToEmpty, while getMTCUTDATE
		// and getMTXTDATE return their fields raw.
		return StringUtils.nullToEmpty(MTINDATE);
	}

	public String getMTOUTDATE() {
		return StringUtils.nullToEmpty(MTOUTDATE);
	}

	public Object getMTPASSDATE() {
		return MTPASSDATE;
	}

	public Object getMTPASSFLAG() {
		return MTPASSFLAG;
	}

	public Object getMTTURNFLAG() {
		return MTTURNFLAG;
	}

	public String getMTXTDATE() {
		return MTXTDATE;
	}

	public Object getOLDEEIRSEQNO() {
		return OLDEEIRSEQNO;
	}

	public Object getOPSTATUS() {
		return OPSTATUS;
	}

	public String getSEALPIC() {
		return SEALPIC;
	}

	public String getTCDISPATCHDATE() {
		// Wrapped in StringUtils.nullToEmpty, whereas getTCINDISPATCHDATE just below returns its
		// field raw, so a null there reaches the caller as null.
		return StringUtils.nullToEmpty(TCDISPATCHDATE);
	}

	public String getTCINDISPATCHDATE() {
		return TCINDISPATCHDATE;
	}

	public String getTCLOADDEPOT() {
		return TCLOADDEPOT;
	}

	public String getTCOPERTYPE() {
		return TCOPERTYPE;
	}

	public Object getTELESENDSTATUS() {
		return TELESENDSTATUS;
	}

	public Object getTELESENDTIME() {
		return TELESENDTIME;
	}

	/**
	 * Setters assign without checks, trimming or conversion, so null and empty values are stored
	 * exactly as given. Gson's reflective writes bypass them entirely, so any rule added to a
	 * setter would not apply to records parsed from JSON.
	 */
	public void setBARCODE(Object BARCODE) {
		this.BARCODE = BARCODE;
	}

	public void setCONFIRMFLAG(String CONFIRMFLAG) {
		this.CONFIRMFLAG = CONFIRMFLAG;
	}

	public void setCONTBACKPIC(String CONTBACKPIC) {
		this.CONTBACKPIC = CONTBACKPIC;
	}

	public void setDATELASTMODIFIED(Object DATELASTMODIFIED) {
		this.DATELASTMODIFIED = DATELASTMODIFIED;
	}

	public void setDCLOADDATE(Object DCLOADDATE) {
		this.DCLOADDATE = DCLOADDATE;
	}

	public void setDCMODIFYDATE(Object DCMODIFYDATE) {
		this.DCMODIFYDATE = DCMODIFYDATE;
	}

	public void setDRIVER(String DRIVER) {
		this.DRIVER = DRIVER;
	}

	public void setDRIVERTELE(String DRIVERTELE) {
		this.DRIVERTELE = DRIVERTELE;
	}

	public void setEACCREDITDATE(Object EACCREDITDATE) {
		this.EACCREDITDATE = EACCREDITDATE;
	}

	public void setEAPPLICANTCODE(Object EAPPLICANTCODE) {
		this.EAPPLICANTCODE = EAPPLICANTCODE;
	}

	public void setEAPPLICANTNAME(Object EAPPLICANTNAME) {
		this.EAPPLICANTNAME = EAPPLICANTNAME;
	}

	public void setEBARGENO(String EBARGENO) {
		this.EBARGENO = EBARGENO;
	}

	/**
	 * Stores null as given; the wrapping happens only on read, in getEBILLNO.
	 */
	public void setEBILLNO(String EBILLNO) {
		this.EBILLNO = EBILLNO;
	}

	public void setEBOOKINGNO(Object EBOOKINGNO) {
		this.EBOOKINGNO = EBOOKINGNO;
	}

	public void setECALLSIGN(String ECALLSIGN) {
		this.ECALLSIGN = ECALLSIGN;
	}

	public void setECHARGEITEM(Object ECHARGEITEM) {
		this.ECHARGEITEM = ECHARGEITEM;
	}

	public void setECLASSOFDANGERCTN(String ECLASSOFDANGERCTN) {
		this.ECLASSOFDANGERCTN = ECLASSOFDANGERCTN;
	}

	public void setECNTRNO(String ECNTRNO) {
		this.ECNTRNO = ECNTRNO;
	}

	public void setECNTROPTR(String ECNTROPTR) {
		this.ECNTROPTR = ECNTROPTR;
	}

	public void setECNTROPTRNAMECN(String ECNTROPTRNAMECN) {
		this.ECNTROPTRNAMECN = ECNTROPTRNAMECN;
	}

	public void setECNTROWNER(String ECNTROWNER) {
		this.ECNTROWNER = ECNTROWNER;
	}

	public void setECNTROWNERFLAG(Object ECNTROWNERFLAG) {
		this.ECNTROWNERFLAG = ECNTROWNERFLAG;
	}

	public void setECNTROWNERNAMECN(String ECNTROWNERNAMECN) {
		this.ECNTROWNERNAMECN = ECNTROWNERNAMECN;
	}

	public void setECNTRSUTTLE(Object ECNTRSUTTLE) {
		this.ECNTRSUTTLE = ECNTRSUTTLE;
	}

	public void setECONSIGNEECODE(Object ECONSIGNEECODE) {
		this.ECONSIGNEECODE = ECONSIGNEECODE;
	}

	public void setECONSIGNEENAME(Object ECONSIGNEENAME) {
		this.ECONSIGNEENAME = ECONSIGNEENAME;
	}

	public void setEDAMAGE(Object EDAMAGE) {
		this.EDAMAGE = EDAMAGE;
	}

	public void setEDANCLASSSECOND(Object EDANCLASSSECOND) {
		this.EDANCLASSSECOND = EDANCLASSSECOND;
	}

	public void setEDCINDATE(String EDCINDATE) {
		this.EDCINDATE = EDCINDATE;
	}

	public void setEDCOUTDATE(String EDCOUTDATE) {
		this.EDCOUTDATE = EDCOUTDATE;
	}

	public void setEDCWORKTYPE(Object EDCWORKTYPE) {
		this.EDCWORKTYPE = EDCWORKTYPE;
	}

	public void setEDELIVERYPORT(String EDELIVERYPORT) {
		this.EDELIVERYPORT = EDELIVERYPORT;
	}

	public void setEDISCHARGEPORT(String EDISCHARGEPORT) {
		this.EDISCHARGEPORT = EDISCHARGEPORT;
	}

	public void setEEIRNO(String EEIRNO) {
		this.EEIRNO = EEIRNO;
	}

	public void setEEIRREMARK(Object EEIRREMARK) {
		this.EEIRREMARK = EEIRREMARK;
	}

	/**
	 * Accepts null, which getEEIRSEQNO then returns unchanged.
	 */
	public void setEEIRSEQNO(Integer EEIRSEQNO) {
		this.EEIRSEQNO = EEIRSEQNO;
	}

	public void setEEIRTYPE(String EEIRTYPE) {
		this.EEIRTYPE = EEIRTYPE;
	}

	public void setEFEECLIENT(String EFEECLIENT) {
		this.EFEECLIENT = EFEECLIENT;
	}

	public void setEFEECLIENTNAME(String EFEECLIENTNAME) {
		this.EFEECLIENTNAME = EFEECLIENTNAME;
	}

	public void setEINBARGENO(Object EINBARGENO) {
		this.EINBARGENO = EINBARGENO;
	}

	public void setEINDEPOT(String EINDEPOT) {
		this.EINDEPOT = EINDEPOT;
	}

	public void setEINDEPOTNAMECN(String EINDEPOTNAMECN) {
		this.EINDEPOTNAMECN = EINDEPOTNAMECN;
	}

	public void setEINEMPTYWEIGHTFLAG(String EINEMPTYWEIGHTFLAG) {
		this.EINEMPTYWEIGHTFLAG = EINEMPTYWEIGHTFLAG;
	}

	public void setEINTRUCKNO(String EINTRUCKNO) {
		this.EINTRUCKNO = EINTRUCKNO;
	}

	public void setEINTYPE(Object EINTYPE) {
		this.EINTYPE = EINTYPE;
	}

	public void setEISOCODE(String EISOCODE) {
		this.EISOCODE = EISOCODE;
	}

	public void setEOUTDEPOT(String EOUTDEPOT) {
		this.EOUTDEPOT = EOUTDEPOT;
	}

	public void setEOUTDEPOTNAMECN(String EOUTDEPOTNAMECN) {
		this.EOUTDEPOTNAMECN = EOUTDEPOTNAMECN;
	}

	public void setEOUTTYPE(Object EOUTTYPE) {
		this.EOUTTYPE = EOUTTYPE;
	}

	public void setEOVERWEIGHTFLAG(Object EOVERWEIGHTFLAG) {
		this.EOVERWEIGHTFLAG = EOVERWEIGHTFLAG;
	}

	public void setEPORTOFDELIVERY(String EPORTOFDELIVERY) {
		this.EPORTOFDELIVERY = EPORTOFDELIVERY;
	}

	public void setEPORTOFDISCHARGE(String EPORTOFDISCHARGE) {
		this.EPORTOFDISCHARGE = EPORTOFDISCHARGE;
	}

	public void setEQUIPMENTFREETIME(Object EQUIPMENTFREETIME) {
		this.EQUIPMENTFREETIME = EQUIPMENTFREETIME;
	}

	public void setEREEFERTEMPHIGH(String EREEFERTEMPHIGH) {
		this.EREEFERTEMPHIGH = EREEFERTEMPHIGH;
	}

	public void setEREEFERTEMPLOW(Object EREEFERTEMPLOW) {
		this.EREEFERTEMPLOW = EREEFERTEMPLOW;
	}

	public void setESEALNO(String ESEALNO) {
		this.ESEALNO = ESEALNO;
	}

	public void setESHIPAGENT(Object ESHIPAGENT) {
		this.ESHIPAGENT = ESHIPAGENT;
	}

	public void setESHIPAGENTCODE(String ESHIPAGENTCODE) {
		this.ESHIPAGENTCODE = ESHIPAGENTCODE;
	}

	public void setESHIPPERCODE(Object ESHIPPERCODE) {
		this.ESHIPPERCODE = ESHIPPERCODE;
	}

	public void setESHIPPERNAME(Object ESHIPPERNAME) {
		this.ESHIPPERNAME = ESHIPPERNAME;
	}

	public void setESIZEOFCNTR(String ESIZEOFCNTR) {
		this.ESIZEOFCNTR = ESIZEOFCNTR;
	}

	public void setESTATUS(Object ESTATUS) {
		this.ESTATUS = ESTATUS;
	}

	public void setESTRAILERCORPCN(String ESTRAILERCORPCN) {
		this.ESTRAILERCORPCN = ESTRAILERCORPCN;
	}

	public void setESTRAILERCORPCODE(String ESTRAILERCORPCODE) {
		this.ESTRAILERCORPCODE = ESTRAILERCORPCODE;
	}

	public void setETRADETYPE(Object ETRADETYPE) {
		this.ETRADETYPE = ETRADETYPE;
	}

	public void setETRAILERCORPCN(String ETRAILERCORPCN) {
		this.ETRAILERCORPCN = ETRAILERCORPCN;
	}

	public void setETRAILERCORPCODE(String ETRAILERCORPCODE) {
		this.ETRAILERCORPCODE = ETRAILERCORPCODE;
	}

	public void setETRUCKNO(String ETRUCKNO) {
		this.ETRUCKNO = ETRUCKNO;
	}

	public void setETWOEIRNO(String ETWOEIRNO) {
		this.ETWOEIRNO = ETWOEIRNO;
	}

	public void setETYPEOFCNTR(String ETYPEOFCNTR) {
		this.ETYPEOFCNTR = ETYPEOFCNTR;
	}

	public void setEUNNOOFDANGERCTNR(String EUNNOOFDANGERCTNR) {
		this.EUNNOOFDANGERCTNR = EUNNOOFDANGERCTNR;
	}

	public void setEUPDATEMSGCORPNO(String EUPDATEMSGCORPNO) {
		this.EUPDATEMSGCORPNO = EUPDATEMSGCORPNO;
	}

	public void setEUPDATEMSGTIME(String EUPDATEMSGTIME) {
		this.EUPDATEMSGTIME = EUPDATEMSGTIME;
	}

	public void setEUPDATEMSGTYPE(String EUPDATEMSGTYPE) {
		this.EUPDATEMSGTYPE = EUPDATEMSGTYPE;
	}

	public void setEUPDATENUM(String EUPDATENUM) {
		this.EUPDATENUM = EUPDATENUM;
	}

	public void setEUSENOTE(Object EUSENOTE) {
		this.EUSENOTE = EUSENOTE;
	}

	public void setEVESLEAVEDATE(Object EVESLEAVEDATE) {
		this.EVESLEAVEDATE = EVESLEAVEDATE;
	}

	public void setEVESSAILINGDATE(String EVESSAILINGDATE) {
		this.EVESSAILINGDATE = EVESSAILINGDATE;
	}

	public void setEVESSELIMO(Object EVESSELIMO) {
		this.EVESSELIMO = EVESSELIMO;
	}

	public void setEVESSELMMSI(Object EVESSELMMSI) {
		this.EVESSELMMSI = EVESSELMMSI;
	}

	public void setEVESVESSELNAMECN(String EVESVESSELNAMECN) {
		this.EVESVESSELNAMECN = EVESVESSELNAMECN;
	}

	public void setEVESVESSELNAMEEN(String EVESVESSELNAMEEN) {
		this.EVESVESSELNAMEEN = EVESVESSELNAMEEN;
	}

	public void setEVESVOYAGE(String EVESVOYAGE) {
		this.EVESVOYAGE = EVESVOYAGE;
	}

	/**
	 * Passing null or "" both read back as "" from getEWARETYPE. Only null is left out of Gson's
	 * default output, though, while "" is written as "E_WARETYPE":"".
	 */
	public void setEWARETYPE(String EWARETYPE) {
		this.EWARETYPE = EWARETYPE;
	}

	public void setEWEIGHT(Object EWEIGHT) {
		this.EWEIGHT = EWEIGHT;
	}

	public void setEZVESVESSELNAMECN(Object EZVESVESSELNAMECN) {
		this.EZVESVESSELNAMECN = EZVESVESSELNAMECN;
	}

	public void setEZVESVESSELNAMEEN(Object EZVESVESSELNAMEEN) {
		this.EZVESVESSELNAMEEN = EZVESVESSELNAMEEN;
	}

	public void setEZVESVOYAGE(Object EZVESVOYAGE) {
		this.EZVESVOYAGE = EZVESVOYAGE;
	}

	public void setFEEDATE(Object FEEDATE) {
		this.FEEDATE = FEEDATE;
	}

	public void setFILENAME(String FILENAME) {
		this.FILENAME = FILENAME;
	}

	/**
	 * Accepts null, leaving the field as it is after construction.
	 */
	public void setHEADSEQNO(Integer HEADSEQNO) {
		this.HEADSEQNO = HEADSEQNO;
	}

	public void setINDRIVER(Object INDRIVER) {
		this.INDRIVER = INDRIVER;
	}

	public void setINDRIVERTELE(Object INDRIVERTELE) {
		this.INDRIVERTELE = INDRIVERTELE;
	}

	public void setINSERTBY(Object INSERTBY) {
		this.INSERTBY = INSERTBY;
	}

	public void setINSERTDATE(String INSERTDATE) {
		this.INSERTDATE = INSERTDATE;
	}

	public void setLASTMODIFIEDBY(Object LASTMODIFIEDBY) {
		this.LASTMODIFIEDBY = LASTMODIFIEDBY;
	}

	public void setMLOCATION(String MLOCATION) {
		this.MLOCATION = MLOCATION;
	}

	public void setMODIFILENAME(String MODIFILENAME) {
		this.MODIFILENAME = MODIFILENAME;
	}

	public void setMSLOT(String MSLOT) {
		this.MSLOT = MSLOT;
	}

	public void setMTARRIVERETURN(Object MTARRIVERETURN) {
		this.MTARRIVERETURN = MTARRIVERETURN;
	}

	public void setMTCUSTOMPASSFLAG(Object MTCUSTOMPASSFLAG) {
		this.MTCUSTOMPASSFLAG = MTCUSTOMPASSFLAG;
	}

	public void setMTCUTDATE(String MTCUTDATE) {
		this.MTCUTDATE = MTCUTDATE;
	}

	public void setMTDAMAGE(Object MTDAMAGE) {
		this.MTDAMAGE = MTDAMAGE;
	}

	public void setMTDAMAGEPHOTO(Object MTDAMAGEPHOTO) {
		this.MTDAMAGEPHOTO = MTDAMAGEPHOTO;
	}

	public void setMTDISCLOADDATE(Object MTDISCLOADDATE) {
		this.MTDISCLOADDATE = MTDISCLOADDATE;
	}

	public void setMTGJPASSFLAG(Object MTGJPASSFLAG) {
		this.MTGJPASSFLAG = MTGJPASSFLAG;
	}

	public void setMTINDATE(String MTINDATE) {
		this.MTINDATE = MTINDATE;
	}

	public void setMTOUTDATE(String MTOUTDATE) {
		this.MTOUTDATE = MTOUTDATE;
	}

	public void setMTPASSDATE(Object MTPASSDATE) {
		this.MTPASSDATE = MTPASSDATE;
	}

	public void setMTPASSFLAG(Object MTPASSFLAG) {
		this.MTPASSFLAG = MTPASSFLAG;
	}

	public void setMTTURNFLAG(Object MTTURNFLAG) {
		this.MTTURNFLAG = MTTURNFLAG;
	}

	public void setMTXTDATE(String MTXTDATE) {
		this.MTXTDATE = MTXTDATE;
	}

	/**
	 * This field is Object, while EEIRSEQNO is Integer. A value of 4 copied from getEEIRSEQNO
	 * stays an Integer here, but a JSON 4 read by Gson becomes the Double 4.0, and
	 * Integer.valueOf(4).equals(4.0) is false, so comparing the two fields needs a numeric
	 * conversion first.
	 */
	public void setOLDEEIRSEQNO(Object OLDEEIRSEQNO) {
		this.OLDEEIRSEQNO = OLDEEIRSEQNO;
	}

	public void setOPSTATUS(Object OPSTATUS) {
		this.OPSTATUS = OPSTATUS;
	}

	public void setSEALPIC(String SEALPIC) {
		this.SEALPIC = SEALPIC;
	}

	public void setTCDISPATCHDATE(String TCDISPATCHDATE) {
		this.TCDISPATCHDATE = TCDISPATCHDATE;
	}

	public void setTCINDISPATCHDATE(String TCINDISPATCHDATE) {
		this.TCINDISPATCHDATE = TCINDISPATCHDATE;
	}

	public void setTCLOADDEPOT(String TCLOADDEPOT) {
		this.TCLOADDEPOT = TCLOADDEPOT;
	}

	public void setTCOPERTYPE(String TCOPERTYPE) {
		this.TCOPERTYPE = TCOPERTYPE;
	}

	/**
	 * Stores any object. Whether the record can still go through Java serialization depends on the
	 * runtime type given here.
	 */
	public void setTELESENDSTATUS(Object TELESENDSTATUS) {
		this.TELESENDSTATUS = TELESENDSTATUS;
	}

	/**
	 * A JSON number read into this Object field becomes a Double under Gson's default number
	 * strategy, so integers above 2^53 lose precision; a value given as a JSON string keeps every
	 * digit as a String.
	 */
	public void setTELESENDTIME(Object TELESENDTIME) {
		this.TELESENDTIME = TELESENDTIME;
	}
    
}
