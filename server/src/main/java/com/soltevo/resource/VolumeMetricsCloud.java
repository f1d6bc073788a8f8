/*
 * Holds one performance sample for a volume: the sampling window, IOPS and latency figures, a
 * status and a timestamp, in a form Gson reads and writes through the @SerializedName and @Expose
 * annotations. The two nested enums map the wire strings to constants. fromValue gives a second
 * way to look up a constant from its exact text. Three protected methods list which field paths
 * may be read, posted or patched. copyFields moves values between instances, and equals, hashCode
 * and toString all use the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeMetricsCloud
 */
public class VolumeMetricsCloud implements Serializable
{
	/**
	 * Public, mutable static reference to this class's Class object, shared by every instance.
	 */
	public static Class naSchema = VolumeMetricsCloud.class;

	/**
	 * The duration over which this sample is calculated, in the ISO-8601 duration format.
	 */
	public enum DurationEnum {
		/**
		 * When reading, Gson accepts either the value name or the alternate name. Both are the
		 * same string here, so only the exact ISO-8601 text maps to a constant, and Gson writes
		 * out that same text.
		 */
		@SerializedName(value = "PT15S", alternate = "PT15S")
		PT15S("PT15S"),
		@SerializedName(value = "PT4M", alternate = "PT4M")
		PT4M("PT4M"),
		@SerializedName(value = "PT30M", alternate = "PT30M")
		PT30M("PT30M"),
		@SerializedName(value = "PT2H", alternate = "PT2H")
		PT2H("PT2H"),
		@SerializedName(value = "P1D", alternate = "P1D")
		P1D("P1D"),
		@SerializedName(value = "PT5M", alternate = "PT5M")
		PT5M("PT5M");

		/**
		 * Wire text of the constant, set once by the constructor. getValue, toString and fromValue
		 * all read it.
		 */
		private String value;

		DurationEnum(String value) {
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
		 * Checks the constants in declaration order and returns the first whose text equals the
		 * argument. Unknown text, different case or null gives null rather than an exception, so
		 * callers must check the result. For example, "PT4M" gives PT4M, while "pt4m" gives null.
		 */
		public static DurationEnum fromValue(String text) {
			for (DurationEnum b : DurationEnum .values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Null until it is set or read from JSON. Gson also leaves it null when the JSON holds a
	 * duration string that matches no constant.
	 */
	@SerializedName("duration")
	@Expose
	private DurationEnum duration;
	/**
	 * Holds the IOPS breakdown. It shares its type with latency below, and its subfields are the
	 * other/read/total/write paths listed in the field lists.
	 */
	@SerializedName("iops")
	@Expose
	private PerformanceMetricIoType iops;
	@SerializedName("latency")
	@Expose
	private PerformanceMetricIoType latency;
	/**
	 * Errors associated with the sample.
	 */
	public enum StatusEnum {
		/**
		 * Gson reads both "ok" and "OK" into this constant but always writes "ok". fromValue is
		 * stricter, as noted below.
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
		 * The match is case-sensitive on the lowercase text, so fromValue("ok") gives OK while
		 * fromValue("OK") gives null, even though Gson's alternate name accepts "OK".
		 */
		public static StatusEnum fromValue(String text) {
			for (StatusEnum b : StatusEnum .values()) {
				if (String.valueOf(b.value).equals(text)) {
					return b;
				}
			}
			return null;
		}
	}

	@SerializedName("status")
	@Expose
	private StatusEnum status;
	/**
	 * The timestamp of the performance data.
	 * 
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	/**
	 * Builds a new list on each call, so callers may change the result freely. A dotted entry such
	 * as "iops.read" names a subfield of a nested object, not a field of this class.
	 */
	protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("duration");
		gettableFields.add("iops.other");
		gettableFields.add("iops.read");
		gettableFields.add("iops.total");
		gettableFields.add("iops.write");
		gettableFields.add("latency.other");
		gettableFields.add("latency.read");
		gettableFields.add("latency.total");
		gettableFields.add("latency.write");
		gettableFields.add("status");
		gettableFields.add("timestamp");
		return gettableFields;
	}

	/**
	 * Leaves out duration, status and timestamp, so only the eight nested metric paths count as
	 * postable.
	 */
	protected List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("iops.other");
		postableFields.add("iops.read");
		postableFields.add("iops.total");
		postableFields.add("iops.write");
		postableFields.add("latency.other");
		postableFields.add("latency.read");
		postableFields.add("latency.total");
		postableFields.add("latency.write");
		return postableFields;
	}

	/**
	 * Holds the same eight nested metric paths as the postable list, so anything that can be
	 * posted can also be patched.
	 */
	protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("iops.other");
		patchableFields.add("iops.read");
		patchableFields.add("iops.total");
		patchableFields.add("iops.write");
		patchableFields.add("latency.other");
		patchableFields.add("latency.read");
		patchableFields.add("latency.total");
		patchableFields.add("latency.write");
		return patchableFields;
	}

