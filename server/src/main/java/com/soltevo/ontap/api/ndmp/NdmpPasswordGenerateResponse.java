/*
 * Holds the result of ndmp-password-generate: one NdmpPasswordInfo, named attributes. It is tied
 * to NdmpPasswordGenerateRequest by its APIResponse type argument and is filled through the setter
 * or the fluent with-method. Equality and hashing both follow that single field.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**Response of the ndmp-password-generate call.*/

@Api("ndmp-password-generate")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EINVALIDPASSWORD","EINVALIDQUERY","EOPNOTSUPPORTED","EVSERVERNOTFOUND"})
public class NdmpPasswordGenerateResponse implements APIResponse<NdmpPasswordGenerateRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null until a setter runs; getAttributes hands back the same reference it was given, not a
	// copy.
	private NdmpPasswordInfo attributes;
	/**
	 * The generated password details.
	 * 
	 * @param attributes
	 */
	@Output("attributes")
	@Type("ndmp-password-info")
	public void setAttributes(NdmpPasswordInfo attributes) {
		this.attributes = attributes;
	}
	public NdmpPasswordInfo getAttributes() {
		return attributes;
	}
	public NdmpPasswordGenerateResponse withAttributes(NdmpPasswordInfo attributes) { 
		this.attributes = attributes;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpPasswordGenerateResponse)) {
			return false;
		}
		NdmpPasswordGenerateResponse rhs = (NdmpPasswordGenerateResponse) obj;
		// Two responses are equal when both attributes are null or when NdmpPasswordInfo's equals
		// reports a match.
		return new EqualsBuilder()
			.append(this.attributes, rhs.attributes).isEquals();
	}
	@Override
	public int hashCode() {

		// With attributes null the result is 17*37 = 629; otherwise it is 629 plus the
		// NdmpPasswordInfo hash.
		return new HashCodeBuilder()
			.append(this.attributes)
.toHashCode();
	}
}
