/*
 * Reply type of the igroup LUN lookup call that carries no output fields. Its only content is what
 * is declared on the class: call name, families, status and two error codes. Every instance equals
 * every other and shares one hash.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "igroup-lookup-lun".
 */
@Api("igroup-lookup-lun")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP", "EVDISK_ERROR_NO_SUCH_LUNMAP"})
public class IgroupLookupLunResponse implements APIResponse<IgroupLookupLunRequest>, Serializable {

	// Fixed serialization id, so recompiling does not break reading older streams.
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IgroupLookupLunResponse)) {
			return false;
		}
		// There is nothing to compare, so an empty builder reports true for any two instances of
		// this class.
		return new EqualsBuilder().isEquals();
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the hash is always the seed 17, which agrees with all instances
		// being equal.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
