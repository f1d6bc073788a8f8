/*
 * Represents the empty result of exports-access-cache-all-vservers-modify. With no fields, every
 * instance equals every other and all share one hash code.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("exports-access-cache-all-vservers-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ExportsAccessCacheAllVserversModifyResponse implements APIResponse<ExportsAccessCacheAllVserversModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof yields false for null, so equals(null) returns false without a separate
		// check.
		return obj instanceof ExportsAccessCacheAllVserversModifyResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives its default start value of 17 for each instance.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
