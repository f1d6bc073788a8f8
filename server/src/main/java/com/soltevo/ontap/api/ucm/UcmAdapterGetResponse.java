/*
 * Holds the optional uc-adapter-info output of ucm-adapter-get in a UcAdapterInfo, paired with
 * UcmAdapterGetRequest. The annotated setter and the chaining withAttributes both write the one
 * field, and getAttributes reads it. Equality and hashing depend on that field only.
 */
package com.soltevo.ontap.api.ucm;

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
 * Response of "ucm-adapter-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("ucm-adapter-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class UcmAdapterGetResponse implements APIResponse<UcmAdapterGetRequest>, Serializable {

	// Explicit serialization version; update it together with any change to the fields.
	private static final long serialVersionUID = 1L;

	// Null until written; the sole input to equals and hashCode.
	private UcAdapterInfo attributes;

	@Output("attributes")
	@Type("uc-adapter-info")
	@Optional
	public void setAttributes(UcAdapterInfo attributes) {
		this.attributes = attributes;
	}

	public UcAdapterInfo getAttributes() {
		return this.attributes;
	}

	// Chaining form of setAttributes: the same assignment, then return this.
	public UcmAdapterGetResponse withAttributes(UcAdapterInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UcmAdapterGetResponse)) {
			return false;
		}
		UcmAdapterGetResponse that = (UcmAdapterGetResponse) obj;
		// Equal when both fields are null, or both are set and UcAdapterInfo.equals says they
		// match; a null against a set field is unequal.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// For example, an unset field hashes to 629 (17*37), and a set one adds UcAdapterInfo's
		// hashCode to 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
