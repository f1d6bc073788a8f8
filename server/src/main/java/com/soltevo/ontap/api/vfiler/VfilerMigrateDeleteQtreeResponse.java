/*
 * Marks the empty reply of a "vfiler-migrate-delete-qtree" call. Every instance equals every other
 * and hashes to the constant 17, which keeps `equals` and `hashCode` consistent.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-delete-qtree")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILEROPNOTCOMPLETED" })
public class VfilerMigrateDeleteQtreeResponse implements APIResponse<VfilerMigrateDeleteQtreeRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Null fails the `instanceof` test, so comparing with null returns false.
		return (obj instanceof VfilerMigrateDeleteQtreeResponse);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
