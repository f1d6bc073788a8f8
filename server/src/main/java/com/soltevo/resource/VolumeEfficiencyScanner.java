package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VolumeEfficiencyScanner implements Serializable
{
	public static Class naSchema = VolumeEfficiencyScanner.class;
	
	@Expose
	@SerializedName("compression")
	private Boolean compression;

	@Expose
	@SerializedName("dedupe")
	private Boolean dedupe;

	@Expose
	@SerializedName("scan_old_data")
	private Boolean scanOldData;

	@Expose
	@SerializedName("state")
	private StateEnum state;

	public enum StateEnum{
	         /**
	          * Gson reads either the lowercase or uppercase spelling but always writes the
	          * lowercase value.
	          */
	         @SerializedName(value = "idle", alternate = "IDLE")
	        IDLE("idle"),
	        @SerializedName(value = "initializing", alternate = "INITIALIZING")
	        INITIALIZING("initializing"),
	        @SerializedName(value = "active", alternate = "ACTIVE")
	        ACTIVE("active"),
	        @SerializedName(value = "undoing", alternate = "UNDOING")
	        UNDOING("undoing"),
	        @SerializedName(value = "pending", alternate = "PENDING")
	        PENDING("pending"),
	        @SerializedName(value = "downgrading", alternate = "DOWNGRADING")
	        DOWNGRADING("downgrading"),
	        @SerializedName(value = "disabled", alternate = "DISABLED")
	        DISABLED("disabled");

	    /**
	     * Holds the lowercase text sent to and read from the API for this state.
	     */
	    private String value;

	    StateEnum(String text){
	        this.value = text;
	    }

	    public String getValue(){
	        return value;
	    }

	    @Override
	    public String toString(){
	        // Prints the lowercase API value rather than the constant name, so toString output
	        // matches the JSON form.
	        return String.valueOf(value);
	    }

	    /**
	     * Matches only the lowercase value, case-sensitively; "IDLE" or an unknown text returns
	     * null rather than throwing.
	     */
	    public static StateEnum fromValue(String text){
	        for(StateEnum b : StateEnum.values()){
	            if(String.valueOf(b.value).equals(text)){
	                return b;
	            }
	        }
	        return null;
	    }
	}

	/**
	 * Fields that are allowed in GET calls
	 * @return List of fields
	 */
	protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("compression");
		gettableFields.add("dedupe");
		gettableFields.add("scanOldData");
		gettableFields.add("state");
		
		return gettableFields;
	}


	/**
	 * Fields that are allowed in POST calls
	 * @return List of fields
	 */
	protected List<String> getPostableField(){
		// Returns an empty list, so no scanner field is accepted in a POST body.
		return new ArrayList<>();
	}
	
	/**
	 * Fields that are allowed in PATCH calls
	 * @return List of fields
	 */
	protected List<String> getPatchableField(){
		// All four fields can be changed by PATCH, for example state "active" together with
		// scanOldData true to start a scan.
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("compression");
		patchableFields.add("dedupe");
		patchableFields.add("scanOldData");
		patchableFields.add("state");
		
		return patchableFields;
	}
	
	public VolumeEfficiencyScanner withCompression(Boolean compression) {
		this.compression = compression;
		return this;
	}
	
	
	/**
	* This property is equivalent to is-compression-enabled volume attribute.
	*
	*@return Boolean
	*
	*/
	public Boolean isCompression(){
	    return compression;
	}
	
	
	/**
	* This property is equivalent to is-compression-enabled volume attribute.
	*
	*@param compression
	*
	*/
	public void setCompression(Boolean compression){
	    this.compression = compression;
	}

	public VolumeEfficiencyScanner withDedupe(Boolean dedupe) {
		this.dedupe = dedupe;
		return this;
	}
	
	
	/**
	* This property is equivalent to is-constituent-dedupe-enabled volume attribute.
	*
	*@return Boolean
	*
	*/
	public Boolean isDedupe(){
	    return dedupe;
	}
	
	
	/**
	* This property is equivalent to is-constituent-dedupe-enabled volume attribute.
	*
	*@param dedupe
	*
	*/
	public void setDedupe(Boolean dedupe){
	    this.dedupe = dedupe;
	}

	public VolumeEfficiencyScanner withScanOldData(Boolean scanOldData) {
		this.scanOldData = scanOldData;
		return this;
	}
	
	
	/**
	* This property is used to patch the efficiency scan function on the volume and it is equivalent to efficiency options of start scan on the volume. A valid PATCH body looks like: { \"state\":\"active\", \"scan_old_data\":true}. When scan_old_data property is used, all existing data is scanned. If there are new or changed data, it will be compressed or deduped respectively in the flow.
	*
	*@return Boolean
	*
	*/
	public Boolean isScanOldData(){
	    return scanOldData;
	}
	
	
	/**
	* This property is used to patch the efficiency scan function on the volume and it is equivalent to efficiency options of start scan on the volume. A valid PATCH body looks like: { \"state\":\"active\", \"scan_old_data\":true}. When scan_old_data property is used, all existing data is scanned. If there are new or changed data, it will be compressed or deduped respectively in the flow.
	*
	*@param scanOldData
	*
	*/
	public void setScanOldData(Boolean scanOldData){
	    this.scanOldData = scanOldData;
	}

	public VolumeEfficiencyScanner withState(StateEnum state) {
		this.state = state;
		return this;
	}
	
	
	/**
	* This property is equivalent to stages of efficiency operation on the volume. The scanner state is \"active\" when storage efficiency operations are currently running on the volume. Starting or stopping the volume efficiency processes has no relationship to this \"active\" state.
	*
	*@return StateEnum
	*
	*/
	public StateEnum getState(){
	    return state;
	}
	
	
	/**
	* This property is equivalent to stages of efficiency operation on the volume. The scanner state is \"active\" when storage efficiency operations are currently running on the volume. Starting or stopping the volume efficiency processes has no relationship to this \"active\" state.
	*
	*@param state
	*
	*/
	public void setState(StateEnum state){
	    this.state = state;
	}
	
	/*
	* To copy a VolumeEfficiencyScanner object
	*
	*@param resourceA target
	*@param resourceB source
	*
	*/
	public static void copyFields(VolumeEfficiencyScanner resourceA, VolumeEfficiencyScanner resourceB)
	{
		if(resourceA == null)
			resourceA = new VolumeEfficiencyScanner();
			
		// A null source fails this check, so nothing is copied.
		if(resourceA instanceof VolumeEfficiencyScanner && resourceB instanceof VolumeEfficiencyScanner){
			VolumeEfficiencyScanner volumeEfficiencyScannerA = resourceA;
			VolumeEfficiencyScanner volumeEfficiencyScannerB = resourceB;	
			// All fields are immutable wrappers or enum constants, so sharing them with the source
			// is harmless; nulls are copied too.
			volumeEfficiencyScannerA.setCompression(volumeEfficiencyScannerB.isCompression());
			volumeEfficiencyScannerA.setDedupe(volumeEfficiencyScannerB.isDedupe());
			volumeEfficiencyScannerA.setScanOldData(volumeEfficiencyScannerB.isScanOldData());
			volumeEfficiencyScannerA.setState(volumeEfficiencyScannerB.getState());
		}
		
	}

	@Override
	public boolean equals(Object o){
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeEfficiencyScanner volumeEfficiencyScanner = (VolumeEfficiencyScanner) o;
		// State is an enum, so equal states are the same constant.
		return Objects.equals(compression, volumeEfficiencyScanner.compression) &&
			Objects.equals(dedupe, volumeEfficiencyScanner.dedupe) &&
			Objects.equals(scanOldData, volumeEfficiencyScanner.scanOldData) &&
			Objects.equals(state, volumeEfficiencyScanner.state);
	}

	@Override 
	public int hashCode(){
		// Uses the same fields as equals, keeping equal objects' hashes equal.
		return Objects.hash(compression, dedupe, scanOldData, state);
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeEfficiencyScanner {\n");

		sb.append("    compression: ").append(toIndentedString(compression)).append("\n");
		sb.append("    dedupe: ").append(toIndentedString(dedupe)).append("\n");
		sb.append("    scanOldData: ").append(toIndentedString(scanOldData)).append("\n");
		sb.append("    state: ").append(toIndentedString(state)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	* Convert the given object to string with each line indented by 4 spaces (except the first line).
	*/
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents continuation lines so multi-line values stay aligned under their label.
		return o.toString().replace("\n", "\n    ");
	}
	

}
