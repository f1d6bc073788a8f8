/*
 * A Gson-mapped record for one storage switch SFP, holding a serial number and two enum fields
 * whose JSON keys are snake_case. Each enum writes lowercase wire strings and also accepts the
 * uppercase constant name when Gson reads JSON. Values arrive through fluent with-methods, plain
 * setters, Gson, or copyFields. The three protected field-list methods all report the same three
 * Java field names, and equals, hashCode and toString each cover exactly those three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSwitchSfp implements Serializable {
	/**
	 * Holds this class's own Class object and is shared by every instance, since it is static.
	 */
	public static Class naSchema = StorageSwitchSfp.class;
	@SerializedName("serial_number")
	@Expose
	private String serialNumber;
    
	/**
  	 * Possible values include:
  	 * 'unknown',
  	 * 'long_wave_laser',
  	 * 'short_wave_laser',
  	 * 'long_wave_laser_cost_reduced',
  	 * 'electrical',
  	 * 'ten_gig_base_sr',
  	 * 'ten_gig_base_lr',
  	 * 'ten_gig_base_er',
  	 * 'ten_gig_base_lx4',
  	 * 'ten_gig_base_sw',
  	 * 'ten_gig_base_lw',
  	 * 'ten_gig_base_ew'
  	 */
    public enum TransmitterTypeEnum {
    	
		/**
		 * Gson writes each constant as its lowercase value. On reading, the alternate also accepts
		 * the uppercase name, so both "long_wave_laser" and "LONG_WAVE_LASER" become
		 * LONG_WAVE_LASER.
		 */
		@SerializedName(value = "unknown", alternate = "UNKNOWN" )UNKNOWN("unknown"),
		
		@SerializedName(value = "long_wave_laser", alternate = "LONG_WAVE_LASER" )LONG_WAVE_LASER("long_wave_laser"),
		
		@SerializedName(value = "short_wave_laser", alternate = "SHORT_WAVE_LASER" )SHORT_WAVE_LASER("short_wave_laser"),
		
		@SerializedName(value = "long_wave_laser_cost_reduced", alternate = "LONG_WAVE_LASER_COST_REDUCED" )LONG_WAVE_LASER_COST_REDUCED("long_wave_laser_cost_reduced"),
		
		@SerializedName(value = "electrical", alternate = "ELECTRICAL" )ELECTRICAL("electrical"),
		
		@SerializedName(value = "ten_gig_base_sr", alternate = "TEN_GIG_BASE_SR" )TEN_GIG_BASE_SR("ten_gig_base_sr"),
		
		@SerializedName(value = "ten_gig_base_lr", alternate = "TEN_GIG_BASE_LR" )TEN_GIG_BASE_LR("ten_gig_base_lr"),
		
		@SerializedName(value = "ten_gig_base_er", alternate = "TEN_GIG_BASE_ER" )TEN_GIG_BASE_ER("ten_gig_base_er"),
		
		@SerializedName(value = "ten_gig_base_lx4", alternate = "TEN_GIG_BASE_LX4" )TEN_GIG_BASE_LX4("ten_gig_base_lx4"),
		
		@SerializedName(value = "ten_gig_base_sw", alternate = "TEN_GIG_BASE_SW" )TEN_GIG_BASE_SW("ten_gig_base_sw"),
		
		@SerializedName(value = "ten_gig_base_lw", alternate = "TEN_GIG_BASE_LW" )TEN_GIG_BASE_LW("ten_gig_base_lw"),
		
		@SerializedName(value = "ten_gig_base_ew", alternate = "TEN_GIG_BASE_EW" )TEN_GIG_BASE_EW("ten_gig_base_ew");
    	
        /**
         * Each constructor argument repeats its constant's SerializedName value, so toString and
         * fromValue use the same strings as the JSON. A new constant needs both strings kept
         * equal.
         */
        private String value;

        TransmitterTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        @Override
        public String toString() {
			// String.valueOf would turn a null value into "null", but every constant here is given
			// a non-null string.
			return String.valueOf(value);
        }
    
        /**
         * Scans all twelve constants and matches the lowercase value exactly, so case matters.
         * "LONG_WAVE_LASER" returns null here even though Gson accepts it, and a null or unknown
         * text also returns null rather than throwing.
         */
        public static TransmitterTypeEnum fromValue(String text) {
            for (TransmitterTypeEnum b : TransmitterTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }		
    }
    @SerializedName("transmitter_type")
    @Expose
    private TransmitterTypeEnum transmitterType;
    
    
	/**
  	 * Possible values include:
  	 * 'unknown',
  	 * 'other',
  	 * 'gbic',
  	 * 'embedded',
  	 * 'glm',
  	 * 'gbic_with_serial_id',
  	 * 'gbic_without_serial_id',
  	 * 'sfp_with_serial_id',
  	 * 'sfp_without_serial_id',
  	 * 'xfp',
  	 * 'x2_short',
  	 * 'x2_medium',
  	 * 'x2_tall',
  	 * 'xpak_short',
  	 * 'xpak_medium',
  	 * 'xpak_tall',
  	 * 'xenpak',
  	 * 'sfp_dw_dm',
  	 * 'qsfp',
  	 * 'x2_dw_dm',
  	 * 'gbic_not_installed',
  	 * 'small_form_factor'
  	 */
    public enum TypeEnum {
    	
		/**
		 * Follows the same pattern as TransmitterTypeEnum: for example, Gson reads both "qsfp" and
		 * "QSFP" as QSFP and always writes "qsfp".
		 */
		@SerializedName(value = "unknown", alternate = "UNKNOWN" )UNKNOWN("unknown"),
		
		@SerializedName(value = "other", alternate = "OTHER" )OTHER("other"),
		
		@SerializedName(value = "gbic", alternate = "GBIC" )GBIC("gbic"),
		
		@SerializedName(value = "embedded", alternate = "EMBEDDED" )EMBEDDED("embedded"),
		
		@SerializedName(value = "glm", alternate = "GLM" )GLM("glm"),
		
		@SerializedName(value = "gbic_with_serial_id", alternate = "GBIC_WITH_SERIAL_ID" )GBIC_WITH_SERIAL_ID("gbic_with_serial_id"),
		
		@SerializedName(value = "gbic_without_serial_id", alternate = "GBIC_WITHOUT_SERIAL_ID" )GBIC_WITHOUT_SERIAL_ID("gbic_without_serial_id"),
		
		@SerializedName(value = "sfp_with_serial_id", alternate = "SFP_WITH_SERIAL_ID" )SFP_WITH_SERIAL_ID("sfp_with_serial_id"),
		
		@SerializedName(value = "sfp_without_serial_id", alternate = "SFP_WITHOUT_SERIAL_ID" )SFP_WITHOUT_SERIAL_ID("sfp_without_serial_id"),
		
		@SerializedName(value = "xfp", alternate = "XFP" )XFP("xfp"),
		
		@SerializedName(value = "x2_short", alternate = "X2_SHORT" )X2_SHORT("x2_short"),
		
		@SerializedName(value = "x2_medium", alternate = "X2_MEDIUM" )X2_MEDIUM("x2_medium"),
		
		@SerializedName(value = "x2_tall", alternate = "X2_TALL" )X2_TALL("x2_tall"),
		
		@SerializedName(value = "xpak_short", alternate = "XPAK_SHORT" )XPAK_SHORT("xpak_short"),
		
		@SerializedName(value = "xpak_medium", alternate = "XPAK_MEDIUM" )XPAK_MEDIUM("xpak_medium"),
		
		@SerializedName(value = "xpak_tall", alternate = "XPAK_TALL" )XPAK_TALL("xpak_tall"),
		
		@SerializedName(value = "xenpak", alternate = "XENPAK" )XENPAK("xenpak"),
		
		@SerializedName(value = "sfp_dw_dm", alternate = "SFP_DW_DM" )SFP_DW_DM("sfp_dw_dm"),
		
		@SerializedName(value = "qsfp", alternate = "QSFP" )QSFP("qsfp"),
		
		@SerializedName(value = "x2_dw_dm", alternate = "X2_DW_DM" )X2_DW_DM("x2_dw_dm"),
		
		@SerializedName(value = "gbic_not_installed", alternate = "GBIC_NOT_INSTALLED" )GBIC_NOT_INSTALLED("gbic_not_installed"),
		
		@SerializedName(value = "small_form_factor", alternate = "SMALL_FORM_FACTOR" )SMALL_FORM_FACTOR("small_form_factor");
    	
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
        
        @Override
        public String toString() {
			return String.valueOf(value);
        }
    
        /**
         * Matches only the exact lowercase value across all twenty-two constants and returns null
         * on a miss or a null input. Callers must handle null before calling getValue on the
         * result.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }		
    }
    /**
     * Read and written under the plain JSON key "type".
     */
    @SerializedName("type")
    @Expose
    private TypeEnum type;
    
    
	// Getable Fields 
	protected List<String> getGettableField() {
		// The list holds Java field names, not JSON keys: "serialNumber" rather than
		// "serial_number". A new list is built on each call, so a caller that changes it does not
		// affect later calls.
		ArrayList<String> gettableFields = new ArrayList<String>();		
		gettableFields.add("serialNumber");		
		gettableFields.add("transmitterType");		
		gettableFields.add("type");		
		return gettableFields;
	}

	// Postable Fields 
	protected List<String> getPostableField() {
		// Lists the same three names as the gettable list, so every field may be supplied on a
		// post.
		ArrayList<String> postableFields = new ArrayList<String>();		
		postableFields.add("serialNumber");		
		postableFields.add("transmitterType");		
		postableFields.add("type");		
		return postableFields;
	}

	// Patchable Fields 
	protected List<String> getPatchableField() {
		// Lists the same three names again, so every field may also be changed by a patch.
		ArrayList<String> patchableFields = new ArrayList<String>();		
		patchableFields.add("serialNumber");		
		patchableFields.add("transmitterType");		
		patchableFields.add("type");		
		return patchableFields;
	}
    
   /**
    * Serial number
    * @return this
    */
    public StorageSwitchSfp withSerialNumber(String serialNumber) {
       	// Returns this so that calls can be chained, as in new
       	// StorageSwitchSfp().withSerialNumber("A1").withType(TypeEnum.QSFP).
       	this.serialNumber = serialNumber;
    	return this;
    }
    public String getSerialNumber() {
        return this.serialNumber;
    }
	
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    
   /**
    * Possible values include: 'unknown', 'long_wave_laser', 'short_wave_laser', 'long_wave_laser_cost_reduced', 'electrical', 'ten_gig_base_sr', 'ten_gig_base_lr', 'ten_gig_base_er', 'ten_gig_base_lx4', 'ten_gig_base_sw', 'ten_gig_base_lw', 'ten_gig_base_ew'
    * @return this
    */
    public StorageSwitchSfp withTransmitterType(TransmitterTypeEnum transmitterType) {
       	this.transmitterType = transmitterType;
    	return this;
    }
    public TransmitterTypeEnum getTransmitterType() {
        return this.transmitterType;
    }
	
    public void setTransmitterType(TransmitterTypeEnum transmitterType) {
        this.transmitterType = transmitterType;
    }
    
   /**
    * Possible values include: 'unknown', 'other', 'gbic', 'embedded', 'glm', 'gbic_with_serial_id', 'gbic_without_serial_id', 'sfp_with_serial_id', 'sfp_without_serial_id', 'xfp', 'x2_short', 'x2_medium', 'x2_tall', 'xpak_short', 'xpak_medium', 'xpak_tall', 'xenpak', 'sfp_dw_dm', 'qsfp', 'x2_dw_dm', 'gbic_not_installed', 'small_form_factor'
    * @return this
    */
    public StorageSwitchSfp withType(TypeEnum type) {
       	this.type = type;
    	return this;
    }
    public TypeEnum getType() {
        return this.type;
    }
	
    public void setType(TypeEnum type) {
        this.type = type;
    }
    
	/**
     * Copies the fields of resourceB into resourceA.
     *
     * @param resourceA target
     * @param resourceB source
     */
    public static void copyFields(StorageSwitchSfp resourceA, StorageSwitchSfp resourceB) {
		if (null == resourceA)        
			resourceA = new StorageSwitchSfp();
		// instanceof is false for null, so a null resourceB makes the method return without
		// copying anything.
		if (!(resourceA instanceof StorageSwitchSfp) || !(resourceB instanceof StorageSwitchSfp))
            return;
        StorageSwitchSfp storageSwitchSfpA = resourceA;
		StorageSwitchSfp storageSwitchSfpB = resourceB;
		
		// Copies every field as it stands, so a null in the source overwrites the target's value
		// with null. Strings and enum constants are shared by reference, which needs no deep copy
		// because both are immutable.
		storageSwitchSfpA.setSerialNumber(storageSwitchSfpB.getSerialNumber());
		storageSwitchSfpA.setTransmitterType(storageSwitchSfpB.getTransmitterType());
		storageSwitchSfpA.setType(storageSwitchSfpB.getType());
    }
	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes are compared with getClass, an instance of a subclass is never equal
        // to a plain StorageSwitchSfp, even when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        StorageSwitchSfp storageSwitchSfp = (StorageSwitchSfp) o;
        return
        		Objects.equals(serialNumber, storageSwitchSfp.serialNumber)&&
				Objects.equals(transmitterType, storageSwitchSfp.transmitterType)&&
				Objects.equals(type, storageSwitchSfp.type);
        }

        @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes. Changing a field after the object is placed in a HashSet or HashMap leaves it
        // under its old hash.
        return Objects.hash(serialNumber,transmitterType,type);
    }

        @Override
    public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line form such as "class StorageSwitchSfp {", then "    serialNumber: A1",
    // "    transmitterType: long_wave_laser" and "    type: qsfp", closed by "}". The enums print
    // their lowercase values.
    sb.append("class StorageSwitchSfp {\n");
			sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("    transmitterType: ").append(toIndentedString(transmitterType)).append("\n");
		sb.append("    type: ").append(toIndentedString(type)).append("\n");
		sb.append("}");
    return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so that a multi-line value stays indented under its
        // label. A null field is printed as the text "null".
        return o.toString().replace("\n", "\n    ");
    }
}
