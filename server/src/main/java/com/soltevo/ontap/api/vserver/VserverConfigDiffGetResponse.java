/*
 * Holds the output of vserver-config-diff-get as one optional ConfigDiffInfo value. The value is
 * set by the annotated setter or withAttributes and read by getAttributes. Equality and hashing
 * depend on that value alone, so two responses carrying equal records are equal.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "vserver-config-diff-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("vserver-config-diff-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND"})
public class VserverConfigDiffGetResponse implements APIResponse<VserverConfigDiffGetRequest>, Serializable {

	// Kept at 1L so that serialized responses from before a change in this class can still be
	// read.
	private static final long serialVersionUID = 1L;

	// Null until one of the two setters runs, and null is a valid state for equals and hashCode.
	private ConfigDiffInfo attributes;

	@Output("attributes")
	@Type("config-diff-info")
	@Optional
	public void setAttributes(ConfigDiffInfo attributes) {
		this.attributes = attributes;
	}

	public ConfigDiffInfo getAttributes() {
		return this.attributes;
	}

	// Chaining setter: it assigns on this instance and returns it, so no copy is made.
	public VserverConfigDiffGetResponse withAttributes(ConfigDiffInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VserverConfigDiffGetResponse)) {
			return false;
		}
		VserverConfigDiffGetResponse that = (VserverConfigDiffGetResponse) obj;
		// Null matches only null, and otherwise ConfigDiffInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// 629 for null attributes (17 * 37), else 629 plus the record's hashCode, so equal records
		// give equal hashes.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
