package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Set one or more quota entries. This API must be issued on the node containing the volume in which quotas need to
 * be set. To get the node containing the appropriate volume issue 'volume-get-iter' with 'style' as 'flex' and
 * 'volume-id-attributes.name' as the specified volume name and the attribute 'node' inside
 * 'volume-id-attributes' in 'desired-attributes'.
 */
@Api("quota-set-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST",
	"EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND",
	"EVSERVER_OP_NOT_ALLOWED"})
public class QuotaSetEntryResponse implements APIResponse<QuotaSetEntryRequest>, Serializable {

	// Keep fixed so serialized responses stay readable.
	private static final long serialVersionUID = 1L;

	// The response carries no fields, so any two instances of this class are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		return obj instanceof QuotaSetEntryResponse;
	}

	// With nothing appended, every instance gets the same hash, which agrees with equals treating
	// all instances as equal.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
