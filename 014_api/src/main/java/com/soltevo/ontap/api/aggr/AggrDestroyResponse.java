/*
 * Empty reply for the aggr-destroy call: it holds no output fields, so the class annotations (call
 * name, families, status and listed error codes) are all it carries.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("aggr-destroy")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMENAMEINVALID","EVOLUMEOFFLINE","EVOLUME_HAS_VFILER_STORAGE"})
public class AggrDestroyResponse implements APIResponse<AggrDestroyRequest>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		return obj instanceof AggrDestroyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so every instance gets the builder's same starting value, which
		// keeps hashCode consistent with equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
