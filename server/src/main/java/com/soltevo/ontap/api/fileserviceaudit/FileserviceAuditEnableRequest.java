/*
 * Carries the one optional force input of the fileservice-audit-enable call, set through an
 * annotated setter or a chaining with method, and compares and hashes requests by that flag alone.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fileservice-audit-enable")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ENOSTAGINGVOLUME", "EVSERVERNTFOUND"})
public class FileserviceAuditEnableRequest
implements APIRequest<FileserviceAuditEnableResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Null when force was not given, which the boxed type keeps distinct from an explicit false.
	private Boolean force;
	
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	
	// Returns null for an untouched request, so unboxing the result needs a null check first.
	public Boolean isForce() {
		return force;
	}

	public FileserviceAuditEnableRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	

	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileserviceAuditEnableRequest)) {
			return false;
		}
		FileserviceAuditEnableRequest rhs = (FileserviceAuditEnableRequest) obj;
		// Two requests that never set force are equal, but one left null and one set to false are
		// not.
		return new EqualsBuilder().append(force, rhs.force).isEquals();
	}
	
	public int hashCode()
	{
		return new HashCodeBuilder().append(force)
			.toHashCode();
	}
}
