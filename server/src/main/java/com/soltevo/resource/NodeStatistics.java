package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 
 * Contains raw performance statistics counter data for this node.
 * Processor utilization can be calculated as:
 *  
 *     processor_utilization = (processor_utilization_raw * 100 / processor_utilization_base)
 */
public class NodeStatistics implements Serializable {

	/** net-schema class for this NodeStatistics object  */
	public static Class naSchema = NodeStatistics.class;

	/** Preferred constructor for {@link NodeStatistics}. 
	 */
	public NodeStatistics() {};

	/** Returns the list of gettable fields for this NodeStatistics object */
	protected List<String> getGettableField() {
		// All four fields are read-only; the POST and PATCH lists below are empty.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("processorUtilizationBase");
		gettableFields.add("processorUtilizationRaw");
		gettableFields.add("status");
		gettableFields.add("timestamp");
		return gettableFields;
	}

	/** Returns the list of postable fields for this NodeStatistics object */
	protected List<String> getPostableField() {
		return new ArrayList<>();
	}

	/** Returns the list of patchable fields for this NodeStatistics object */
	protected List<String> getPatchableField() {
		return new ArrayList<>();
	}

	/** Base counter for processor utilization: the total elapsed time. */
	@Expose 
    @SerializedName("processor_utilization_base") 
    private Long processorUtilizationBase;


	/** Raw counter for processor utilization: the time spent in domains other than the "idle" domain. */
	@Expose 
    @SerializedName("processor_utilization_raw") 
    private Long processorUtilizationRaw;


	/** Possible values for the status field */
	public enum StatusEnum {		
        /**
         * Writes the lower-case wire value and also reads the upper-case constant name.
         */
        @SerializedName(value = "ok", alternate = "OK")
	    OK("ok"),
		
        @SerializedName(value = "error", alternate = "ERROR")
	    ERROR("error"),
		
        @SerializedName(value = "partial_no_data", alternate = "PARTIAL_NO_DATA")
	    PARTIAL_NO_DATA("partial_no_data"),
		
        @SerializedName(value = "partial_no_uuid", alternate = "PARTIAL_NO_UUID")
	    PARTIAL_NO_UUID("partial_no_uuid"),
		
        @SerializedName(value = "partial_no_response", alternate = "PARTIAL_NO_RESPONSE")
	    PARTIAL_NO_RESPONSE("partial_no_response"),
		
        @SerializedName(value = "partial_other_error", alternate = "PARTIAL_OTHER_ERROR")
	    PARTIAL_OTHER_ERROR("partial_other_error"),
		
        @SerializedName(value = "negative_delta", alternate = "NEGATIVE_DELTA")
	    NEGATIVE_DELTA("negative_delta"),
		
        @SerializedName(value = "backfilled_data", alternate = "BACKFILLED_DATA")
	    BACKFILLED_DATA("backfilled_data"),
		
        @SerializedName(value = "inconsistent_delta_time", alternate = "INCONSISTENT_DELTA_TIME")
	    INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
		
        @SerializedName(value = "inconsistent_old_data", alternate = "INCONSISTENT_OLD_DATA")
	    INCONSISTENT_OLD_DATA("inconsistent_old_data");
				

		private String value;

