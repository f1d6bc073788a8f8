/*
 * Represents the volume-tiering-policies-list call, which takes no inputs, so the class has no
 * fields beyond the serialization id. Every instance equals every other instance of the class, and
 * hashCode returns one constant for all of them, matching that equality.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-tiering-policies-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeTieringPoliciesListRequest  implements APIRequest<VolumeTieringPoliciesListResponse>, Serializable   {

	private static final long serialVersionUID = 1L;



	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		return obj instanceof VolumeTieringPoliciesListRequest;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
