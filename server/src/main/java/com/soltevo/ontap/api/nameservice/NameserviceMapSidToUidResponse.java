/*
 * Response type for nameservice-map-sid-to-uid that holds no output fields. equals accepts any
 * instance of the class and rejects null and other types. hashCode is the HashCodeBuilder seed 17,
 * because nothing is appended. So every instance equals every other and they all hash alike.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "nameservice-map-sid-to-uid".
 */
@Api("nameservice-map-sid-to-uid")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class NameserviceMapSidToUidResponse implements APIResponse<NameserviceMapSidToUidRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameserviceMapSidToUidResponse)) {
			return false;
		}
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
