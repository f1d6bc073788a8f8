package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieve default iSCSI authentication details.<br>
 * 
 *
 * <br>
 */

@Api("iscsi-initiator-get-default-auth")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EISCSISECINITNOTFOUNDERROR","EISCSISECINVALIDINPUTERROR","EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorGetDefaultAuthRequest implements APIRequest<IscsiInitiatorGetDefaultAuthResponse>, Serializable {
	// Kept for serialization compatibility although the request has no fields.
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
		// Every instance equals every other because the request carries no input.
		return obj instanceof IscsiInitiatorGetDefaultAuthRequest;
	}

	/**
	 * Returns a hash code consistent with equals().
	 * 
	 *
	 * @return a hash code based on the contained data.
	 */
	@Override
	public int hashCode() {
		// Constant hash for all instances, consistent with equals treating them all as equal.
		return new HashCodeBuilder().toHashCode();
	}


}
