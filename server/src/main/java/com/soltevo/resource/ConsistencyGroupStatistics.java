package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ConsistencyGroupStatistics
 */
public class ConsistencyGroupStatistics implements Serializable {

	/**
	 * The Class for this schema.
	 */
	public static Class naSchema = ConsistencyGroupStatistics.class;
	/**
	 * Summary of the approximate number of bytes available in the consistency group across all its volumes.
	 */
	@SerializedName("available_space")
	@Expose
	private Long availableSpace;
	@SerializedName("iops_raw")
	@Expose
	private PerformanceMetricIoType iopsRaw;
	@SerializedName("latency_raw")
	@Expose
	private PerformanceMetricIoType latencyRaw;
	/**
	 * Consistency group status.
	 */
	@SerializedName("status")
	@Expose
	private StatusEnum status;
	@SerializedName("throughput_raw")
	@Expose
	private PerformanceMetricIoType throughputRaw;
	/**
	 * The date and time the statistics were computed.
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	/**
	 * Summary of the approximate number of bytes that are used in the consistency group across all its volumes.
	 */
	@SerializedName("used_space")
	@Expose
	private Long usedSpace;

	public enum StatusEnum {

	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "ok", alternate = {"OK"})
	OK("ok"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "error", alternate = {"ERROR"})
	ERROR("error"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "partial_no_data", alternate = {"PARTIAL_NO_DATA"})
	PARTIAL_NO_DATA("partial_no_data"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "partial_no_uuid", alternate = {"PARTIAL_NO_UUID"})
	PARTIAL_NO_UUID("partial_no_uuid"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "partial_no_response", alternate = {"PARTIAL_NO_RESPONSE"})
	PARTIAL_NO_RESPONSE("partial_no_response"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "partial_other_error", alternate = {"PARTIAL_OTHER_ERROR"})
	PARTIAL_OTHER_ERROR("partial_other_error"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "negative_delta", alternate = {"NEGATIVE_DELTA"})
	NEGATIVE_DELTA("negative_delta"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "backfilled_data", alternate = {"BACKFILLED_DATA"})
	BACKFILLED_DATA("backfilled_data"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "inconsistent_delta_time", alternate = {"INCONSISTENT_DELTA_TIME"})
	INCONSISTENT_DELTA_TIME("inconsistent_delta_time"),
	/**
	* Enum to hold Enum  value for StatusEnum.
	*/
	@SerializedName(value = "inconsistent_old_data", alternate = {"INCONSISTENT_OLD_DATA"})
	INCONSISTENT_OLD_DATA("inconsistent_old_data");


		/**
		 * This holds the wire string. toString returns it, so printing the enum gives "ok" and not
		 * "OK".
		 */
		private String value;

