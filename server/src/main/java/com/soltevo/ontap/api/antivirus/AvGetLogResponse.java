/*
 * Holds the av-event-info record that the av-get-log call returns, typed to its request through
 * APIResponse, with the output element marked optional. Both setters write the one field that
 * equals and hashCode read.
 */
package com.soltevo.ontap.api.antivirus;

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
 * Response of "av-get-log": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("av-get-log")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvGetLogResponse implements APIResponse<AvGetLogRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; equals and hashCode both handle null.
	private AvEventInfo attributes;

	@Output("attributes")
	@Type("av-event-info")
	@Optional
	public void setAttributes(AvEventInfo attributes) {
		this.attributes = attributes;
	}

	public AvEventInfo getAttributes() {
		return this.attributes;
	}

	public AvGetLogResponse withAttributes(AvEventInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	// The identity check short-cuts a self comparison. Otherwise the instanceof test refuses null
	// and other types before EqualsBuilder compares the attributes, treating two nulls as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AvGetLogResponse)) {
			return false;
		}
		AvGetLogResponse that = (AvGetLogResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	// Hashes only attributes, so equal responses keep equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
