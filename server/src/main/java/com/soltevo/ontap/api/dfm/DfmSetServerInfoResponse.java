/*
 * Represents the reply to dfm-set-server-info, which carries no output fields; its generic
 * parameter pairs it with DfmSetServerInfoRequest, the type that holds the values the call sends.
 * Equality is decided by type alone.
 */
package com.soltevo.ontap.api.dfm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("dfm-set-server-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EEXIST", "EONTAPI_EINVAL"})
public class DfmSetServerInfoResponse implements APIResponse<DfmSetServerInfoRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DfmSetServerInfoResponse)) {
			return false;
		}
		// No fields exist to compare, so any two instances count as equal.
		return true;
	}
	
	@Override
	public int hashCode() {
		// Every instance hashes alike, matching equals.
		return new HashCodeBuilder().toHashCode();
	}
}