	/**
	 * Sets the field and returns this same instance so calls can be chained, for example new
	 * VolumeMetricsCloud().withDuration(DurationEnum.PT15S).withStatus(StatusEnum.OK).
	 */
	public VolumeMetricsCloud withDuration(DurationEnum duration) {
		this.duration = duration;
		return this;
	}

	/**
	 * The duration over which this sample is calculated, in the ISO-8601 duration format.
	 *
	 * @return duration
	 **/
	public DurationEnum getDuration() {
		return duration;
	}

	public void setDuration(DurationEnum duration) {
		this.duration = duration;
	}

	public VolumeMetricsCloud withIops(PerformanceMetricIoType iops) {
		this.iops = iops;
		return this;
	}

	/**
	 * Get iops
	 * @return iops
	 **/
	public PerformanceMetricIoType getIops() {
		return iops;
	}

	public void setIops(PerformanceMetricIoType iops) {
		this.iops = iops;
	}

	public VolumeMetricsCloud withLatency(PerformanceMetricIoType latency) {
		this.latency = latency;
		return this;
	}

	/**
	 * Get latency
	 * @return latency
	 **/
	public PerformanceMetricIoType getLatency() {
		return latency;
	}

	public void setLatency(PerformanceMetricIoType latency) {
		this.latency = latency;
	}

	public VolumeMetricsCloud withStatus(StatusEnum status) {
		this.status = status;
		return this;
	}

	/**
	 * Errors associated with the sample.
	 *
	 * @return status
	 **/
	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public VolumeMetricsCloud withTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	/**
	 * The timestamp of the performance data.
	 *
	 * @return timestamp
	 **/
	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * Copy all fields of the second object into the first one.
	 **/
	public static void copyFields(VolumeMetricsCloud _resourceA, VolumeMetricsCloud _resourceB) {
		if (_resourceA== null) {_resourceA = new VolumeMetricsCloud(); }
		// When _resourceB is null the instanceof test fails and no field is copied.
		if(_resourceA instanceof VolumeMetricsCloud && _resourceB instanceof VolumeMetricsCloud) {
			VolumeMetricsCloud resourceA = _resourceA;
			VolumeMetricsCloud resourceB = _resourceB;
			resourceA.setDuration(resourceB.getDuration());
			// The nested copy runs on the target's current iops object. The next line then
			// replaces that object with the source's own reference, so afterwards both instances
			// share one iops object and a change through either one shows in both. Latency follows
			// the same steps.
			PerformanceMetricIoType.copyFields(resourceA.getIops(), resourceB.getIops());
			resourceA.setIops(resourceB.getIops());
			PerformanceMetricIoType.copyFields(resourceA.getLatency(), resourceB.getLatency());
			resourceA.setLatency(resourceB.getLatency());
			resourceA.setStatus(resourceB.getStatus());
			resourceA.setTimestamp(resourceB.getTimestamp());
		}
	}

	/**
	 * Compares classes with getClass rather than instanceof, so an instance of a subclass never
	 * equals a VolumeMetricsCloud. Nested values are compared with their own equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeMetricsCloud volumeMetricsCloud = (VolumeMetricsCloud) o;
		return Objects.equals(this.duration, volumeMetricsCloud.duration) &&
				Objects.equals(this.iops, volumeMetricsCloud.iops) &&
				Objects.equals(this.latency, volumeMetricsCloud.latency) &&
				Objects.equals(this.status, volumeMetricsCloud.status) &&
				Objects.equals(this.timestamp, volumeMetricsCloud.timestamp);
	}

	/**
	 * Hashes exactly the five fields that equals compares, so equal objects give equal hashes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(duration, iops, latency, status, timestamp);
	}


	/**
	 * Prints one field per line, indented by four spaces, with the nested objects going through
	 * toIndentedString so that their own lines line up.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeMetricsCloud {\n");

		sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
		sb.append("    iops: ").append(toIndentedString(iops)).append("\n");
		sb.append("    latency: ").append(toIndentedString(latency)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A missing field prints as the text "null" instead of throwing.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four more spaces. For example, "class X {\n  a\n}"
		// becomes "class X {\n      a\n    }".
		return o.toString().replace("\n", "\n    ");
	}

}
