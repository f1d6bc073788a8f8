/*
 * Request for one page of the transition-cft-lif-info-iter-next call, carrying the iteration tag
 * and an optional cap on records. TransitionCftLifInfoIterStartResponse.createIterNextRequest
 * builds one with only the tag set; maximum stays null until withMaximum is called.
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

@Api("transition-cft-lif-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "E_INVALID_TAG" })
public class TransitionCftLifInfoIterNextRequest
		implements IterNextAPIRequest<TransitionCftLifInfoIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Boxed Integer, so it can be left null rather than defaulting to 0.
	private Integer maximum;
	// Names the iteration begun by an iter-start call; createIterNextRequest copies it from
	// TransitionCftLifInfoIterStartResponse's tag.
	private String tag;

	@Input("maximum")
	@Type("integer")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return this.maximum;
	}

	public TransitionCftLifInfoIterNextRequest withMaximum(Integer maximum) {
		setMaximum(maximum);
		return this;
	}

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	public TransitionCftLifInfoIterNextRequest withTag(String tag) {
		setTag(tag);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifInfoIterNextRequest))
			return false;
		TransitionCftLifInfoIterNextRequest rhs = ((TransitionCftLifInfoIterNextRequest) obj);
		return new EqualsBuilder().append(this.maximum, rhs.maximum).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		// With maximum 5 and tag null this gives (17*37+5)*37+0 = 23458, since an Integer
		// contributes its int value.
		return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
	}

}
