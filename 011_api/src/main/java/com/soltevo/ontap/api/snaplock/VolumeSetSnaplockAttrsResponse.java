/*
 * Represents the empty result of the volume-set-snaplock-attrs call, typed back to
 * VolumeSetSnaplockAttrsRequest. Having no fields, any two instances are equal, and hashCode
 * always returns HashCodeBuilder's seed of 17 since nothing is appended.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-set-snaplock-attrs")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class VolumeSetSnaplockAttrsResponse implements APIResponse<VolumeSetSnaplockAttrsRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
	
	
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof VolumeSetSnaplockAttrsResponse;
	}
	
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
	
}
