package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Removes iSCSI authentication for an initiator.<br>
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-delete-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR"})
public class IscsiInitiatorDeleteAuthResponse implements APIResponse<IscsiInitiatorDeleteAuthRequest>, Serializable {
	// Kept for serialization compatibility even though the class carries no fields.
	private static final long serialVersionUID = 1L;

	/**
	 * Returns true if the parameter object is equivalent to this object.
	 * 
	 *
	 * @param obj the object to compare to.
	 * @return true if the objects are equivalent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		// Any two instances are equal because there is no state to compare.
		return obj instanceof IscsiInitiatorDeleteAuthResponse;
	}

	/**
	 * Returns a hash code consistent with equals().
	 * 
	 *
	 * @return a hash code based on the contained data.
	 */
	@Override
	public int hashCode() {
		// Returns the same constant for every instance, matching equals treating all instances as
		// equal.
		return new HashCodeBuilder().toHashCode();
	}


}
