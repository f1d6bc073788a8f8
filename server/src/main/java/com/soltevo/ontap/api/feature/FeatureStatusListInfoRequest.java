/*
 * Request for the feature-status-list-info call, which takes no inputs and names
 * FeatureStatusListInfoResponse as its reply. Because it has no fields, every instance equals
 * every other and all share the hash 17, the commons-lang builder seed.
 */
package com.soltevo.ontap.api.feature;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("feature-status-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureStatusListInfoRequest implements APIRequest<FeatureStatusListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		// This also returns false for null and for any other type.
		if (!(obj instanceof FeatureStatusListInfoRequest))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.toHashCode();
	}
}
