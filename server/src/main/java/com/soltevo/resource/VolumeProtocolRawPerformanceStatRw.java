package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Write/modify class of VolumeProtocolRawPerformanceStat object.
 */

public class VolumeProtocolRawPerformanceStatRw implements Serializable {

	/**
	 * Physical counter. Number of observations recorded. This metric applies to ATTR_VOLUME_PROTOCOL_LATENCY_HISTOGRAM counters. It may differ from the latency percentile bucket values in cases
	 * when the SVM's latency between command sent and corresponding reply. In that case, the latency is observed but it doesn't fall into any of the latency percentile buckets. This metric can be used to
	 * adjust measurement of the size of latency percentile buckets. Failure to do this may lead to observed differences in the relative ratios of the latency percentile buckets from one SVM to another.
	 */
	@SerializedName("count")
	@Expose
	private Long count;

	/**
	 * Physical counter. Total time across all observations. This metric applies to sorting latency- based counters.
	 */
	@SerializedName("total_time")
	@Expose
	private Long totalTime;

	/**
	 * Cumulative count of sampled latency data collected in the form of latency buckets. Each bucket represents a range of latency values. The following values can be set: <table><tr><td>0 -
	 * 100&mu;sec</td><td>1 - 200&mu;sec</td><td>2 - 400&mu;sec</td><td>3 - 800&mu;sec</td></tr><tr><td>4 - 1ms</td><td>5 - 2ms</td><td>6 - 4ms</td><td>7 - 8ms</td></tr><tr><td>8 - 16ms</td><td>9 -
	 * 32ms</td><td>10 - 64ms</td><td>11 - 128ms</td></tr><tr><td>12 - 256ms</td><td>13 - 512ms</td><td>14 - 1s</td><td>15 - 2s</td></tr><tr><td>16 - 4s</td><td>17 - 8s</td><td>18 - 16s</td><td>19 -
	 * 64s</td></tr><tr><td>20 - 18hr</td></tr></table>
	 */
	@SerializedName("volume_protocol_latency_histogram_counts")
	@Expose
	private List<Integer> volumeProtocolLatencyHistogramCounts;

	/**
	 * Latency buckets labels.
	 */
	@SerializedName("volume_protocol_latency_histogram_labels")
	@Expose
	private List<String> volumeProtocolLatencyHistogramLabels;

	/**
	 * Cumulative count of sampled size data collected in the form of size buckets. Each bucket represents a range of sizes. The following values can be set: <table><tr><td>0 - 512B</td><td>1 -
	 * 4KB</td><td>2 - 8KB</td><td>3 - 64KB</td></tr><tr><td>4 - 128KB</td><td>5 - 512KB</td><td>6 - 4MB</td></tr></table>
	 */
	@SerializedName("volume_protocol_size_histogram_counts")
	@Expose
	private List<Integer> volumeProtocolSizeHistogramCounts;

	/**
	 * Size buckets labels.
	 */
	@SerializedName("volume_protocol_size_histogram_labels")
	@Expose
	private List<String> volumeProtocolSizeHistogramLabels;

	/**
	 * A public, non-final static that any code can reassign; it points at this class.
	 */
	public static Class naSchema = VolumeProtocolRawPerformanceStatRw.class;

	/**
	 * Java field names are returned here, not the serialized names, so "totalTime" stands for the
	 * JSON key "total_time".
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("count");
		gettableFields.add("totalTime");
		gettableFields.add("volumeProtocolLatencyHistogramCounts");
		gettableFields.add("volumeProtocolLatencyHistogramLabels");
		gettableFields.add("volumeProtocolSizeHistogramCounts");
		gettableFields.add("volumeProtocolSizeHistogramLabels");
		return gettableFields;
	}

	/**
	 * Always empty: no field of this object is listed for POST.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	/**
	 * Always empty: no field of this object is listed for PATCH.
	 */
	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

	/**
	 * Physical counter. Number of observations recorded. This metric applies to ATTR_VOLUME_PROTOCOL_LATENCY_HISTOGRAM counters. It may differ from the latency percentile bucket values in cases
	 * when the SVM's latency between command sent and corresponding reply. In that case, the latency is observed but it doesn't fall into any of the latency percentile buckets. This metric can be used to
	 * adjust measurement of the size of latency percentile buckets. Failure to do this may lead to observed differences in the relative ratios of the latency percentile buckets from one SVM to another.
	 */
	public VolumeProtocolRawPerformanceStatRw withCount(Long count) {
		// Null is accepted and stored, and Gson then leaves the key out when serializing with its
		// default settings.
		this.count = count;
		return this;
	}

