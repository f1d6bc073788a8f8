package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 
 * This class contains fields related to the node non-volatile RAM of an ONTAP hardware system. 
 */
public class NodeNvram implements Serializable {

	/** net-schema class for this NodeNvram object  */
	public static Class naSchema = NodeNvram.class;

	/** Preferred constructor for {@link NodeNvram}. 
	 */
	public NodeNvram() {};

	/** Returns the list of gettable fields for this NodeNvram object */
	protected List<String> getGettableField() {
		// Names are Java field names, not the JSON keys; both fields come back on reads.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("batteryState");
		gettableFields.add("id");
		return gettableFields;
	}

	/** Returns the list of postable fields for this NodeNvram object */
	protected List<String> getPostableField() {
		// Empty: nothing in this object is sent on POST.
		return new ArrayList<>();
	}

	/** Returns the list of patchable fields for this NodeNvram object */
	protected List<String> getPatchableField() {
		// Empty: nothing in this object is sent on PATCH.
		return new ArrayList<>();
	}

	/** 
	 * Possible values for the battery_state field
	 */
	public enum BatteryStateEnum {
        /**
         * Gson writes the "battery_"-prefixed value and also reads the bare constant name, so "OK"
         * and "battery_ok" both parse to OK.
         */
        @SerializedName(value = "battery_ok", alternate = "OK")
	    OK("battery_ok"),
		
        @SerializedName(value = "battery_partially_discharged", alternate = "PARTIALLY_DISCHARGED")
	    PARTIALLY_DISCHARGED("battery_partially_discharged"),
		
        @SerializedName(value = "battery_fully_discharged", alternate = "FULLY_DISCHARGED")
	    FULLY_DISCHARGED("battery_fully_discharged"),
		
        @SerializedName(value = "battery_not_present", alternate = "NOT_PRESENT")
	    NOT_PRESENT("battery_not_present"),
		
        @SerializedName(value = "battery_near_end_of_life", alternate = "NEAR_END_OF_LIFE")
	    NEAR_END_OF_LIFE("battery_near_end_of_life"),
		
        @SerializedName(value = "battery_at_end_of_life", alternate = "AT_END_OF_LIFE")
	    AT_END_OF_LIFE("battery_at_end_of_life"),
		
        @SerializedName(value = "battery_unknown", alternate = "UNKNOWN")
	    UNKNOWN("battery_unknown"),
		
        @SerializedName(value = "battery_over_charged", alternate = "OVER_CHARGED")
	    OVER_CHARGED("battery_over_charged"),
		
        @SerializedName(value = "battery_fully_charged", alternate = "FULLY_CHARGED")
	    FULLY_CHARGED("battery_fully_charged");
		

		private String value;

		BatteryStateEnum(String value) {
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
		 * Matches the wire value exactly and case-sensitively; a constant name such as "OK", an
		 * unknown text or null yields null rather than an exception.
		 */
		public static BatteryStateEnum fromValue(String text) {
			for (BatteryStateEnum b : BatteryStateEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

	} 

    /* begin fields */	
	
	@Expose 
    @SerializedName("battery_state") 
    private BatteryStateEnum batteryState;


	@Expose 
    @SerializedName("id") 
    private Long id;


    /* end fields */

    /* Related to getters/setters */
	/**
	 * Sets the battery_state of the Node_nvram
     * @param batteryState  ; The batteryState of the Node_nvram.
        * OK <br>
       * * PARTIALLY_DISCHARGED <br>
       * * FULLY_DISCHARGED <br>
       * * NOT_PRESENT <br>
       * * NEAR_END_OF_LIFE <br>
       * * AT_END_OF_LIFE <br>
       * * UNKNOWN <br>
       * * OVER_CHARGED <br>
       * * FULLY_CHARGED
	 */
    public NodeNvram withBatteryState(BatteryStateEnum batteryState) {
        this.batteryState = batteryState;
        return this;
    }

	/**
	 * Returns the battery_state field of this NodeNvram.
	 * 
	 * @return batteryState  the battery_state
	 */
    public BatteryStateEnum getBatteryState() {
		return batteryState;
	}
	/**
	 * Sets the battery_state of the Node_nvram
     * @param batteryState  ; The batteryState of the Node_nvram.
        * OK <br>
       * * PARTIALLY_DISCHARGED <br>
       * * FULLY_DISCHARGED <br>
       * * NOT_PRESENT <br>
       * * NEAR_END_OF_LIFE <br>
       * * AT_END_OF_LIFE <br>
       * * UNKNOWN <br>
       * * OVER_CHARGED <br>
       * * FULLY_CHARGED
	 */
    public void setBatteryState(BatteryStateEnum batteryState) {
		this.batteryState = batteryState;
	}
	/**
	 * Sets the id of the Node_nvram
     * @param id  ; The id of the Node_nvram.
	 */
    public NodeNvram withId(Long id) {
        this.id = id;
        return this;
    }

	/**
	 * Returns the id field of this NodeNvram.
	 * 
	 * @return id  the id
	 */
    public Long getId() {
		return id;
	}
	/**
	 * Sets the id of the Node_nvram
     * @param id  ; The id of the Node_nvram.
	 */
    public void setId(Long id) {
		this.id = id;
	}


	/** Copies the fields of one NodeNvram object into another
	 * @param resourceA  Object to copy into
	 * @param resourceB  Object to copy from
	 */
	public static void copyFields(NodeNvram resourceA, NodeNvram resourceB) {
	    // Reassigning the parameter only changes the local copy, so a null target gets nothing and
	    // the caller sees no change.
	    if (resourceA == null) {
		    resourceA = new NodeNvram();
		}

		// Also stops a null source: instanceof is false for null, so nothing is copied.
		if (!(resourceA instanceof NodeNvram) || !(resourceB instanceof NodeNvram)) {
			return;
		}

			// Copies every exposed field, so null values in the source overwrite the target's
			// values.
			resourceA.setBatteryState(resourceB.getBatteryState());
			resourceA.setId(resourceB.getId());
	}
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeNvram nodeNvram1 = (NodeNvram) o;
        // Compares by value on both fields, kept in step with hashCode so equal objects hash
        // alike.
        return Objects.equals(batteryState, nodeNvram1.batteryState) &&
        Objects.equals(id, nodeNvram1.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(batteryState, id);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeNvram {\n");
        
        sb.append("    batteryState: ").append(toIndentedString(batteryState)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines by four spaces so a multi-line value stays inside the braces.
        return o.toString().replace("\n", "\n    ");
    }


}
