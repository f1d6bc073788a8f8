/*
 * Carries the inputs of the password-change call: the user name, the new password and an optional
 * old password, each bound to its wire element by the setter annotations. Values go in through
 * setters or chainable with-methods and come out through getters. Nothing is checked or
 * transformed here, so a null or empty string is stored as given. APIRequest pairs the request
 * with its response type, and both classes list the same error codes. All three fields take part
 * in equality and hashing.
 */
package com.soltevo.ontap.api.useradmin;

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

@Api("useradmin-user-modify-password")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR","EINVALIDPASSWORD","EONTAPI_EPERM" })
public class UseradminUserModifyPasswordRequest implements APIRequest<UseradminUserModifyPasswordResponse>, Serializable 
{
	private static final long serialVersionUID = 1L;

	// These strings are held exactly as set, and because they are neither static nor transient
	// they are included in default Java serialization.
	private String newPassword;
	private String oldPassword;
	private String userName;

	/**
	 * Set new-password element
	 *
	 * Type: string
	 *
	 * Default: none
	 *
	 * Mandatory: yes
	 *
	 * Description: The new password.
	 *
	 */
	@Input("new-password")
	@Type("string")
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getNewPassword() {
		return this.newPassword;
	}

	// Returns this so calls can be chained, e.g. new
	// UseradminUserModifyPasswordRequest().withUserName(u).withNewPassword(p).
	public UseradminUserModifyPasswordRequest withNewPassword(String newPassword) {
		this.newPassword = newPassword;
		return this;
	}

	/**
	 * Set old-password element
	 *
	 * Type: string
	 *
	 * Default: none
	 *
	 * Mandatory: no
	 *
	 * Description: The old password.
	 *
	 */
	@Input("old-password")
	@Type("string")
	@Optional
	public void setOldPassword(String oldPassword) {
		// Unlike the other two inputs, this one is marked optional; leaving it unset keeps the
		// field null, and equals treats null as matching only another null.
		this.oldPassword = oldPassword;
	}
	
	public String getOldPassword() {
		return this.oldPassword;
	}

	public UseradminUserModifyPasswordRequest withOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
		return this;
	}

	/**
	 * Set user-name element
	 *
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: User name whose password is to be modified. 
	 */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return this.userName;
	}

	public UseradminUserModifyPasswordRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof UseradminUserModifyPasswordRequest)) {
			return false;
		}

		UseradminUserModifyPasswordRequest that = (UseradminUserModifyPasswordRequest)obj;
		// EqualsBuilder stops comparing after the first mismatch and treats two nulls as equal, so
		// two requests match only when each of the three strings matches or both are null.
		return new EqualsBuilder()
				.append(this.newPassword, that.newPassword)
				.append(this.oldPassword, that.oldPassword)
				.append(this.userName, that.userName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all fields null the hash is 17*37*37*37 = 861101; changing the append order would
		// change hash values but not equality.
		return new HashCodeBuilder()
				.append(this.newPassword)
				.append(this.oldPassword)
				.append(this.userName)
				.toHashCode();
	}
}
