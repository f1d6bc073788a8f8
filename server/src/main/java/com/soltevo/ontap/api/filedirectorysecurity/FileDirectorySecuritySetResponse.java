/*
 * Empty response paired with FileDirectorySecuritySetRequest. It carries no data, so any two
 * instances are interchangeable.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-set")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecuritySetResponse implements APIResponse<FileDirectorySecuritySetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// With no state to compare, any instance of this type is equal. The instanceof check
		// returns false for null.
		return obj instanceof FileDirectorySecuritySetResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's fixed starting hash, which
		// matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
