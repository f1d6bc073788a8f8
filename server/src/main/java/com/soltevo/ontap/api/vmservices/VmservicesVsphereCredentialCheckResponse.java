/*
 * Holds the result of the vmservices-vsphere-credential-check call, which is one optional boolean
 * flag. The class is typed back to its request class and carries the same API name, families,
 * status and error codes as the request it answers.
 */
package com.soltevo.ontap.api.vmservices;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vmservices-vsphere-credential-check")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIAUTHENTICATION", "EHOSTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR",
	"EONTAPI_ECONNREFUSED", "EOPNOTSUPPORTED"})
public class VmservicesVsphereCredentialCheckResponse
	implements APIResponse<VmservicesVsphereCredentialCheckRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Boxed so that it can be absent: null means no value was set, which is neither true nor
	// false.
	private Boolean areCredentialsCorrect;
	
	@Output("are-credentials-correct")
	@Type("boolean")
	@Optional
	@Family("ontap-cluster")
	public void setAreCredentialsCorrect(Boolean areCredentialsCorrect) {
		this.areCredentialsCorrect = areCredentialsCorrect;
	}
	
	// Returns the boxed value; unboxing it into a primitive boolean throws NullPointerException
	// when the value is null.
	public Boolean isAreCredentialsCorrect() {
		return this.areCredentialsCorrect;
	}
	
	public VmservicesVsphereCredentialCheckResponse withAreCredentialsCorrect(Boolean areCredentialsCorrect) {
		this.areCredentialsCorrect = areCredentialsCorrect;
		return this;
	}
	
	// Compares only the flag, null-safely: two responses holding null are equal, but null and
	// false are not.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VmservicesVsphereCredentialCheckResponse)) {
			return false;
		}
		VmservicesVsphereCredentialCheckResponse that = (VmservicesVsphereCredentialCheckResponse) obj;
		return new EqualsBuilder()
			.append(this.areCredentialsCorrect, that.areCredentialsCorrect)
			.isEquals()
			;
	}
	
	// Hashes the same single field that equals compares, so equal objects keep equal hash codes.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.areCredentialsCorrect)
			.toHashCode()
			;
	}
	
}
