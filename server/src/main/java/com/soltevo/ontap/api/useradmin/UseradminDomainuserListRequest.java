/*
 * Input-free request for useradmin-domainuser-list, bound to UseradminDomainuserListResponse by
 * its generic parameter. Its annotations list two families and the three error codes the call
 * declares. With no fields, all instances are equal.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of "useradmin-domainuser-list".
 */
@Api("useradmin-domainuser-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EINTERNALERROR", "EONTAPI_EPERM"})
public class UseradminDomainuserListRequest implements APIRequest<UseradminDomainuserListResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UseradminDomainuserListRequest)) {
			return false;
		}
		// Nothing is appended, so the result is true for any two instances of this class.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Constant hash of 17, the builder's start value, for every instance.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
