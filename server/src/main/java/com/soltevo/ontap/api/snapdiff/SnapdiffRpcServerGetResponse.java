/*
 * Holds one optional SdInfo record, the same type the create response returns as result;
 * setAttributes and the chaining withAttributes write it, getAttributes reads it, and equality and
 * hashing rest on it.
 */
package com.soltevo.ontap.api.snapdiff;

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
 * Response of "snapdiff-rpc-server-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snapdiff-rpc-server-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapdiffRpcServerGetResponse implements APIResponse<SnapdiffRpcServerGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; stored by reference.
	private SdInfo attributes;

	@Output("attributes")
	@Type("sd-info")
	@Optional
	public void setAttributes(SdInfo attributes) {
		this.attributes = attributes;
	}

	public SdInfo getAttributes() {
		return this.attributes;
	}

	// Assigns the field and returns this, so calls chain on one object.
	public SnapdiffRpcServerGetResponse withAttributes(SdInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Fails for null and for other types; subclasses pass.
		if (!(obj instanceof SnapdiffRpcServerGetResponse)) {
			return false;
		}
		SnapdiffRpcServerGetResponse that = (SnapdiffRpcServerGetResponse) obj;
		// Both records null counts as equal; otherwise SdInfo.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A record hashing to 4 gives 629 + 4 = 633, where 629 is 17 * 37, the value for null.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