	/**
	 * Physical counter. Number of observations recorded. This metric applies to ATTR_VOLUME_PROTOCOL_LATENCY_HISTOGRAM counters. It may differ from the latency percentile bucket values in cases
	 * when the SVM's latency between command sent and corresponding reply. In that case, the latency is observed but it doesn't fall into any of the latency percentile buckets. This metric can be used to
	 * adjust measurement of the size of latency percentile buckets. Failure to do this may lead to observed differences in the relative ratios of the latency percentile buckets from one SVM to another.
	 * 
	 * 
	 * @return count
	 */
	public Long getCount() {
		return count;
	}

	/**
	 * Physical counter. Number of observations recorded. This metric applies to ATTR_VOLUME_PROTOCOL_LATENCY_HISTOGRAM counters. It may differ from the latency percentile bucket values in cases
	 * when the SVM's latency between command sent and corresponding reply. In that case, the latency is observed but it doesn't fall into any of the latency percentile buckets. This metric can be used to
	 * adjust measurement of the size of latency percentile buckets. Failure to do this may lead to observed differences in the relative ratios of the latency percentile buckets from one SVM to another.
	 * 
	 * 
	 */
	public void setCount(Long count) {
		this.count = count;
	}

	/**
	 * Physical counter. Total time across all observations. This metric applies to sorting latency- based counters.
	 */
	public VolumeProtocolRawPerformanceStatRw withTotalTime(Long totalTime) {
		this.totalTime = totalTime;
		return this;
	}

	/**
	 * Physical counter. Total time across all observations. This metric applies to sorting latency- based counters.
	 * 
	 * 
	 * @return totalTime
	 */
	public Long getTotalTime() {
		return totalTime;
	}

	/**
	 * Physical counter. Total time across all observations. This metric applies to sorting latency- based counters.
	 * 
	 * 
	 */
	public void setTotalTime(Long totalTime) {
		this.totalTime = totalTime;
	}

	public VolumeProtocolRawPerformanceStatRw addVolumeProtocolLatencyHistogramCountsItem(Integer volumeProtocolLatencyHistogramCountsItem) {
		// The list is created lazily on the first add, so a fresh object reports null rather than
		// an empty list until an item is added or a list is set.
		if (this.volumeProtocolLatencyHistogramCounts == null) {
			this.volumeProtocolLatencyHistogramCounts = new ArrayList<Integer>();
		}
		// Null items and duplicates are appended as given. Each position is a bucket index, so
		// items must be added in bucket order, starting at index 0.
		this.volumeProtocolLatencyHistogramCounts.add(volumeProtocolLatencyHistogramCountsItem);
		return this;
	}

	/**
	 * Cumulative count of sampled latency data collected in the form of latency buckets. Each bucket represents a range of latency values. The following values can be set: <table><tr><td>0 -
	 * 100&mu;sec</td><td>1 - 200&mu;sec</td><td>2 - 400&mu;sec</td><td>3 - 800&mu;sec</td></tr><tr><td>4 - 1ms</td><td>5 - 2ms</td><td>6 - 4ms</td><td>7 - 8ms</td></tr><tr><td>8 - 16ms</td><td>9 -
	 * 32ms</td><td>10 - 64ms</td><td>11 - 128ms</td></tr><tr><td>12 - 256ms</td><td>13 - 512ms</td><td>14 - 1s</td><td>15 - 2s</td></tr><tr><td>16 - 4s</td><td>17 - 8s</td><td>18 - 16s</td><td>19 -
	 * 64s</td></tr><tr><td>20 - 18hr</td></tr></table>
	 */
	public VolumeProtocolRawPerformanceStatRw withVolumeProtocolLatencyHistogramCounts(List<Integer> volumeProtocolLatencyHistogramCounts) {
		// The caller's list is stored as is, so later changes to that list through either
		// reference are seen on both sides.
		this.volumeProtocolLatencyHistogramCounts = volumeProtocolLatencyHistogramCounts;
		return this;
	}