		StatusEnum(final String value) {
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
		 * The fromValue method returns the Enum whose value matches the passed String, or null if none does
		 *
		 * @return StatusEnum
		 */
		public static StatusEnum fromValue(final String text) {
			for (StatusEnum b : StatusEnum.values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * This is a blank constructor for ConsistencyGroupStatistics
	 */
	public ConsistencyGroupStatistics() {
	}

	/**
	 * Provides information on the Gettable Fields of the Schema
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFieldList = new ArrayList<String>();

		gettableFieldList.add("availableSpace");

		// The metrics are listed as dotted sub-field paths, such as "iopsRaw.read", and not as the
		// whole object. There are four per metric: other, read, total and write.
		gettableFieldList.add("iopsRaw.other");

		gettableFieldList.add("iopsRaw.read");

		gettableFieldList.add("iopsRaw.total");

		gettableFieldList.add("iopsRaw.write");

		gettableFieldList.add("latencyRaw.other");

		gettableFieldList.add("latencyRaw.read");

		gettableFieldList.add("latencyRaw.total");

		gettableFieldList.add("latencyRaw.write");

		gettableFieldList.add("status");

		gettableFieldList.add("throughputRaw.other");

		gettableFieldList.add("throughputRaw.read");

		gettableFieldList.add("throughputRaw.total");

		gettableFieldList.add("throughputRaw.write");

		gettableFieldList.add("timestamp");

		gettableFieldList.add("usedSpace");

		return gettableFieldList;
	}

	/**
	 * Provides information on the Postable Fields of the Schema
	 */
	protected List<String> getPostableField() {
		// Statistics are read-only here, since both the postable and the patchable lists come back
		// empty.
		return new ArrayList<String>();
	}

	/**
	 * Provides information on the Patchable Fields of the Schema
	 */
	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	/**
	 * Sets availableSpace and returns this object.
	 */
	public ConsistencyGroupStatistics withAvailableSpace(Long availableSpace) {
		this.availableSpace = availableSpace;
		return this;
	}

	/**
	 * Summary of the approximate number of bytes available in the consistency group across all its volumes.
	 * The availableSpace method returns availableSpace object
	 *
	 * @return Long
	 */
	public Long getAvailableSpace() {
		return availableSpace;
	}

	/**
	 * Summary of the approximate number of bytes available in the consistency group across all its volumes.
	 * @param availableSpace
	 */
	public void setAvailableSpace(Long availableSpace) {
		this.availableSpace = availableSpace;
	}

	/**
	 * Sets iopsRaw and returns this object.
	 */
	public ConsistencyGroupStatistics withIopsRaw(PerformanceMetricIoType iopsRaw) {
		this.iopsRaw = iopsRaw;
		return this;
	}

	/**
	 * The iopsRaw method returns iopsRaw object
	 *
	 * @return PerformanceMetricIoType
	 */
	public PerformanceMetricIoType getIopsRaw() {
		return iopsRaw;
	}

	public void setIopsRaw(PerformanceMetricIoType iopsRaw) {
		this.iopsRaw = iopsRaw;
	}

	/**
	 * Sets latencyRaw and returns this object.
	 */
	public ConsistencyGroupStatistics withLatencyRaw(PerformanceMetricIoType latencyRaw) {
		this.latencyRaw = latencyRaw;
		return this;
	}

	/**
	 * The latencyRaw method returns latencyRaw object
	 *
	 * @return PerformanceMetricIoType
	 */
	public PerformanceMetricIoType getLatencyRaw() {
		return latencyRaw;
	}

	public void setLatencyRaw(PerformanceMetricIoType latencyRaw) {
		this.latencyRaw = latencyRaw;
	}

	/**
	 * Sets status and returns this object.
	 */
	public ConsistencyGroupStatistics withStatus(StatusEnum status) {
		this.status = status;
		return this;
	}

	/**
	 * Consistency group status.
	 * The status method returns status object
	 *
	 * @return StatusEnum
	 */
	public StatusEnum getStatus() {
		return status;
	}

	/**
	 * Consistency group status.
	 * @param status
	 */
	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	/**
	 * Sets throughputRaw and returns this object.
	 */
	public ConsistencyGroupStatistics withThroughputRaw(PerformanceMetricIoType throughputRaw) {
		this.throughputRaw = throughputRaw;
		return this;
	}

	/**
	 * The throughputRaw method returns throughputRaw object
	 *
	 * @return PerformanceMetricIoType
	 */
	public PerformanceMetricIoType getThroughputRaw() {
		return throughputRaw;
	}

	public void setThroughputRaw(PerformanceMetricIoType throughputRaw) {
		this.throughputRaw = throughputRaw;
	}

	/**
	 * Sets timestamp and returns this object.
	 */
	public ConsistencyGroupStatistics withTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	/**
	 * The date and time the statistics were computed.
	 * The timestamp method returns timestamp object
	 *
	 * @return String
	 */
	public String getTimestamp() {
		return timestamp;
	}

	/**
	 * The date and time the statistics were computed.
	 * @param timestamp
	 */
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Sets usedSpace and returns this object.
	 */
	public ConsistencyGroupStatistics withUsedSpace(Long usedSpace) {
		this.usedSpace = usedSpace;
		return this;
	}

	/**
	 * Summary of the approximate number of bytes that are used in the consistency group across all its volumes.
	 * The usedSpace method returns usedSpace object
	 *
	 * @return Long
	 */
	public Long getUsedSpace() {
		return usedSpace;
	}

	/**
	 * Summary of the approximate number of bytes that are used in the consistency group across all its volumes.
	 * @param usedSpace
	 */
	public void setUsedSpace(Long usedSpace) {
		this.usedSpace = usedSpace;
	}

	/**
	 * Copies the fields of resourceB into resourceA.
	 */
	public static void copyFields(ConsistencyGroupStatistics resourceA, ConsistencyGroupStatistics resourceB) {
		if (resourceA == null) resourceA = new ConsistencyGroupStatistics();
		if (resourceA instanceof ConsistencyGroupStatistics && resourceB instanceof ConsistencyGroupStatistics) {
			ConsistencyGroupStatistics consistencygroupstatisticsA = resourceA;
			ConsistencyGroupStatistics consistencygroupstatisticsB = resourceB;
			consistencygroupstatisticsA.setAvailableSpace(consistencygroupstatisticsB.getAvailableSpace());
            	// Each of the three metric objects is copied in place first and then replaced by
            	// resourceB's reference, so afterwards resourceA shares the same
            	// PerformanceMetricIoType instances as resourceB.
            	PerformanceMetricIoType.copyFields(consistencygroupstatisticsA.getIopsRaw(), consistencygroupstatisticsB.getIopsRaw());
				consistencygroupstatisticsA.setIopsRaw(consistencygroupstatisticsB.getIopsRaw());
            	PerformanceMetricIoType.copyFields(consistencygroupstatisticsA.getLatencyRaw(), consistencygroupstatisticsB.getLatencyRaw());
				consistencygroupstatisticsA.setLatencyRaw(consistencygroupstatisticsB.getLatencyRaw());
			// The status is copied as a shared enum constant; a null status in resourceB clears it
			// in resourceA.
			consistencygroupstatisticsA.setStatus(consistencygroupstatisticsB.getStatus());
            	PerformanceMetricIoType.copyFields(consistencygroupstatisticsA.getThroughputRaw(), consistencygroupstatisticsB.getThroughputRaw());
				consistencygroupstatisticsA.setThroughputRaw(consistencygroupstatisticsB.getThroughputRaw());
			consistencygroupstatisticsA.setTimestamp(consistencygroupstatisticsB.getTimestamp());
			consistencygroupstatisticsA.setUsedSpace(consistencygroupstatisticsB.getUsedSpace());
		}
	}

	@Override
	public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
		ConsistencyGroupStatistics consistencyGroupStatistics = (ConsistencyGroupStatistics) o;
		// The equality check compares the timestamp string as text, so two snapshots with
		// identical numbers but different timestamps are not equal.
		return Objects.equals(availableSpace, consistencyGroupStatistics.availableSpace) &&
			Objects.equals(iopsRaw, consistencyGroupStatistics.iopsRaw) &&
			Objects.equals(latencyRaw, consistencyGroupStatistics.latencyRaw) &&
			Objects.equals(status, consistencyGroupStatistics.status) &&
			Objects.equals(throughputRaw, consistencyGroupStatistics.throughputRaw) &&
			Objects.equals(timestamp, consistencyGroupStatistics.timestamp) &&
			Objects.equals(usedSpace, consistencyGroupStatistics.usedSpace);
	}

	@Override
	public int hashCode() {
		return Objects.hash(availableSpace, iopsRaw, latencyRaw, status, throughputRaw, timestamp, usedSpace);
	}

@Override
public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("class ConsistencyGroupStatistics {\n");
    
    sb.append("    availableSpace: ").append(toIndentedString(availableSpace)).append("\n");
    sb.append("    iopsRaw: ").append(toIndentedString(iopsRaw)).append("\n");
    sb.append("    latencyRaw: ").append(toIndentedString(latencyRaw)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    throughputRaw: ").append(toIndentedString(throughputRaw)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    usedSpace: ").append(toIndentedString(usedSpace)).append("\n");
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
	return o.toString().replace("\n", "\n    ");
}
}
