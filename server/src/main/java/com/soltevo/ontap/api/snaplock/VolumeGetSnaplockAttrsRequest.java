package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for volume-get-snaplock-attrs; paired through the generic type with
 * VolumeGetSnaplockAttrsResponse.
 */
@Api("volume-get-snaplock-attrs")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class VolumeGetSnaplockAttrsRequest implements APIRequest<VolumeGetSnaplockAttrsResponse>, Serializable {   // volume-get-snaplock-attrs
	private static final long serialVersionUID = 1L;
	private String volume;

	/**
	 * Unlike most fields here, volume carries no Optional annotation, so it is the one input this
	 * call expects to be set.
	 */
	@Input("volume")
	@Type("volume-name")
	public void setVolume(final String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public VolumeGetSnaplockAttrsRequest withVolume(final String volume) {
		this.volume = volume;
		return this;
	}

	/**
	 * Two requests are equal when their volume names match, both null included.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if ((obj instanceof VolumeGetSnaplockAttrsRequest) == false) { return false; }
		final VolumeGetSnaplockAttrsRequest rhs = ((VolumeGetSnaplockAttrsRequest)obj);
		return new EqualsBuilder()
				.append(this.volume, rhs.volume)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.volume)
				.toHashCode();
	}

}
