/*
 * Carries the inputs of the ndmp-password-generate call for an SVM. These are a user name and an
 * optional NdmpPasswordInfo template that names which password attributes the reply should carry.
 * The APIRequest type argument links it to NdmpPasswordGenerateResponse. Each field has a setter
 * and a fluent with-method writing the same slot, and equals and hashCode read both fields in the
 * same order.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**Generate NDMP password for the given SVM (Storage Virtual Machine).
*/

@Api("ndmp-password-generate")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EINVALIDPASSWORD","EINVALIDQUERY","EOPNOTSUPPORTED","EVSERVERNOTFOUND"})
public class NdmpPasswordGenerateRequest implements APIRequest<NdmpPasswordGenerateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null when not set. Its setter is marked Optional, unlike the one for userName.
	private NdmpPasswordInfo desiredAttributes;
	private String userName;
	/**
	 * The password attributes to return in the response.
	 * 
	 * @param desiredAttributes
	 */
	@Optional
	@Input("desired-attributes")
	@Type("ndmp-password-info")
	public void setDesiredAttributes(NdmpPasswordInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public NdmpPasswordInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	public NdmpPasswordGenerateRequest withDesiredAttributes(NdmpPasswordInfo desiredAttributes) { 
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * User name for which the password is generated.
	 * 
	 * @param userName
	 */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return userName;
	}
	// Same assignment as setUserName, returning this so it can be chained with
	// withDesiredAttributes.
	public NdmpPasswordGenerateRequest withUserName(String userName) { 
		this.userName = userName;
		return this;
	}
	@Override
	public boolean equals(Object obj) {

		if(obj == this) {
			return true;
		}
		if(!(obj instanceof NdmpPasswordGenerateRequest)) {
			return false;
		}
		NdmpPasswordGenerateRequest rhs = (NdmpPasswordGenerateRequest) obj;
		// desiredAttributes is compared using NdmpPasswordInfo's own equals, then userName is
		// compared. Nulls on both sides count as equal; a null on one side counts as unequal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.userName, rhs.userName).isEquals();
	}
	@Override
	public int hashCode() {

		// With both fields null the result is (17*37)*37 = 23273. A set field adds its own
		// hashCode at its step before the next multiply.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.userName)
.toHashCode();
	}
}
