/*
 * Empty result of the nameservice-nsswitch-modify call, tied by APIResponse to
 * NameserviceNsswitchModifyRequest; with no fields, any two instances are equal.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nameservice-nsswitch-modify")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameserviceNsswitchModifyResponse implements APIResponse<NameserviceNsswitchModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchModifyResponse))
			return false;

		// There is nothing to compare, so any instance of this type, subclasses included, is equal
		// to this one.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty builder yields its fixed start value, one hash for all instances, matching
		// equals.
		return new HashCodeBuilder().toHashCode();
	}

}
