/*
 * Request for cluster-image-package-download-abort that takes no input. Its type parameter pairs
 * it with ClusterImagePackageDownloadAbortResponse, and the @Errno list names the two codes
 * declared for the call.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class ClusterImagePackageDownloadAbortRequest implements APIRequest<ClusterImagePackageDownloadAbortResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any two instances are equal because nothing can differ between them. null is rejected by
		// instanceof.
		return obj instanceof ClusterImagePackageDownloadAbortRequest;
	}

	@Override
	public int hashCode() {
		// The empty builder yields the constant 17 for every instance, consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
