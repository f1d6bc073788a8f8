/*
 * Empty result of the nameservice-nsswitch-destroy call, tied by APIResponse to
 * NameserviceNsswitchDestroyRequest; it holds no fields, so any two instances are equal.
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

@Api("nameservice-nsswitch-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NameserviceNsswitchDestroyResponse implements APIResponse<NameserviceNsswitchDestroyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchDestroyResponse))
			return false;

		// There are no fields to compare, so any object of this type counts as equal to this one,
		// subclasses included.
		return true;
	}

	@Override
	public int hashCode() {
		// With nothing appended, the builder returns its fixed start value, so all instances share
		// one hash, as equals requires.
		return new HashCodeBuilder().toHashCode();
	}
	
}
