/*
 * Empty response paired with IscsiInitiatorDeleteAuthRequest: it holds no fields, so any two
 * instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-initiator-delete-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR","E_SAN_NOT_READY"})
public class IscsiInitiatorDeleteAuthResponse implements APIResponse<IscsiInitiatorDeleteAuthRequest>,Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no state to compare, any instance of this class counts as equal, and null fails the
		// instanceof test.
		return obj instanceof IscsiInitiatorDeleteAuthResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder yields its fixed starting value for every instance,
		// in step with equals.
		HashCodeBuilder hashcode = new HashCodeBuilder();
		return hashcode.toHashCode();
	}
}
