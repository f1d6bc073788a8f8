/*
 * Holds one page of a lun-get-iter result: the LunInfo records, a record count, a next tag and any
 * per-volume errors. Both list fields can be set in two ways: from a List, which is stored as
 * given, or from varargs, which are copied into a new ArrayList. Equals and hashCode cover all
 * four fields, and lists compare element by element in order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.snapshot.VolumeError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The annotations repeat those on LunGetIterRequest, and GetIterAPIResponse is typed back to that
 * request and to LunInfo records.
 */
@Api("lun-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })

public class LunGetIterResponse implements GetIterAPIResponse<LunGetIterRequest, LunInfo>, Serializable {

	private static final long serialVersionUID=1L;
	
	// This is null when the reply omitted the list. An empty list is a different value under
	// equals.
	private List<LunInfo> attributesList;
	
	private String nextTag;
	
	// numRecords is the only output here without @Optional, so it is declared as always present.
	private Integer numRecords;
	
	// VolumeError comes from the snapshot package and is reused here for per-volume failures.
	private List<VolumeError> volumeErrors;

	@Output("attributes-list")
	@Type("lun-info[]")
	@Optional
	public void setAttributesList(final List<LunInfo> value) {
		this.attributesList = value;
	}

	public List<LunInfo> getAttributesList() {
		return this.attributesList;
	}

	// Stores the caller's list itself, so adding to it afterwards also changes this response.
	public LunGetIterResponse withAttributesList(final List<LunInfo> value) {
		this.attributesList = value;
		return this;
	}

	// Copies the arguments into a fresh ArrayList, so later writes to the varargs array do not
	// reach the response and the list can grow. For example, withAttributesList(a, b) yields [a,
	// b], and a call with no arguments yields an empty list rather than null.
	public LunGetIterResponse withAttributesList(final LunInfo... value) {
		this.attributesList = new ArrayList<LunInfo>(Arrays.asList(value));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String value) {
		this.nextTag = value;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public LunGetIterResponse withNextTag(final String value) {
		this.nextTag = value;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(final Integer value) {
		this.numRecords = value;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public LunGetIterResponse withNumRecords(final Integer value) {
		this.numRecords = value;
		return this;
	}

	@Output("volume-errors")
	@Type("volume-error[]")
	@Optional
	public void setVolumeErrors(final List<VolumeError> value) {
		this.volumeErrors = value;
	}

	public List<VolumeError> getVolumeErrors() {
		return this.volumeErrors;
	}

	// Like withAttributesList(List), this keeps the caller's list reference without copying it.
	public LunGetIterResponse withVolumeErrors(final List<VolumeError> value) {
		this.volumeErrors = value;
		return this;
	}

	// Same copy as the varargs attributes overload: withVolumeErrors(e) yields a one-element list
	// [e].
	public LunGetIterResponse withVolumeErrors(final VolumeError... value) {
		this.volumeErrors = new ArrayList<VolumeError>(Arrays.asList(value));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGetIterResponse)) {
			return false;
		}
		final LunGetIterResponse rhs = (LunGetIterResponse) obj;
		// List equality depends on order, so attributes [a, b] and [b, a] make two responses
		// unequal even though they hold the same records.
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.append(this.volumeErrors, rhs.volumeErrors).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields, so list order affects the code as well.
		return new HashCodeBuilder().append(this.attributesList)
				.append(this.nextTag).append(this.numRecords)
				.append(this.volumeErrors).toHashCode();
	}

}
