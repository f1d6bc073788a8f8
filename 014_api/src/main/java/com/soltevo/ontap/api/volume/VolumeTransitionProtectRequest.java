/*
 * Describes the input of the "volume-transition-protect" call as a mutable bean with three fields.
 * Each field is written by a plain setter or by a chaining with-method that returns this, and read
 * back unchanged by a getter. The class is typed to VolumeTransitionProtectResponse and carries
 * the same @Api name, families and @Errno list as that response class, which is how the two are
 * paired. Equality and hash code cover all three fields, so two requests built from the same
 * values compare equal.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-protect")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EINPROGESS", "EVOLTRANSERROR", "EVOLTRANSNOTALLOWED", "EVOLTRANSWARNING", "EVOLUMENOTONLINE"})
public class VolumeTransitionProtectRequest implements APIRequest<VolumeTransitionProtectResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null means unset and stays distinct from false in equals; isEnabled returns it as is, so
	// unboxing an unset value into a boolean throws NullPointerException.
	private Boolean enabled;

	private java.lang.String volume;

	private java.lang.String vserver;

	// None of the three setters is marked @Optional, and none checks its argument, so a null is
	// stored as given.
	@Input("is-enabled")
	@Type("boolean")
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public VolumeTransitionProtectRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Input("volume")
	@Type("string")
	public void setVolume(java.lang.String volume) {
		this.volume = volume;
	}

	public java.lang.String getVolume() {
		return volume;
	}

	public VolumeTransitionProtectRequest withVolume(java.lang.String volume) {
		this.volume = volume;
		return this;
	}

	@Input("vserver")
	@Type("string")
	public void setVserver(java.lang.String vserver) {
		this.vserver = vserver;
	}

	public java.lang.String getVserver() {
		return vserver;
	}

	public VolumeTransitionProtectRequest withVserver(java.lang.String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionProtectRequest)) return false;
		VolumeTransitionProtectRequest that = (VolumeTransitionProtectRequest) obj;
		// EqualsBuilder treats two nulls as equal, so requests that set the same volume and
		// vserver but leave enabled unset compare equal.
		return new EqualsBuilder()
			.append(this.enabled, that.enabled)
			.append(this.volume, that.volume)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.enabled)
			.append(this.volume)
			.append(this.vserver)
			.toHashCode();
	}

}
