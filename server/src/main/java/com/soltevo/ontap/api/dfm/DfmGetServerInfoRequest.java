/*
 * Carries the request for the dfm-get-server-info call, which takes no input fields; its generic
 * parameter ties it to DfmGetServerInfoResponse. With no state to hold, every instance equals
 * every other and all share one hash code.
 */
package com.soltevo.ontap.api.dfm;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API shows the working of DFM server.
 * 
 * 
 */
@Api("dfm-get-server-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_ENOENT"})
public class DfmGetServerInfoRequest implements APIRequest<DfmGetServerInfoResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		// The instanceof test also turns away null, since null is never an instance of any type.
		if (!(obj instanceof DfmGetServerInfoRequest)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the same hash code, which keeps hashing
		// consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
