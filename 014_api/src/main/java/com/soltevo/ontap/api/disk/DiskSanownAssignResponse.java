/*
 * Empty result type for the "disk-sanown-assign" call, paired with DiskSanownAssignRequest through
 * its generic parameter; it carries no output fields.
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

@Api("disk-sanown-assign")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EDISKNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EINVALIDOWNER" })
public class DiskSanownAssignResponse implements APIResponse<DiskSanownAssignRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DiskSanownAssignResponse)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so every instance hashes to HashCodeBuilder's starting value of
		// 17, matching the always-true equals above.
		return new HashCodeBuilder().toHashCode();
	}
}
