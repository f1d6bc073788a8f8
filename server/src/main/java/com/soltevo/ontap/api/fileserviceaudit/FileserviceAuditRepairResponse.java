/*
 * Response paired with FileserviceAuditRepairRequest through APIResponse. It has no fields, so any
 * two instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "fileservice-audit-repair")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditRepairResponse
implements APIResponse<FileserviceAuditRepairRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// With no state to set, this no-argument constructor is the only way to build an instance.
	public FileserviceAuditRepairResponse() {}

	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		// Any object of this class equals any other; null and other types fail instanceof.
		return obj instanceof FileserviceAuditRepairResponse;
	}
	
	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}
}
