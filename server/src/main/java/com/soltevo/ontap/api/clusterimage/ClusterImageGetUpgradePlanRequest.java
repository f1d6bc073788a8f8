/*
 * Request for the cluster-image-get-upgrade-plan call, whose single required input is the
 * package-version string. ClusterImageGetUpgradePlanResponse is its paired response, and the
 * @Errno list names the seven error codes this call declares.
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

@Api("cluster-image-get-upgrade-plan")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_CONF_NOT_SUPPORTED",
    "E_GET_PLAN_FAILED",
    "E_IMAGES_UNAVAILABLE",
    "E_PACKAGE_IMAGE_COMPONENT_NOT_FOUND",
    "E_PACKAGE_STORE_IS_EMPTY",
    "E_RULES_XML_ERROR",
    "E_UPGRADE_PLAN_WITH_REVERT_IMAGE"
})
public class ClusterImageGetUpgradePlanRequest implements APIRequest<ClusterImageGetUpgradePlanResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	private String packageVersion;

	// Not marked @Optional, so package-version is required. The value is stored as given, with no
	// format or null check here.
	@Input("package-version")
	@Type("string")
	public void setPackageVersion(String packageVersion) {
		this.packageVersion = packageVersion;
	}
	public String getPackageVersion() {
		return packageVersion;
	}
	// Chaining form of the setter: it changes this instance and returns it.
	public ClusterImageGetUpgradePlanRequest withPackageVersion(String packageVersion) {
		this.packageVersion = packageVersion;
		return this;
	}

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof ClusterImageGetUpgradePlanRequest)) {
            return false;
        }
        ClusterImageGetUpgradePlanRequest rhs = ((ClusterImageGetUpgradePlanRequest) obj);

        // Equality depends on packageVersion alone, so two requests whose packageVersion is null
        // are equal.
        return new EqualsBuilder()
            .append(packageVersion, rhs.packageVersion)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same single field as equals.
        return new HashCodeBuilder()
            .append(packageVersion)
            .toHashCode();
    }
}
