/*
 * Holds one FlexCache performance sample for a volume: bandwidth saved, cache-miss percentage, the
 * sampling window, a status and a timestamp, in a form Gson reads and writes through the
 * @SerializedName and @Expose annotations. The nested enums map the wire strings to constants, and
 * fromValue gives an exact-text lookup that returns null when nothing matches. Three protected
 * methods list which fields may be read, posted or patched. copyFields moves values between
 * instances, and equals, hashCode and toString all cover the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeMetricsFlexcache
 */
public class VolumeMetricsFlexcache implements Serializable
{
	/**
	 * Public, mutable static reference to this class's Class object, shared by every instance.
	 */
	public static Class naSchema = VolumeMetricsFlexcache.class;

	/**
	 * A boxed Long so that a missing value stays null instead of becoming zero. Gson reads it from
	 * the JSON key bandwidth_savings.
	 */
	@SerializedName("bandwidth_savings")
	@Expose
	private Long bandwidthSavings;
	/**
	 * A boxed Long, null when absent, read from the JSON key cache_miss_percent. Since it is a
	 * whole number, a fractional percentage cannot be held here.
	 */
	@SerializedName("cache_miss_percent")
	@Expose
	private Long cacheMissPercent;
	/**
	 * The duration over which this sample is calculated, in the ISO-8601 duration format.
	 */
	public enum DurationEnum {
		/**
		 * Has its own five constants, separate from any other DurationEnum, so code that handles
		 * both kinds of sample cannot share constants between them.
		 */
		@SerializedName(value = "PT15S", alternate = "PT15S")
		PT15S("PT15S"),
		@SerializedName(value = "PT5M", alternate = "PT5M")
		PT5M("PT5M"),
		@SerializedName(value = "PT30M", alternate = "PT30M")
		PT30M("PT30M"),
		@SerializedName(value = "PT2H", alternate = "PT2H")
		PT2H("PT2H"),
		@SerializedName(value = "PT1D", alternate = "PT1D")
		PT1D("PT1D");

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
		 * Checks the constants in order and returns the first exact, case-sensitive text match.
		 * Anything else, including null, gives null. For example, "PT1D" gives PT1D, while "P1D"
		 * gives null.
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
	 * duration string that matches none of the five constants.
	 */
	@SerializedName("duration")
	@Expose
	private DurationEnum duration;
	/**
	 * Errors associated with the sample.
	 */
	public enum StatusEnum {
		/**
		 * Gson reads both the lowercase and the uppercase spelling into each constant but writes
		 * only the lowercase one.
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
		 * fromValue matches only the lowercase text, so fromValue("ERROR") gives null even though
		 * Gson would read "ERROR" as ERROR.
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
	 * Builds a new list on each call. Its entries are the Java field names, such as
	 * bandwidthSavings, not the JSON keys, such as bandwidth_savings.
	 */
	protected List<String> getGettableField(){
		ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("bandwidthSavings");
		gettableFields.add("cacheMissPercent");
		gettableFields.add("duration");
		gettableFields.add("status");
		gettableFields.add("timestamp");
		return gettableFields;
	}

	/**
	 * Only the two numeric metrics count as postable. Duration, status and timestamp appear only
	 * in the gettable list.
	 */
	protected List<String> getPostableField(){
		ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("bandwidthSavings");
		postableFields.add("cacheMissPercent");
		return postableFields;
	}

	/**
	 * Holds the same two entries as the postable list.
	 */
	protected List<String> getPatchableField(){
		ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("bandwidthSavings");
		patchableFields.add("cacheMissPercent");
		return patchableFields;
	}

	/**
	 * This is the bandwidth saved by caching the data with FlexCache 
	 **/
	public VolumeMetricsFlexcache withBandwidthSavings(Long bandwidthSavings) {
		this.bandwidthSavings = bandwidthSavings;
		return this;
	}

	/**
	 * This is the bandwidth saved by caching the data with FlexCache 
	 *
	 * @return bandwidthSavings
	 **/
	public Long getBandwidthSavings() {
		return bandwidthSavings;
	}

	/**
	 * Accepts null, which clears the value, so equals and toString then treat the field as
	 * missing.
	 */
	public void setBandwidthSavings(Long bandwidthSavings) {
		this.bandwidthSavings = bandwidthSavings;
	}

	/**
	 * This is the percentage of data that is fetched from the origin volume for FlexCache volumes. 
	 **/
	public VolumeMetricsFlexcache withCacheMissPercent(Long cacheMissPercent) {
		this.cacheMissPercent = cacheMissPercent;
		return this;
	}

	/**
	 * This is the percentage of data that is fetched from the origin volume for FlexCache volumes. 
	 *
	 * @return cacheMissPercent
	 **/
	public Long getCacheMissPercent() {
		return cacheMissPercent;
	}

	public void setCacheMissPercent(Long cacheMissPercent) {
		this.cacheMissPercent = cacheMissPercent;
	}

	/**
	 * Returns this same instance so that calls can be chained with the other with* methods.
	 */
	public VolumeMetricsFlexcache withDuration(DurationEnum duration) {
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

	public VolumeMetricsFlexcache withStatus(StatusEnum status) {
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

	public VolumeMetricsFlexcache withTimestamp(String timestamp) {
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
	public static void copyFields(VolumeMetricsFlexcache _resourceA, VolumeMetricsFlexcache _resourceB) {
		if (_resourceA== null) {_resourceA = new VolumeMetricsFlexcache(); }
		// When _resourceB is null the instanceof test fails and nothing is copied.
		if(_resourceA instanceof VolumeMetricsFlexcache && _resourceB instanceof VolumeMetricsFlexcache) {
			VolumeMetricsFlexcache resourceA = _resourceA;
			VolumeMetricsFlexcache resourceB = _resourceB;
			// Every field here is a Long, an enum or a String, so the assignments below copy
			// references to values that cannot change, and no nested object is shared between the
			// two instances.
			resourceA.setBandwidthSavings(resourceB.getBandwidthSavings());
			resourceA.setCacheMissPercent(resourceB.getCacheMissPercent());
			resourceA.setDuration(resourceB.getDuration());
			resourceA.setStatus(resourceB.getStatus());
			resourceA.setTimestamp(resourceB.getTimestamp());
		}
	}

	/**
	 * The getClass check means an instance of a subclass never equals an instance of this class.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeMetricsFlexcache volumeMetricsFlexcache = (VolumeMetricsFlexcache) o;
		return Objects.equals(this.bandwidthSavings, volumeMetricsFlexcache.bandwidthSavings) &&
				Objects.equals(this.cacheMissPercent, volumeMetricsFlexcache.cacheMissPercent) &&
				Objects.equals(this.duration, volumeMetricsFlexcache.duration) &&
				Objects.equals(this.status, volumeMetricsFlexcache.status) &&
				Objects.equals(this.timestamp, volumeMetricsFlexcache.timestamp);
	}

	/**
	 * Hashes the same five fields that equals compares, which keeps the two methods consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(bandwidthSavings, cacheMissPercent, duration, status, timestamp);
	}


	/**
	 * Prints one field per line, indented by four spaces. A null field prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeMetricsFlexcache {\n");

		sb.append("    bandwidthSavings: ").append(toIndentedString(bandwidthSavings)).append("\n");
		sb.append("    cacheMissPercent: ").append(toIndentedString(cacheMissPercent)).append("\n");
		sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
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
		// A missing value prints as the text "null" instead of throwing.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline so that text spanning several lines stays aligned
		// under its field label.
		return o.toString().replace("\n", "\n    ");
	}

}
