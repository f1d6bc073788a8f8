/*
 * Response side of the disk-fail call. It has no output fields, and it pairs back to
 * DiskFailRequest through its APIResponse type argument.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-fail")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKINRAIDZEROVOL", "EDISKISSPARE", "EDISKNOTFOUND", "EINTERNALERROR", "ENOTDISKOWNER", "ENOTSTARTED", "EOPNOTSUPPORTED", "EOP_DISALLOWED_DURING_REVERT", "ESAVECOREDISK", "ESWAPINPROGRESS", "E_GROUP_REPARITY", "E_MIRROR_RESYNC" })
public class DiskFailResponse implements APIResponse<DiskFailRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// With no state, any two instances are equal, and null fails the instanceof test.
		return obj instanceof DiskFailResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so HashCodeBuilder returns its starting value of 17 for every
		// instance, which keeps hashCode consistent with equals.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
