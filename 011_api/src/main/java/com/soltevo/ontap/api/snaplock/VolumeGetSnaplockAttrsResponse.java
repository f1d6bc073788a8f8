/*
 * Carries the result of the volume-get-snaplock-attrs call: one SnaplockAttrsInfo, tagged as the
 * snaplock-attrs output and typed back to VolumeGetSnaplockAttrsRequest. The field is null until
 * set, and getSnaplockAttrs returns it as stored.
 */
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

@Api("volume-get-snaplock-attrs")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class VolumeGetSnaplockAttrsResponse implements APIResponse<VolumeGetSnaplockAttrsRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	private SnaplockAttrsInfo snaplockAttrs;
	
	@Output("snaplock-attrs")
	@Type("snaplock-attrs-info")
	public void setSnaplockAttrs(SnaplockAttrsInfo snaplockAttrs) {
		this.snaplockAttrs = snaplockAttrs;
	}
	
	public SnaplockAttrsInfo getSnaplockAttrs() {
		return this.snaplockAttrs;
	}
	
	public VolumeGetSnaplockAttrsResponse withSnaplockAttrs(SnaplockAttrsInfo snaplockAttrs) {
		this.snaplockAttrs = snaplockAttrs;
		return this;
	}
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeGetSnaplockAttrsResponse)) {
			return false;
		}
		VolumeGetSnaplockAttrsResponse that = (VolumeGetSnaplockAttrsResponse) obj;
		// Equality delegates wholly to SnaplockAttrsInfo.equals, which compares all six attribute
		// fields.
		return new EqualsBuilder()
			.append(this.snaplockAttrs, that.snaplockAttrs)
			.isEquals();
	}
	
	// With a null attribute object the builder yields 17 times 37 plus 0, which is 629. Otherwise
	// the attribute's own hashCode is added to that product of 629.
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.snaplockAttrs)
			.toHashCode();
	}
	
}