	/**
	 * Cumulative count of sampled latency data collected in the form of latency buckets. Each bucket represents a range of latency values. The following values can be set: <table><tr><td>0 -
	 * 100&mu;sec</td><td>1 - 200&mu;sec</td><td>2 - 400&mu;sec</td><td>3 - 800&mu;sec</td></tr><tr><td>4 - 1ms</td><td>5 - 2ms</td><td>6 - 4ms</td><td>7 - 8ms</td></tr><tr><td>8 - 16ms</td><td>9 -
	 * 32ms</td><td>10 - 64ms</td><td>11 - 128ms</td></tr><tr><td>12 - 256ms</td><td>13 - 512ms</td><td>14 - 1s</td><td>15 - 2s</td></tr><tr><td>16 - 4s</td><td>17 - 8s</td><td>18 - 16s</td><td>19 -
	 * 64s</td></tr><tr><td>20 - 18hr</td></tr></table>
	 * 
	 * 
	 * @return volumeProtocolLatencyHistogramCounts
	 */
	public List<Integer> getVolumeProtocolLatencyHistogramCounts() {
		return volumeProtocolLatencyHistogramCounts;
	}

	/**
	 * Cumulative count of sampled latency data collected in the form of latency buckets. Each bucket represents a range of latency values. The following values can be set: <table><tr><td>0 -
	 * 100&mu;sec</td><td>1 - 200&mu;sec</td><td>2 - 400&mu;sec</td><td>3 - 800&mu;sec</td></tr><tr><td>4 - 1ms</td><td>5 - 2ms</td><td>6 - 4ms</td><td>7 - 8ms</td></tr><tr><td>8 - 16ms</td><td>9 -
	 * 32ms</td><td>10 - 64ms</td><td>11 - 128ms</td></tr><tr><td>12 - 256ms</td><td>13 - 512ms</td><td>14 - 1s</td><td>15 - 2s</td></tr><tr><td>16 - 4s</td><td>17 - 8s</td><td>18 - 16s</td><td>19 -
	 * 64s</td></tr><tr><td>20 - 18hr</td></tr></table>
	 * 
	 * 
	 */
	public void setVolumeProtocolLatencyHistogramCounts(List<Integer> volumeProtocolLatencyHistogramCounts) {
		this.volumeProtocolLatencyHistogramCounts = volumeProtocolLatencyHistogramCounts;
	}

	/**
	 * The label list is kept separate from the count list, and nothing here makes the two the same
	 * length. Matching a label to its count by position relies on both being filled in the same
	 * order.
	 */
	public VolumeProtocolRawPerformanceStatRw addVolumeProtocolLatencyHistogramLabelsItem(String volumeProtocolLatencyHistogramLabelsItem) {
		if (this.volumeProtocolLatencyHistogramLabels == null) {
			this.volumeProtocolLatencyHistogramLabels = new ArrayList<String>();
		}
		this.volumeProtocolLatencyHistogramLabels.add(volumeProtocolLatencyHistogramLabelsItem);
		return this;
	}

	/**
	 * Latency buckets labels.
	 */
	public VolumeProtocolRawPerformanceStatRw withVolumeProtocolLatencyHistogramLabels(List<String> volumeProtocolLatencyHistogramLabels) {
		this.volumeProtocolLatencyHistogramLabels = volumeProtocolLatencyHistogramLabels;
		return this;
	}

	/**
	 * Latency buckets labels.
	 * 
	 * 
	 * @return volumeProtocolLatencyHistogramLabels
	 */
	public List<String> getVolumeProtocolLatencyHistogramLabels() {
		return volumeProtocolLatencyHistogramLabels;
	}

	/**
	 * Latency buckets labels.
	 * 
	 * 
	 */
	public void setVolumeProtocolLatencyHistogramLabels(List<String> volumeProtocolLatencyHistogramLabels) {
		this.volumeProtocolLatencyHistogramLabels = volumeProtocolLatencyHistogramLabels;
	}

	/**
	 * The list is created lazily on the first add, so a fresh object reports null until an item is
	 * added. Positions are bucket indexes, so items must be added in bucket order.
	 */
	public VolumeProtocolRawPerformanceStatRw addVolumeProtocolSizeHistogramCountsItem(Integer volumeProtocolSizeHistogramCountsItem) {
		if (this.volumeProtocolSizeHistogramCounts == null) {
			this.volumeProtocolSizeHistogramCounts = new ArrayList<Integer>();
		}
		this.volumeProtocolSizeHistogramCounts.add(volumeProtocolSizeHistogramCountsItem);
		return this;
	}

