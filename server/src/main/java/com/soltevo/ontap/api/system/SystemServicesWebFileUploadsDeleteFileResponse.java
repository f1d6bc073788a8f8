/*
 * Empty response paired with the delete-file request; it holds no fields, so any two instances of
 * this class are equal and share one hash code.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-services-web-file-uploads-delete-file")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("E_DELETE_UPLOAD_FILE_FAIL")
public class SystemServicesWebFileUploadsDeleteFileResponse implements APIResponse<SystemServicesWebFileUploadsDeleteFileRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		// With no fields to compare, a type check alone decides equality, and null fails it.
		return obj instanceof SystemServicesWebFileUploadsDeleteFileResponse;
	}

	@Override
	public int hashCode() {
		// An empty builder returns a constant, so equal instances hash alike.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
