/*
 * Request for transition-cft-svm-mapping-info-iter-end whose only input is a tag string. Its
 * generic parameter pairs it with TransitionCftSvmMappingInfoIterEndResponse, and equals and
 * hashCode rest on the tag alone.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * E_INVALID_TAG is the only error code listed, the same single code declared on the iter-next
 * request and both iter responses.
 */
@Api("transition-cft-svm-mapping-info-iter-end")
@Errno({ "E_INVALID_TAG" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterEndRequest
		implements IterEndAPIRequest<TransitionCftSvmMappingInfoIterEndResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	private String tag;

	public String getTag() {
		return this.tag;
	}

	// Sets the tag on this instance and returns it, so a request can be built in one expression.
	public TransitionCftSvmMappingInfoIterEndRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftSvmMappingInfoIterEndRequest == false)
			return false;
		TransitionCftSvmMappingInfoIterEndRequest rhs = ((TransitionCftSvmMappingInfoIterEndRequest) obj);
		return (new EqualsBuilder()).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// A null tag hashes to 629; otherwise the result is 629 plus the tag's String hash code,
		// wrapping on int overflow.
		return (new HashCodeBuilder()).append(this.tag).toHashCode();
	}


}