	/**
	 * Cumulative count of sampled size data collected in the form of size buckets. Each bucket represents a range of sizes. The following values can be set: <table><tr><td>0 - 512B</td><td>1 -
	 * 4KB</td><td>2 - 8KB</td><td>3 - 64KB</td></tr><tr><td>4 - 128KB</td><td>5 - 512KB</td><td>6 - 4MB</td></tr></table>
	 */
	public VolumeProtocolRawPerformanceStatRw withVolumeProtocolSizeHistogramCounts(List<Integer> volumeProtocolSizeHistogramCounts) {
		this.volumeProtocolSizeHistogramCounts = volumeProtocolSizeHistogramCounts;
		return this;
	}

	/**
	 * Cumulative count of sampled size data collected in the form of size buckets. Each bucket represents a range of sizes. The following values can be set: <table><tr><td>0 - 512B</td><td>1 -
	 * 4KB</td><td>2 - 8KB</td><td>3 - 64KB</td></tr><tr><td>4 - 128KB</td><td>5 - 512KB</td><td>6 - 4MB</td></tr></table>
	 * 
	 * 
	 * @return volumeProtocolSizeHistogramCounts
	 */
	public List<Integer> getVolumeProtocolSizeHistogramCounts() {
		return volumeProtocolSizeHistogramCounts;
	}

	/**
	 * Cumulative count of sampled size data collected in the form of size buckets. Each bucket represents a range of sizes. The following values can be set: <table><tr><td>0 - 512B</td><td>1 -
	 * 4KB</td><td>2 - 8KB</td><td>3 - 64KB</td></tr><tr><td>4 - 128KB</td><td>5 - 512KB</td><td>6 - 4MB</td></tr></table>
	 * 
	 * 
	 */
	public void setVolumeProtocolSizeHistogramCounts(List<Integer> volumeProtocolSizeHistogramCounts) {
		this.volumeProtocolSizeHistogramCounts = volumeProtocolSizeHistogramCounts;
	}

	/**
	 * The list is created lazily on the first add. Nothing here ties its length to the size count
	 * list, so callers pair labels with counts by position.
	 */
	public VolumeProtocolRawPerformanceStatRw addVolumeProtocolSizeHistogramLabelsItem(String volumeProtocolSizeHistogramLabelsItem) {
		if (this.volumeProtocolSizeHistogramLabels == null) {
			this.volumeProtocolSizeHistogramLabels = new ArrayList<String>();
		}
		this.volumeProtocolSizeHistogramLabels.add(volumeProtocolSizeHistogramLabelsItem);
		return this;
	}

	/**
	 * Size buckets labels.
	 */
	public VolumeProtocolRawPerformanceStatRw withVolumeProtocolSizeHistogramLabels(List<String> volumeProtocolSizeHistogramLabels) {
		this.volumeProtocolSizeHistogramLabels = volumeProtocolSizeHistogramLabels;
		return this;
	}

	/**
	 * Size buckets labels.
	 * 
	 * 
	 * @return volumeProtocolSizeHistogramLabels
	 */
	public List<String> getVolumeProtocolSizeHistogramLabels() {
		return volumeProtocolSizeHistogramLabels;
	}

	/**
	 * Size buckets labels.
	 * 
	 * 
	 */
	public void setVolumeProtocolSizeHistogramLabels(List<String> volumeProtocolSizeHistogramLabels) {
		this.volumeProtocolSizeHistogramLabels = volumeProtocolSizeHistogramLabels;
	}

