/*
 * Stands for the result of service-processor-image-modify, pairs with its request through
 * APIResponse, and holds no fields.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value = "service-processor-image-modify")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ServiceProcessorImageModifyResponse implements APIResponse<ServiceProcessorImageModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	
	// With no fields to compare, every instance of this class, or of a subclass, equals every
	// other.
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImageModifyResponse ) ) return false;
		return true;
	}

	// No values are appended, so this always returns HashCodeBuilder's starting value of 17, which
	// agrees with equals.
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}
}
