/*
 * Holds two Long counters, read and write, together with an error-bounds object, and Gson
 * serializes it only through its @Expose fields under the JSON names error, read and write.
 * copyFields moves values from one instance into another. equals and hashCode compare the same
 * three fields, and toString renders them for logs with nested text indented.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cumulative read and write throughput metrics, with their error bounds.
 */
public class TopMetricsClientThroughput implements Serializable {
	public static Class naSchema = TopMetricsClientThroughput.class;

	/**
	 * The field is exposed both for serializing and for deserializing, so an Expose-only Gson
	 * reads and writes it. The same holds for read and write below.
	 */
	@Expose(serialize = true, deserialize = true)
	@SerializedName("error")
	private TopMetricValueErrorBounds error;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("read")
	private Long read;

	@Expose(serialize = true, deserialize = true)
	@SerializedName("write")
	private Long write;

	protected List<String> getGettableField() {
		// read and write appear only in this list, so they are not offered for posting or
		// patching, while error is listed in all three lists.
		List<String> gettableFields = new ArrayList<String>();
		gettableFields.add("error");
		gettableFields.add("read");
		gettableFields.add("write");
		return gettableFields;
	}

	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<String>();
		postableFields.add("error");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<String>();
		patchableFields.add("error");
		return patchableFields;
	}

	/**
	 * Set the error
	 *
	 */
	public TopMetricsClientThroughput withError(TopMetricValueErrorBounds error) {
		this.error = error;
		return this;
	}

	/**
	 * Get the error
	 *
	 */
	public TopMetricValueErrorBounds getError() {
		return this.error;
	}

	/**
	 * Set the error
	 */
	public void setError(TopMetricValueErrorBounds error) {
		this.error = error;
	}

	/**
	 * Set the read
	 *
	 */
	public TopMetricsClientThroughput withRead(Long read) {
		this.read = read;
		return this;
	}

	/**
	 * Get the read
	 *
	 */
	public Long getRead() {
		return this.read;
	}

	/**
	 * Set the read
	 */
	public void setRead(Long read) {
		this.read = read;
	}

	/**
	 * Set the write
	 *
	 */
	public TopMetricsClientThroughput withWrite(Long write) {
		this.write = write;
		return this;
	}

	/**
	 * Get the write
	 *
	 */
	public Long getWrite() {
		return this.write;
	}

	/**
	 * Set the write
	 */
	public void setWrite(Long write) {
		this.write = write;
	}

	public static void copyFields(TopMetricsClientThroughput resourceA, TopMetricsClientThroughput resourceB) {
		if (resourceA == null) {
			resourceA = new TopMetricsClientThroughput();
		}
		// A null resourceB fails the instanceof test, so nothing is copied and resourceA keeps its
		// values. Otherwise each of the three fields is overwritten from B, even with null.
		if ((resourceA instanceof TopMetricsClientThroughput) && (resourceB instanceof TopMetricsClientThroughput)) {
			TopMetricsClientThroughput topMetricsClientThroughputA = resourceA;
			TopMetricsClientThroughput topMetricsClientThroughputB = resourceB;
			// The nested copy runs first, then A takes B's error reference, so A ends up sharing
			// B's error object rather than holding a copy.
			TopMetricValueErrorBounds.copyFields(topMetricsClientThroughputA.getError(), topMetricsClientThroughputB.getError());
			topMetricsClientThroughputA.setError(topMetricsClientThroughputB.getError());
			topMetricsClientThroughputA.setRead(topMetricsClientThroughputB.getRead());
			topMetricsClientThroughputA.setWrite(topMetricsClientThroughputB.getWrite());
		}
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o)
			return true;
		// The exact same class is required, so an instance of a subclass never equals an instance
		// of this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		TopMetricsClientThroughput topMetricsClientThroughput = (TopMetricsClientThroughput) o;
		return Objects.equals(error, topMetricsClientThroughput.error) && Objects.equals(read, topMetricsClientThroughput.read) && Objects.equals(write, topMetricsClientThroughput.write);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal objects get equal hashes.
		return Objects.hash(error, read, write);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class TopMetricsClientThroughput {\n");

		sb.append("    error: ").append(toIndentedString(error)).append("\n");
		sb.append("    read: ").append(toIndentedString(read)).append("\n");
		sb.append("    write: ").append(toIndentedString(write)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as null. Otherwise every newline gains four spaces, so a nested
		// object's lines sit one level deeper under its field name.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}
}
