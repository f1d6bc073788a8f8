/*
 * Request for cluster-image-package-delete that names the package by a single package-version
 * string. Its type parameter pairs it with ClusterImagePackageDeleteResponse. The @Errno list
 * records the error codes declared for the call. The version is set through the setter or the
 * chaining with-method without checks, and equality and hashing rest on it alone.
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

@Api("cluster-image-package-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_PACKAGE_IMAGE_COMPONENT_NOT_FOUND","E_PACKAGE_STORE_IS_EMPTY","E_PACKAGE_SYNCH_IN_PROGRESS","E_UPDATE_IN_PROGRESS","E_VALIDATION_IN_PROGRESS"})
public class ClusterImagePackageDeleteRequest implements APIRequest<ClusterImagePackageDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String packageVersion;

	// package-version has no @Optional marker. The setter still stores null or an empty string as
	// given.
	@Input("package-version")
	@Type("string")
	public void setPackageVersion(String i) {
		this.packageVersion = i;
	}

	public String getPackageVersion() {
		return this.packageVersion;
	}

	public ClusterImagePackageDeleteRequest withPackageVersion(String i) {
		this.packageVersion = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterImagePackageDeleteRequest)) {
			return false;
		}
		ClusterImagePackageDeleteRequest rhs = ((ClusterImagePackageDeleteRequest) obj);
		// Two requests are equal exactly when their version strings are equal or both null.
		return new EqualsBuilder()
				.append(packageVersion, rhs.packageVersion)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With packageVersion null the hash is 17·37 = 629. Otherwise it is 629 plus the string's
		// own hashCode, wrapping on int overflow.
		return new HashCodeBuilder()
				.append(packageVersion)
				.toHashCode();
	}

}
