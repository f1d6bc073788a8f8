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
 * <p>
 * Lists all logged-in iSCSI initiators.
 * </p>
 * 
 */
@Api("iscsi-initiator-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EAPILICENSE",})
public class IscsiInitiatorListInfoRequest implements APIRequest<IscsiInitiatorListInfoResponse>, Serializable  {
	// There are no fields, so every instance of this request is interchangeable.
	private static final long serialVersionUID = 1L;

	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		// With no state, any two instances of this class are equal. Subclass instances also pass
		// the instanceof check.
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorListInfoRequest)) return false;
		return true;
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// An empty builder always yields the same constant, which matches equals treating every
		// instance as equal.
		return new HashCodeBuilder()
		.toHashCode();		
	}

}
