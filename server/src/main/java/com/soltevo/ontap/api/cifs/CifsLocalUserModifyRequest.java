/*
 * Carries the inputs of the cifs-local-user-modify call: the user to change, named by userName,
 * and three new values for description, full name and whether the account is disabled. Each input
 * has an annotated setter, a getter and a chainable with-method that write the same field. Inputs
 * that are never set stay null. Equality and hash code cover all four fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-local-user-modify")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserModifyRequest implements APIRequest<CifsLocalUserModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String description;
	private String fullName;
	// A Boolean wrapper, so it has three states: true, false, and null when never set. Code that
	// unboxes isAccountDisabled() into a boolean throws NullPointerException on an unset request.
	private Boolean accountDisabled;
	private String userName;
	
	@Input("description")
	@Type("string")
	@Optional
    public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return this.description;
	}
	public CifsLocalUserModifyRequest withDescription(String description) {
		this.description = description;
		return this;
	}	
	
	@Input("full-name")
	@Type("string")
	@Optional
    public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getFullName() {
		return this.fullName;
	}
	public CifsLocalUserModifyRequest withFullName(String fullName) {
		this.fullName = fullName;
		return this;
	}	
	
	@Input("is-account-disabled")
	@Type("boolean")
	@Optional
    public void setAccountDisabled(Boolean accountDisabled) {
		this.accountDisabled = accountDisabled;
	}
	public Boolean isAccountDisabled() {
		return this.accountDisabled;
	}
	public CifsLocalUserModifyRequest withAccountDisabled(Boolean accountDisabled) {
		this.accountDisabled = accountDisabled;
		return this;
	}	
	
	// Unlike the other three inputs, user-name has no Optional annotation, and it is typed
	// cifs-name rather than string.
	@Input("user-name")
	@Type("cifs-name")
    public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public CifsLocalUserModifyRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsLocalUserModifyRequest)) {
			return false;
		}
		final CifsLocalUserModifyRequest other = (CifsLocalUserModifyRequest) obj;
		// Every field takes part, nulls included: a request whose accountDisabled is null is not
		// equal to one where it is false, even when all other fields match.
		return new EqualsBuilder().append(description, other.description).append(fullName, other.fullName)
								  .append(accountDisabled, other.accountDisabled).append(userName, other.userName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(description).append(fullName).append(accountDisabled).append(userName).toHashCode();
	}
}
