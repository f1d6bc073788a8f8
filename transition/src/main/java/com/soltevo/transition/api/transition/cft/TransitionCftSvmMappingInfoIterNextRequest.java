/*
 * Request for transition-cft-svm-mapping-info-iter-next carrying two inputs, an integer maximum
 * and a tag string. Its generic parameter pairs it with
 * TransitionCftSvmMappingInfoIterNextResponse, and both fields take part in equals and hashCode.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-svm-mapping-info-iter-next")
@Errno({ "E_INVALID_TAG" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterNextRequest
		implements IterNextAPIRequest<TransitionCftSvmMappingInfoIterNextResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Declared @Type integer; no range check is made here, so any Integer, including null or a
	// negative value, is stored as given.
	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	// Boxed, so it is null until set by setMaximum or withMaximum.
	private Integer maximum;

	public Integer getMaximum() {
		return this.maximum;
	}

	public TransitionCftSvmMappingInfoIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	private String tag;

	public String getTag() {
		return this.tag;
	}

	// Returns this after setting the tag, allowing withMaximum and withTag to be chained.
	public TransitionCftSvmMappingInfoIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftSvmMappingInfoIterNextRequest == false)
			return false;
		TransitionCftSvmMappingInfoIterNextRequest rhs = ((TransitionCftSvmMappingInfoIterNextRequest) obj);
		// Both maximum and tag must match, each compared null-safely with its own equals.
		return (new EqualsBuilder()).append(this.maximum, rhs.maximum).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// Integer hashes to its own value, so maximum 10 with a null tag gives (17 times 37 plus
		// 10) times 37, that is 639 times 37, or 23,643.
		return (new HashCodeBuilder()).append(this.maximum).append(this.tag).toHashCode();
	}


}
