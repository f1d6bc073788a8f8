/*
 * Empty response for cluster-image-package-download-abort. Its type parameter links it back to
 * ClusterImagePackageDownloadAbortRequest, and the @Errno list matches the request's.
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

@Api("cluster-image-package-download-abort")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","E_PKG_DOWNLOAD_NOTRUNNING"})
public class ClusterImagePackageDownloadAbortResponse implements APIResponse<ClusterImagePackageDownloadAbortRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Has no fields, so every instance of this type or a subclass compares equal, and null
		// does not.
		return obj instanceof ClusterImagePackageDownloadAbortResponse;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so the hash is always 17.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
