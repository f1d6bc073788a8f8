/*
 * Input for releasing a relationship from the primary side, identified by three strings: primary
 * path, secondary path and secondary system. Each field has an annotated setter, a getter and a
 * chaining with* variant that returns this. This class neither checks nor requires any field, so
 * any of them may be null.
 */
package com.soltevo.ontap.api.snapvault;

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

@Api("snapvault-primary-release-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTBUSY",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryReleaseRelationshipRequest
	implements APIRequest<SnapvaultPrimaryReleaseRelationshipResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String primaryPath;
	private String secondaryPath;
	private String secondarySystem;

	@Input("primary-path")
	@Type("string")
	public void setPrimaryPath(String primaryPath) {
		this.primaryPath = primaryPath;
	}

	public String getPrimaryPath() {
		return primaryPath;
	}

	public SnapvaultPrimaryReleaseRelationshipRequest withPrimaryPath(String primaryPath) {
		this.primaryPath = primaryPath;
		return this;
	}

	@Input("secondary-path")
	@Type("string")
	public void setSecondaryPath(String secondaryPath) {
		this.secondaryPath = secondaryPath;
	}

	public String getSecondaryPath() {
		return secondaryPath;
	}

	public SnapvaultPrimaryReleaseRelationshipRequest withSecondaryPath(String secondaryPath) {
		this.secondaryPath = secondaryPath;
		return this;
	}

	@Input("secondary-system")
	@Type("string")
	public void setSecondarySystem(String secondarySystem) {
		this.secondarySystem = secondarySystem;
	}

	public String getSecondarySystem() {
		return secondarySystem;
	}

	// Returns this so calls can chain, for example
	// withPrimaryPath(p).withSecondaryPath(s).withSecondarySystem(h) on a new request.
	public SnapvaultPrimaryReleaseRelationshipRequest withSecondarySystem(String secondarySystem) {
		this.secondarySystem = secondarySystem;
		return this;
	}

	// Equal only when all three strings match, with null equal to null. For example, two requests
	// that differ only in secondarySystem are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryReleaseRelationshipRequest)) {
			return false;
		}
		SnapvaultPrimaryReleaseRelationshipRequest rhs = (SnapvaultPrimaryReleaseRelationshipRequest) obj;
		return new EqualsBuilder()
			.append(primaryPath, rhs.primaryPath)
			.append(secondaryPath, rhs.secondaryPath)
			.append(secondarySystem, rhs.secondarySystem)
			.isEquals();
	}

	// Hashes the same three fields as equals, so equal requests get equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(primaryPath)
			.append(secondaryPath)
			.append(secondarySystem)
			.toHashCode();
	}
}
