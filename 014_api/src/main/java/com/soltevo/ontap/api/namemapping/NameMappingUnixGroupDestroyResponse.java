package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys a UNIX group configuration information. In order to successfully
 * delete a UNIX group, the UNIX users (primary or secondary users) of the
 * UNIX group must not be used by NFS name mapping rules. Otherwise, this API
 * returns an error and the UNIX group will not be deleted.
 */

@Api("name-mapping-unix-group-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINTERNALERROR",
		"EOBJECTNOTFOUND",
		"EVSERVERNTFOUND"
})
public class NameMappingUnixGroupDestroyResponse implements APIResponse<NameMappingUnixGroupDestroyRequest>,
		Serializable {

	// The destroy call returns no data, so this class has no fields and every instance is
	// interchangeable.
	private static final long serialVersionUID = 1L;

	// With no state, any instance of this class equals any other, and only the type is checked.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		return obj instanceof NameMappingUnixGroupDestroyResponse;
	}

	// An empty HashCodeBuilder yields a constant, which stays consistent with the type-only
	// equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
