/*
 * Holds the reply to one API call as a single optional FileUploadsConfigInfo field, attributes,
 * and is typed through APIResponse to SystemServicesWebFileUploadsConfigGetRequest. setAttributes
 * and the chainable withAttributes write the field, and getAttributes reads it. Equality and the
 * hash are both computed from that field, so they stay in step.
 */
package com.soltevo.ontap.api.system;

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
 * Response of "system-services-web-file-uploads-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("system-services-web-file-uploads-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemServicesWebFileUploadsConfigGetResponse implements APIResponse<SystemServicesWebFileUploadsConfigGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until assigned; the setters store the given reference, not a copy.
	private FileUploadsConfigInfo attributes;

	@Output("attributes")
	@Type("file-uploads-config-info")
	@Optional
	public void setAttributes(FileUploadsConfigInfo attributes) {
		this.attributes = attributes;
	}

	public FileUploadsConfigInfo getAttributes() {
		return this.attributes;
	}

	// Returns this, so construction can chain after the same assignment setAttributes does.
	public SystemServicesWebFileUploadsConfigGetResponse withAttributes(FileUploadsConfigInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemServicesWebFileUploadsConfigGetResponse)) {
			return false;
		}
		SystemServicesWebFileUploadsConfigGetResponse that = (SystemServicesWebFileUploadsConfigGetResponse) obj;
		// Null-safe comparison: both null is equal, one null is not.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Seeds 17 and 37 give 629 for null, else 629 plus the field's hashCode.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
