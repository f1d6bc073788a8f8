/*
 * Holds the LmConfig reply of lm-config-get in one optional field that the setters fill and
 * getAttributes returns; equals and hashCode rely on that field alone.
 */
package com.soltevo.ontap.api.licensev2;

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
 * Response of "lm-config-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("lm-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LmConfigGetResponse implements APIResponse<LmConfigGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until assigned; null is allowed because the output is optional.
	private LmConfig attributes;

	@Output("attributes")
	@Type("lm-config")
	@Optional
	public void setAttributes(LmConfig attributes) {
		this.attributes = attributes;
	}

	public LmConfig getAttributes() {
		return this.attributes;
	}

	// Same assignment as setAttributes, but returns this so calls chain.
	public LmConfigGetResponse withAttributes(LmConfig attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also false for null, because instanceof is false for a null reference.
		if (!(obj instanceof LmConfigGetResponse)) {
			return false;
		}
		LmConfigGetResponse that = (LmConfigGetResponse) obj;
		// Two responses with null configs are equal; otherwise LmConfig.equals decides.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A config hashing to 20 gives 17 * 37 + 20 = 649; a null config gives 629.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
