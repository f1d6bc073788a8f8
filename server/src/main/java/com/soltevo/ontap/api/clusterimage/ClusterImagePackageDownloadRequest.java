/*
 * Request for cluster-image-package-download carrying one package-url string. Its type parameter
 * pairs it with ClusterImagePackageDownloadResponse, and the @Errno list records the codes
 * declared for the call. The URL is set through the setter or the chaining with-method, and
 * equality and hashing depend on it alone.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-package-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_CAPABILITY_CHECK_FAILED","E_CAPABILITY_NOT_CLUSTERWIDE","E_INSUFFICIENT_STORES","E_INVALID_URL","E_PACKAGE_EXISTS","E_PACKAGE_PROCESS_ERROR","E_PRIMARY_STORE_UNAVAILABLE"})
public class ClusterImagePackageDownloadRequest implements APIRequest<ClusterImagePackageDownloadResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String packageUrl;

	// No format check happens here. The setter stores any string, including null or an empty one,
	// and carries no @Optional marker.
	@Input("package-url")
	@Type("string")
	public void setPackageUrl(String i) {
		this.packageUrl = i;
	}

	public String getPackageUrl() {
		return this.packageUrl;
	}

	public ClusterImagePackageDownloadRequest withPackageUrl(String i) {
		this.packageUrl = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterImagePackageDownloadRequest)) {
			return false;
		}
		ClusterImagePackageDownloadRequest rhs = ((ClusterImagePackageDownloadRequest) obj);
		// Requests match only on exact string equality of the URL, so texts that differ in case or
		// a trailing slash are unequal.
		return new EqualsBuilder()
				.append(packageUrl, rhs.packageUrl)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With packageUrl null the hash is 17·37 = 629. Otherwise it is 629 plus the string's
		// hashCode.
		return new HashCodeBuilder()
				.append(packageUrl)
				.toHashCode();
	}

}