		StatusEnum(String value) {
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
		 * Exact, case-sensitive match on the wire value; "OK", an unknown text or null yields
		 * null.
		 */
		public static StatusEnum fromValue(String text) {
			for (StatusEnum b : StatusEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}

	} 
	/** Status of the collected statistics. */
	@Expose 
    @SerializedName("status") 
    private StatusEnum status;


	/** Timestamp of the collected statistics. */
	@Expose 
    @SerializedName("timestamp") 
    private String timestamp;


    /* end fields */

    /* Related to getters/setters */
	/**
	 * Sets the processor_utilization_base of the Node
     * @param processorUtilizationBase  ; Base counter for processor utilization: the total elapsed time.
	 */
    public NodeStatistics withProcessorUtilizationBase(Long processorUtilizationBase) {
        this.processorUtilizationBase = processorUtilizationBase;
        return this;
    }

	/**
	 * Returns the processor_utilization_base field of this NodeStatistics.
	 * 
	 * @return processorUtilizationBase  the processor_utilization_base
	 */
    public Long getProcessorUtilizationBase() {
		return processorUtilizationBase;
	}
	/**
	 * Sets the processor_utilization_base of the Node
     * @param processorUtilizationBase  ; Base counter for processor utilization: the total elapsed time.
	 */
    public void setProcessorUtilizationBase(Long processorUtilizationBase) {
		this.processorUtilizationBase = processorUtilizationBase;
	}
	/**
	 * Sets the processor_utilization_raw of the Node
     * @param processorUtilizationRaw  ; Raw counter for processor utilization: the time spent in domains other than the "idle" domain.
	 */
    public NodeStatistics withProcessorUtilizationRaw(Long processorUtilizationRaw) {
        this.processorUtilizationRaw = processorUtilizationRaw;
        return this;
    }

	/**
	 * Returns the processor_utilization_raw field of this NodeStatistics.
	 * 
	 * @return processorUtilizationRaw  the processor_utilization_raw
	 */
    public Long getProcessorUtilizationRaw() {
		return processorUtilizationRaw;
	}
	/**
	 * Sets the processor_utilization_raw of the Node
     * @param processorUtilizationRaw  ; Raw counter for processor utilization: the time spent in domains other than the "idle" domain.
	 */
    public void setProcessorUtilizationRaw(Long processorUtilizationRaw) {
		this.processorUtilizationRaw = processorUtilizationRaw;
	}
	/**
	 * Sets the status of the Node
     * @param status  ; Status of the collected statistics.
	 */
    public NodeStatistics withStatus(StatusEnum status) {
        this.status = status;
        return this;
    }

	/**
	 * Returns the status field of this NodeStatistics.
	 * 
	 * @return status  the status
	 */
    public StatusEnum getStatus() {
		return status;
	}
	/**
	 * Sets the status of the Node
     * @param status  ; Status of the collected statistics.
	 */
    public void setStatus(StatusEnum status) {
		this.status = status;
	}
	/**
	 * Sets the timestamp of the Node
     * @param timestamp   Timestamp of the collected statistics.
	 */
    public NodeStatistics withTimestamp(String timestamp) {
        this.timestamp = timestamp;
        return this;
    }

	/**
	 * Returns the timestamp field of this NodeStatistics.
	 * 
	 * @return timestamp  the timestamp
	 */
    public String getTimestamp() {
		return timestamp;
	}
	/**
	 * Sets the timestamp of the Node
     * @param timestamp   Timestamp of the collected statistics.
	 */
    public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}


	/** Copies the fields of one NodeStatistics object into another
	 * @param resourceA  Object to copy into
	 * @param resourceB  Object to copy from
	 */
	public static void copyFields(NodeStatistics resourceA, NodeStatistics resourceB) {
	    // Reassigning the parameter does not reach the caller, so a null target ends with no copy.
	    if (resourceA == null) {
		    resourceA = new NodeStatistics();
		}

		// A null source makes instanceof false, so nothing is copied.
		if (!(resourceA instanceof NodeStatistics) || !(resourceB instanceof NodeStatistics)) {
			return;
		}

			// All four fields are copied as is, nulls included, which keeps the raw and base
			// counters from the same sample together.
			resourceA.setProcessorUtilizationBase(resourceB.getProcessorUtilizationBase());
			resourceA.setProcessorUtilizationRaw(resourceB.getProcessorUtilizationRaw());
			resourceA.setStatus(resourceB.getStatus());
			resourceA.setTimestamp(resourceB.getTimestamp());
	}
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeStatistics nodeStatistics1 = (NodeStatistics) o;
        // Compares all four fields; keep this in step with hashCode.
        return Objects.equals(processorUtilizationBase, nodeStatistics1.processorUtilizationBase) &&
        Objects.equals(processorUtilizationRaw, nodeStatistics1.processorUtilizationRaw) &&
        Objects.equals(status, nodeStatistics1.status) &&
        Objects.equals(timestamp, nodeStatistics1.timestamp);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects share a hash.
        return Objects.hash(processorUtilizationBase, processorUtilizationRaw, status, timestamp);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeStatistics {\n");
        
        sb.append("    processorUtilizationBase: ").append(toIndentedString(processorUtilizationBase)).append("\n");
        sb.append("    processorUtilizationRaw: ").append(toIndentedString(processorUtilizationRaw)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }


}
