/*
 * Request for fileservice-audit-rotate-log with no inputs, paired with
 * FileserviceAuditRotateLogResponse. With no fields, all instances are equal and hash alike.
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

@Api(value = "fileservice-audit-rotate-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditRotateLogRequest
implements APIRequest<FileserviceAuditRotateLogResponse>, Serializable
{
	private static final long serialVersionUID = 1L;


	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		// With nothing to compare, sharing the class is enough; null is rejected by instanceof.
		return obj instanceof FileserviceAuditRotateLogRequest;
	}
	
	public int hashCode()
	{
		// HashCodeBuilder with nothing appended yields one constant value, consistent with equals
		// treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}
}
