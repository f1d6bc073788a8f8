/*
 * Carries the one optional force input of the fileservice-audit-remove call. The setter carries
 * the annotations, the with method returns this for chaining, and equals and hashCode use only
 * this flag.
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

@Api(value = "fileservice-audit-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditRemoveRequest
implements APIRequest<FileserviceAuditRemoveResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Stays null unless set, and the boxed Boolean keeps that state apart from false.
	private Boolean force;
	
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	
	// Returns null when force was never set, so a caller that unboxes it must check first.
	public Boolean isForce() {
		return force;
	}

	public FileserviceAuditRemoveRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	

	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FileserviceAuditRemoveRequest)) {
			return false;
		}
		FileserviceAuditRemoveRequest rhs = (FileserviceAuditRemoveRequest) obj;
		// Requests whose force is null on both sides compare equal; null against false compares
		// unequal.
		return new EqualsBuilder().append(force, rhs.force).isEquals();
	}
	
	public int hashCode()
	{
		return new HashCodeBuilder().append(force)
			.toHashCode();
	}
}
