/*
 * Reply for file-assign-qos that has no output fields. It exists so the request type has a
 * matching response type, and any two instances count as equal.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-assign-qos")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileAssignQosResponse implements APIResponse<FileAssignQosRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FileAssignQosResponse))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the commons-lang builder returns its seed, 17, for every
		// instance. This agrees with equals treating all instances alike.
		return new HashCodeBuilder()
				.toHashCode();
	}
}
