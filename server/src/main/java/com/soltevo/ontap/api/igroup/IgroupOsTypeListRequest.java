/*
 * Request for the igroup-os-type-list call. It has no fields, so it only names the call and links
 * to IgroupOsTypeListResponse through APIRequest.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
public class IgroupOsTypeListRequest implements APIRequest<IgroupOsTypeListResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		return obj instanceof IgroupOsTypeListRequest;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives its fixed starting value, so every instance shares one
		// hash, which matches equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
