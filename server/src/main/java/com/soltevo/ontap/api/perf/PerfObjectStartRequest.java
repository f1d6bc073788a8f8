/*
 * Holds the inputs for the perf-object-start call in a mutable bean. Each of the eleven fields has
 * an annotated setter that declares its wire name and type, a plain getter, and a with-method that
 * sets the same field and returns this so calls can be chained. No setter checks its argument; the
 * annotations only declare names, types, optionality and ranges for whatever reads them. The
 * generic parameter ties the request to PerfObjectStartResponse, and equals and hashCode compare
 * every field, so two requests built with the same values can stand in for each other as map keys.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-start")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfObjectStartRequest implements APIRequest<PerfObjectStartResponse>, Serializable {
	// The fixed serialVersionUID keeps streams written before a field is added or removed
	// readable, and fields missing from such a stream come back null.
	private static final long serialVersionUID = 1L;

	private String counter;
	// duration and max are Long although their declared API type is integer, so any 64-bit value
	// can be stored and the setters do no narrowing.
	private Long duration;
	private String filter;
	private String instance;
	private Long max;
	private String object;
	private String preset;
	// sampleId is the only input here without @Optional, so callers must set it; every other field
	// may stay null, and EqualsBuilder treats two nulls as equal. Its Range of 1 to 100 is
	// declared on a String field, and the setter does not check it.
	private String sampleId;
	// sampleType and sortOrder are declared with the named API types sample-type and sort-order
	// but are held as String, so the Java side accepts any text.
	private String sampleType;
	private String sortKey;
	private String sortOrder;

	public PerfObjectStartRequest() {
	}

	@Input("counter")
	@Type("string")
	@Optional
	public void setCounter(String counter) {
		this.counter = counter;
	}

	public String getCounter() {
		return counter;
	}

	// Each with-method assigns exactly what its setter assigns and returns this. For example, new
	// PerfObjectStartRequest().withSampleId("s1").withMax(10L) yields one object with two fields
	// set and nine still null.
	public PerfObjectStartRequest withCounter(String counter) {
		this.counter = counter;
		return this;
	}

	@Input("duration")
	@Type("integer")
	@Optional
	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public Long getDuration() {
		return duration;
	}

	public PerfObjectStartRequest withDuration(Long duration) {
		this.duration = duration;
		return this;
	}

	@Input("filter")
	@Type("string")
	@Optional
	public void setFilter(String filter) {
		this.filter = filter;
	}

	public String getFilter() {
		return filter;
	}

	public PerfObjectStartRequest withFilter(String filter) {
		this.filter = filter;
		return this;
	}

	@Input("instance")
	@Type("string")
	@Optional
	public void setInstance(String instance) {
		this.instance = instance;
	}

	public String getInstance() {
		return instance;
	}

	public PerfObjectStartRequest withInstance(String instance) {
		this.instance = instance;
		return this;
	}

	@Input("max")
	@Type("integer")
	@Optional
	public void setMax(Long max) {
		this.max = max;
	}

	public Long getMax() {
		return max;
	}

	public PerfObjectStartRequest withMax(Long max) {
		this.max = max;
		return this;
	}

	@Input("object")
	@Type("string")
	@Optional
	public void setObject(String object) {
		this.object = object;
	}

	public String getObject() {
		return object;
	}

	public PerfObjectStartRequest withObject(String object) {
		this.object = object;
		return this;
	}

	@Input("preset")
	@Type("string")
	@Optional
	public void setPreset(String preset) {
		this.preset = preset;
	}

	public String getPreset() {
		return preset;
	}

	public PerfObjectStartRequest withPreset(String preset) {
		this.preset = preset;
		return this;
	}

	@Input("sample-id")
	@Type("string")
	@Range(min = "1", max = "100")
	public void setSampleId(String sampleId) {
		this.sampleId = sampleId;
	}

	public String getSampleId() {
		return sampleId;
	}

	public PerfObjectStartRequest withSampleId(String sampleId) {
		this.sampleId = sampleId;
		return this;
	}

	@Input("sample-type")
	@Type("sample-type")
	@Optional
	public void setSampleType(String sampleType) {
		this.sampleType = sampleType;
	}

	public String getSampleType() {
		return sampleType;
	}

	public PerfObjectStartRequest withSampleType(String sampleType) {
		this.sampleType = sampleType;
		return this;
	}

	@Input("sort-key")
	@Type("string")
	@Optional
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public String getSortKey() {
		return sortKey;
	}

	public PerfObjectStartRequest withSortKey(String sortKey) {
		this.sortKey = sortKey;
		return this;
	}

	@Input("sort-order")
	@Type("sort-order")
	@Optional
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public PerfObjectStartRequest withSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PerfObjectStartRequest)) {
			return false;
		}
		PerfObjectStartRequest that = (PerfObjectStartRequest) obj;
		// Compares all eleven fields in declaration order, with null equal to null, and stops
		// comparing after the first difference. A field added to the class must be appended both
		// here and in hashCode to keep the two in step.
		return new EqualsBuilder().append(this.counter, that.counter).append(this.duration, that.duration)
				.append(this.filter, that.filter).append(this.instance, that.instance).append(this.max, that.max)
				.append(this.object, that.object).append(this.preset, that.preset).append(this.sampleId, that.sampleId)
				.append(this.sampleType, that.sampleType).append(this.sortKey, that.sortKey)
				.append(this.sortOrder, that.sortOrder).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, starting from HashCodeBuilder's
		// default seed and multiplier, so requests that compare equal always produce the same
		// hash.
		return new HashCodeBuilder().append(this.counter).append(this.duration).append(this.filter).append(this.instance)
				.append(this.max).append(this.object).append(this.preset).append(this.sampleId).append(this.sampleType)
				.append(this.sortKey).append(this.sortOrder).toHashCode();
	}
}
