package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for volume-get-snaplock-attrs, carrying the single snaplock-attrs output element.
 */
@Api("volume-get-snaplock-attrs")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class VolumeGetSnaplockAttrsResponse implements APIResponse<VolumeGetSnaplockAttrsRequest>, Serializable {   // volume-get-snaplock-attrs
	private static final long serialVersionUID = 1L;
	private SnaplockAttrsInfo snaplockAttrs;

	/**
	 * Not marked Optional; the result is still null until set, so callers should check before use.
	 */
	@Output("snaplock-attrs")
	@Type("snaplock-attrs-info")
	public void setSnaplockAttrs(final SnaplockAttrsInfo snaplockAttrs) {
		this.snaplockAttrs = snaplockAttrs;
	}

	public SnaplockAttrsInfo getSnaplockAttrs() {
		return this.snaplockAttrs;
	}

	public VolumeGetSnaplockAttrsResponse withSnaplockAttrs(final SnaplockAttrsInfo snaplockAttrs) {
		this.snaplockAttrs = snaplockAttrs;
		return this;
	}

	/**
	 * Equality delegates to SnaplockAttrsInfo equality, so its equals and hashCode must stay
	 * consistent for this to hold.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if ((obj instanceof VolumeGetSnaplockAttrsResponse) == false) { return false; }
		final VolumeGetSnaplockAttrsResponse rhs = ((VolumeGetSnaplockAttrsResponse)obj);
		return new EqualsBuilder()
				.append(this.snaplockAttrs, rhs.snaplockAttrs)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.snaplockAttrs)
				.toHashCode();
	}

}
