/*
 * Empty request type for the application-cluster-supported call, paired with
 * ApplicationClusterSupportedResponse through its generic parameter. It has no inputs, so any two
 * requests compare equal and share one hash code.
 */
package com.soltevo.ontap.api.application;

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
* Indicates whether or not this cluster supports storage services.
* </p>
*/
@Api("application-cluster-supported")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR"})
public class ApplicationClusterSupportedRequest implements APIRequest<ApplicationClusterSupportedResponse>,Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationClusterSupportedRequest)) {
		       return false;
		}
		// Having no fields, any instance of this type or of a subclass is equal to this one.
		return true;
	}

	@Override
	public int hashCode() {
		// No values are appended, so the builder yields its constant starting value for every
		// instance, in line with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
