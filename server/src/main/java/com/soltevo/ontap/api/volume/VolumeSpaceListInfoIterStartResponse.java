/*
 * Holds the output of volume-space-list-info-iter-start: a records count and the tag for the
 * opened iteration. It drives the rest of the cycle: createIterNextRequest and
 * createIterEndRequest each build the follow-up request from this tag. The tag therefore has to be
 * set before either is called, or the follow-up carries null. Equality and hashing cover both
 * fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info-iter-start")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVOLUMEDOESNOTEXIST", "EVOL_RESTRICTED" })
public class VolumeSpaceListInfoIterStartResponse implements IterStartAPIResponse<VolumeSpaceListInfoIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private Integer records;

	// The only value linking this start to the later next and end calls; it is read each time a
	// follow-up request is built.
	private String tag;

	public VolumeSpaceListInfoIterStartResponse() {
		super();
	}

	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return records;
	}

	public VolumeSpaceListInfoIterStartResponse withRecords(Integer records) {
		this.records = records;
		return this;
	}

	@Output("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public VolumeSpaceListInfoIterStartResponse withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoIterStartResponse) == false) {
			return false;
		}
		VolumeSpaceListInfoIterStartResponse that = (VolumeSpaceListInfoIterStartResponse) obj;
		// Null-safe on both fields, so two responses match when records and tag are each equal or
		// both null.
		return new EqualsBuilder().append(this.records, that.records).append(this.tag, that.tag).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(records).append(tag).toHashCode();
	}

	public IterNextAPIRequest<?> createIterNextRequest() {
		// Builds a fresh request on each call with only tag set. Maximum stays null for the caller
		// to fill through withMaximum.
		return new VolumeSpaceListInfoIterNextRequest().withTag(tag);
	}

	public IterEndAPIRequest<?> createIterEndRequest() {
		// Reads tag at call time, so changing tag afterwards does not affect a request already
		// built.
		return new VolumeSpaceListInfoIterEndRequest().withTag(tag);
	}
}