	/**
	 *  Copy all fields from resourceB to resourceA
	 * 
	 * @param resourceA  Container for the fields of resourceB
	 * @param resourceB  Source object for the copy.
	 */
	public static void copyFields(VolumeProtocolRawPerformanceStatRw resourceA, VolumeProtocolRawPerformanceStatRw resourceB) {
		// If Container(resourceA) is NULL, create one
		if (resourceA == null) {
			// Reassigning the parameter only changes the local copy; a caller that passes null
			// gets nothing back, and the new object is discarded once the method returns.
			resourceA = new VolumeProtocolRawPerformanceStatRw();
		}

		// After the null check resourceA is always non-null, so this test always passes; the
		// resourceB test below is what matters, and it fails when resourceB is null, leaving
		// resourceA untouched.
		if (resourceA instanceof VolumeProtocolRawPerformanceStatRw) {
			if (resourceB instanceof VolumeProtocolRawPerformanceStatRw) {

				VolumeProtocolRawPerformanceStatRw VolumeProtocolRawPerformanceStatRwA = resourceA;
				VolumeProtocolRawPerformanceStatRw VolumeProtocolRawPerformanceStatRwB = resourceB;

				// Copy fields from resourceB to A.
				VolumeProtocolRawPerformanceStatRwA.setCount(VolumeProtocolRawPerformanceStatRwB.getCount());
				VolumeProtocolRawPerformanceStatRwA.setTotalTime(VolumeProtocolRawPerformanceStatRwB.getTotalTime());
				// The list fields are copied by reference, so both objects share the same list
				// afterwards and an add made through either one shows up in the other.
				VolumeProtocolRawPerformanceStatRwA.setVolumeProtocolLatencyHistogramCounts(VolumeProtocolRawPerformanceStatRwB.getVolumeProtocolLatencyHistogramCounts());
				VolumeProtocolRawPerformanceStatRwA.setVolumeProtocolLatencyHistogramLabels(VolumeProtocolRawPerformanceStatRwB.getVolumeProtocolLatencyHistogramLabels());
				VolumeProtocolRawPerformanceStatRwA.setVolumeProtocolSizeHistogramCounts(VolumeProtocolRawPerformanceStatRwB.getVolumeProtocolSizeHistogramCounts());
				VolumeProtocolRawPerformanceStatRwA.setVolumeProtocolSizeHistogramLabels(VolumeProtocolRawPerformanceStatRwB.getVolumeProtocolSizeHistogramLabels());
			}
		}

	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass() is compared rather than instanceof, so a subclass instance never equals an
		// instance of this class, even when every field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		VolumeProtocolRawPerformanceStatRw volumeProtocolRawPerformanceStatRw = (VolumeProtocolRawPerformanceStatRw) o;
		// Lists compare element by element and in order, so histograms holding the same counts in
		// a different bucket order are not equal.
		return Objects.equals(this.count, volumeProtocolRawPerformanceStatRw.count) && Objects.equals(this.totalTime, volumeProtocolRawPerformanceStatRw.totalTime)
				&& Objects.equals(this.volumeProtocolLatencyHistogramCounts, volumeProtocolRawPerformanceStatRw.volumeProtocolLatencyHistogramCounts)
				&& Objects.equals(this.volumeProtocolLatencyHistogramLabels, volumeProtocolRawPerformanceStatRw.volumeProtocolLatencyHistogramLabels)
				&& Objects.equals(this.volumeProtocolSizeHistogramCounts, volumeProtocolRawPerformanceStatRw.volumeProtocolSizeHistogramCounts)
				&& Objects.equals(this.volumeProtocolSizeHistogramLabels, volumeProtocolRawPerformanceStatRw.volumeProtocolSizeHistogramLabels);
	}

	@Override
	public int hashCode() {
		// The hash uses the same six fields as equals, so equal objects always hash alike.
		// Changing a list after the object is placed in a hash-based collection changes its hash
		// and makes it hard to find again.
		return Objects.hash(count, totalTime, volumeProtocolLatencyHistogramCounts, volumeProtocolLatencyHistogramLabels, volumeProtocolSizeHistogramCounts, volumeProtocolSizeHistogramLabels);
	}

	@Override
	public String toString() {
		// The output lists the fields in the same order as they are declared, one per line, each
		// indented by four spaces.
		StringBuilder sb = new StringBuilder();
		sb.append("class VolumeProtocolRawPerformanceStatRw {\n");

		// A null field is shown as the text "null" instead of being left out.
		sb.append("    count: ").append(toIndentedString(count)).append("\n");
		sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
		sb.append("    volumeProtocolLatencyHistogramCounts: ").append(toIndentedString(volumeProtocolLatencyHistogramCounts)).append("\n");
		sb.append("    volumeProtocolLatencyHistogramLabels: ").append(toIndentedString(volumeProtocolLatencyHistogramLabels)).append("\n");
		sb.append("    volumeProtocolSizeHistogramCounts: ").append(toIndentedString(volumeProtocolSizeHistogramCounts)).append("\n");
		sb.append("    volumeProtocolSizeHistogramLabels: ").append(toIndentedString(volumeProtocolSizeHistogramLabels)).append("\n");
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
		// Nested objects print on several lines, and indenting each line after the first by four
		// spaces keeps them lined up under their field name. For example, "a\nb" becomes "a\n
		// b".
		return o.toString().replace("\n", "\n    ");
	}

}
