/*
 * Describes a security-login-lock call that names one login account by user name and Vserver, the
 * two inputs mapped to "user-name" and "vserver". Values are set either through the annotated
 * setters or through the chained with-methods, which assign the same fields. equals and hashCode
 * both use the two fields, so two requests that name the same account are interchangeable as map
 * or set keys. The paired SecurityLoginLockResponse carries no data.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-login-lock")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EUSERLOCKFAILED","EUSERNOTFOUND","EVSERVERNOTFOUND","E_LOCK_NOT_SUPPORTED"})
public class SecurityLoginLockRequest implements APIRequest<SecurityLoginLockResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Neither field is checked for null or emptiness here. The call's declared errors include
	// EUSERNOTFOUND and EVSERVERNOTFOUND.
	private String userName;

	private String vserver;

	/**
	 * <b>REQUIRED</b><br>
	 * <b>LEAF</b><br>
	 *
	 * <p>Specifies the user name.
	 * <p></p>
	 * @return Specifies the user name.
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName Specifies the user name.
	 */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	// Returns this, so a request can be built as new
	// SecurityLoginLockRequest().withUserName(u).withVserver(v).
	public SecurityLoginLockRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}
	/**
	 * <b>REQUIRED</b><br>
	 * <b>LEAF</b><br>
	 *
	 * <p>Name of the Vserver.
	 * <p></p>
	 * @return Name of the Vserver.
	 */
	public String getVserver() {
		return vserver;
	}
	/**
	 * @param vserver Name of the Vserver.
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public SecurityLoginLockRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginLockRequest)) {
			return false;
		}
		SecurityLoginLockRequest that = (SecurityLoginLockRequest)obj;
		return new EqualsBuilder()
		.append(this.userName, that.userName)
		.append(this.vserver, that.vserver)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// The fields are appended in the same order as in equals, so requests that are equal there
		// also hash alike.
		return new HashCodeBuilder()
		.append(this.userName)
		.append(this.vserver)
		.toHashCode();
	}
}
