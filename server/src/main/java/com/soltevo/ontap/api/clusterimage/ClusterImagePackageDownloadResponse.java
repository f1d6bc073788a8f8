/*
 * Response for cluster-image-package-download with no fields, paired through its type parameter
 * with ClusterImagePackageDownloadRequest. The @Errno list repeats the request's.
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

@Api("cluster-image-package-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CAPABILITY_CHECK_FAILED","E_CAPABILITY_NOT_CLUSTERWIDE","E_INSUFFICIENT_STORES","E_INVALID_URL","E_PACKAGE_EXISTS","E_PACKAGE_PROCESS_ERROR","E_PRIMARY_STORE_UNAVAILABLE"})
public class ClusterImagePackageDownloadResponse implements APIResponse<ClusterImagePackageDownloadRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state, every instance of this type or a subclass equals every other, and null
		// fails instanceof.
		return obj instanceof ClusterImagePackageDownloadResponse;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance hashes to the builder's seed, 17.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
