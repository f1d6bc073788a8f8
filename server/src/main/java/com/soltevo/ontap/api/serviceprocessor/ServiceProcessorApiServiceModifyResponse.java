/*
 * Represents the reply to the modify call, which carries no output fields; implementing
 * APIResponse typed on the modify request pairs the two.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies service processor API service parameters.
 */
@Api("service-processor-api-service-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ServiceProcessorApiServiceModifyResponse implements APIResponse<ServiceProcessorApiServiceModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorApiServiceModifyResponse)) {
			return false;
		}
		// With nothing appended, EqualsBuilder reports true, so any two instances of this type are
		// equal.
		return new EqualsBuilder().isEquals();

	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting value 17, so every instance hashes alike,
		// which is consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
