/*
 * Response for cluster-image-package-delete with no fields, so an instance only shows that the
 * call returned. Its type parameter points back to ClusterImagePackageDeleteRequest.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_PACKAGE_IMAGE_COMPONENT_NOT_FOUND","E_PACKAGE_STORE_IS_EMPTY","E_PACKAGE_SYNCH_IN_PROGRESS","E_UPDATE_IN_PROGRESS","E_VALIDATION_IN_PROGRESS"})
public class ClusterImagePackageDeleteResponse implements APIResponse<ClusterImagePackageDeleteRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, any instance of this class or a subclass equals any other, and
		// null fails the instanceof test.
		return obj instanceof ClusterImagePackageDeleteResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the hash is always the builder's seed, 17. This keeps equal
		// instances at equal hashes.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
