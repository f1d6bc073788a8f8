/*
 * Empty response type for the av-start-update call, whose annotations give it an unsupported
 * status and three error codes. It holds no fields, so equality depends only on type and the hash
 * code is constant.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <p>
* Response of the API that starts an antivirus update.<br>
* This API is not supported.<br>
* </p>
*/
@Api("av-start-update")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ELOWMEMORY"})
public class AvStartUpdateResponse implements APIResponse<AvStartUpdateRequest>,Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof AvStartUpdateResponse)) {
		       return false;
		}
		// Any instance of this type, or of a subclass, counts as equal because there is no state
		// to compare.
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed starting value, so every instance
		// hashes alike, which matches equals.
		return new HashCodeBuilder().toHashCode();
	}
}
