/*
 * Request for fileservice-audit-repair with no inputs, so any two instances are equal and share
 * one hash code.
 */
package com.soltevo.ontap.api.fileserviceaudit;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class FileserviceAuditRepairRequest
implements APIRequest<FileserviceAuditRepairResponse>, Serializable
{
	private static final long serialVersionUID = 1L;


	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		// Past the identity check, equality needs only the same class, since there are no fields;
		// null fails instanceof.
		return obj instanceof FileserviceAuditRepairRequest;
	}
	
	public int hashCode()
	{
		// An empty HashCodeBuilder returns its initial value, the same for every instance, which
		// matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
