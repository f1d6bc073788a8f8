/*
 * Represents the system-services-web-file-uploads-get-total-records request, which has no inputs;
 * with no fields, every instance is interchangeable with every other.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-services-web-file-uploads-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class SystemServicesWebFileUploadsGetTotalRecordsRequest implements APIRequest<SystemServicesWebFileUploadsGetTotalRecordsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		// With no state to compare, any instance of this type equals any other.
		return (obj instanceof SystemServicesWebFileUploadsGetTotalRecordsRequest);
	}
	@Override
	public int hashCode() {
		// A HashCodeBuilder with nothing appended returns its fixed seed of 17, so all instances
		// share one hash, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
