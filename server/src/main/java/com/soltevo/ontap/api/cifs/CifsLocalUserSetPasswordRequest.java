/*
 * Carries the inputs of the cifs-local-user-set-password call: the user name, typed cifs-name, and
 * the new password as a plain string. Neither input is marked Optional. Each has an annotated
 * setter, a getter and a chainable with-method writing the same field. Equality and hash code are
 * built from both values.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-local-user-set-password")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class CifsLocalUserSetPasswordRequest implements APIRequest<CifsLocalUserSetPasswordResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String userName;
	// Held as an ordinary String field. It is not transient, so it is part of this object's Java
	// serialized form, and equals and hashCode both read it.
	private String userPassword;
	
	@Input("user-name")
	@Type("cifs-name")
    public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	public CifsLocalUserSetPasswordRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}	
	
	@Input("user-password")
	@Type("string")
    public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	public String getUserPassword() {
		return this.userPassword;
	}
	public CifsLocalUserSetPasswordRequest withUserPassword(String userPassword) {
		this.userPassword = userPassword;
		return this;
	}	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsLocalUserSetPasswordRequest)) {
			return false;
		}
		final CifsLocalUserSetPasswordRequest other = (CifsLocalUserSetPasswordRequest) obj;
		// Two requests are equal only when both the user name and the password match, with two
		// nulls counting as a match.
		return new EqualsBuilder().append(userName, other.userName).append(userPassword, other.userPassword).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(userName).append(userPassword).toHashCode();
	}
}
