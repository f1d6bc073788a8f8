/*
 * Holds one reply of "volume-transition-log-get-iter": an end flag, a next tag, a record count and
 * a list of VolumeTransitionLogRecordInfo, each of which in turn holds its own list of
 * VolumeTransitionLogAttrsInfo. Fields are filled through setters or chaining with-methods and
 * compared field by field in equals and hashCode. Nothing in the class ties numRecords to the size
 * of records; each is stored as given.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-log-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EONTAPI_EAGAIN", "EONTAPI_EALREADY", "EONTAPI_EINPROGESS", "EONTAPI_ESYSTEMERR", "EVOLTRANSERROR", "EVOLUMENOTONLINE"})
public class VolumeTransitionLogGetIterResponse implements APIResponse<VolumeTransitionLogGetIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean eof;

	private String nextTag;

	private java.lang.Integer numRecords;

	private List<VolumeTransitionLogRecordInfo> records;

	@Output("eof")
	@Type("boolean")
	public void setEof(Boolean eof) {
		this.eof = eof;
	}

	public Boolean isEof() {
		return eof;
	}

	public VolumeTransitionLogGetIterResponse withEof(Boolean eof) {
		this.eof = eof;
		return this;
	}

	@Output("next-tag")
	@Type("string")
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public VolumeTransitionLogGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The @Range annotation declares 1 to 100, but the setter stores any Integer unchanged,
	// including null or values outside that span.
	@Output("num-records")
	@Type("integer")
	@Range(min="1", max="100")
	public void setNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
	}

	public java.lang.Integer getNumRecords() {
		return numRecords;
	}

	public VolumeTransitionLogGetIterResponse withNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Only this output is marked @Optional, so records may stay null; getRecords then returns
	// null, not an empty list.
	@Output("records")
	@Type("volume-transition-log-record-info[]")
	@Optional
	public void setRecords(List<VolumeTransitionLogRecordInfo> records) {
		this.records = records;
	}

	public List<VolumeTransitionLogRecordInfo> getRecords() {
		return records;
	}

	// Stores the caller's list itself, so later changes the caller makes to that list show up here
	// and in equals and hashCode.
	public VolumeTransitionLogGetIterResponse withRecords(List<VolumeTransitionLogRecordInfo> records) {
		this.records = records;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and is independent of
	// the array; no arguments gives an empty list, while a null array throws NullPointerException.
	public VolumeTransitionLogGetIterResponse withRecords(VolumeTransitionLogRecordInfo... records) {
		this.records = new ArrayList<VolumeTransitionLogRecordInfo>(Arrays.asList(records));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionLogGetIterResponse)) return false;
		VolumeTransitionLogGetIterResponse that = (VolumeTransitionLogGetIterResponse) obj;
		// Record lists compare through List.equals, element by element in order, so the same
		// records in a different order make two replies unequal.
		return new EqualsBuilder()
			.append(this.eof, that.eof)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.append(this.records, that.records)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.eof)
			.append(this.nextTag)
			.append(this.numRecords)
			.append(this.records)
			.toHashCode();
	}

}
