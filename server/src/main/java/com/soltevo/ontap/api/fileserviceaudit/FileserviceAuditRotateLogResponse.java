/*
 * Response for fileservice-audit-rotate-log, paired with FileserviceAuditRotateLogRequest through
 * APIResponse. It holds no fields, so every instance equals every other.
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

@Api(value = "fileservice-audit-rotate-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNTFOUND"})
public class FileserviceAuditRotateLogResponse
implements APIResponse<FileserviceAuditRotateLogRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// The explicit no-argument constructor is the only constructor, as there is nothing to
	// initialise.
	public FileserviceAuditRotateLogResponse() {}

	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		// Class membership alone decides equality; null fails instanceof.
		return obj instanceof FileserviceAuditRotateLogResponse;
	}
	
	public int hashCode()
	{
		// A constant hash from an empty HashCodeBuilder keeps hashCode in line with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
