/*
 * Parameterless request for the av-get-engine-info call, typed by its response class; with no
 * fields, every instance is interchangeable, so equality depends on type alone.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *         Request for fetching information about the AV engine
 *    
 */
@Api("av-get-engine-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetEngineInfoRequest implements APIRequest<AvGetEngineInfoResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any other instance matches because there are no fields to compare, and instanceof
		// returns false for null.
		return obj instanceof AvGetEngineInfoRequest;
	}

	@Override
	public int hashCode() {
		// An empty builder gives every instance the same constant hash, which matches equals.
		return new HashCodeBuilder()
				.toHashCode();
	}
	
}
