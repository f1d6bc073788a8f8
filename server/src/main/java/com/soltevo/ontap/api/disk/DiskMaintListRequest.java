/*
 * Empty request for disk-maint-list, paired with DiskMaintListResponse. It takes no inputs and,
 * unlike the abort call, declares no error list.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-maint-list")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
public class DiskMaintListRequest implements APIRequest<DiskMaintListResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Because the class has no fields, all instances are equal, and hashCode returns
		// HashCodeBuilder's starting value of 17 for each.
		return obj instanceof DiskMaintListRequest;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}

}
