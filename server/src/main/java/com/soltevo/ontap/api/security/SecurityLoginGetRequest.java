package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for security-login-get, which fetches one login entry. Application, authentication
 * method, user name and vserver together name the entry; desiredAttributes only limits the
 * returned fields.
 */
@Api("security-login-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND","EAUTHENTICATIONMETHODNOTFOUND","EINTERNALERROR","EOBJECTNOTFOUND","EUSERNOTFOUND","EVSERVERNOTFOUND"})
public class SecurityLoginGetRequest implements APIRequest<SecurityLoginGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String application;

	private String authenticationMethod;

	// Null asks for all stored attributes; this is the only optional input.
	private SecurityLoginAccountInfo desiredAttributes;

	private String userName;

	private String vserver;

	/**
	 * <b>REQUIRED</b><br>
	 * <b>LEAF</b><br>
	 *
	 * <p>The application to which this account grants access.
	 * <p></p>
	 * @return The application to which this account grants access.
	 */
	public String getApplication() {
		return application;
	}
	/**
	 * @param application The application to which this account grants access.
	 */
	@Input("application")
	@Type("string")
	@Internable
	public void setApplication(String application) {
		this.application = application;
	}
	public SecurityLoginGetRequest withApplication(String application) {
		this.application = application;
		return this;
	}
	/**
	 * <b>REQUIRED</b><br>
	 * <b>LEAF</b><br>
	 *
	 * <p>Specifies the user's authentication method.
	 * <p></p>
	 * @return Specifies the user's authentication method.
	 */
	public String getAuthenticationMethod() {
		return authenticationMethod;
	}
	/**
	 * @param authenticationMethod Specifies the user's authentication method.
	 */
	@Input("authentication-method")
	@Type("string")
	@Internable
	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}
	public SecurityLoginGetRequest withAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
		return this;
	}
	/**
	 * <b>OPTIONAL</b><br>
	 *
	 * <p>Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 * <p></p>
	 * @return Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 */
	public SecurityLoginAccountInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * @param desiredAttributes Specify the attributes that should be
	 *  returned. If not present, all attributes for which data
	 *  is stored in the table are returned.
	 */
	@Input("desired-attributes")
	@Type("security-login-account-info")
	@Optional
	public void setDesiredAttributes(SecurityLoginAccountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public SecurityLoginGetRequest withDesiredAttributes(SecurityLoginAccountInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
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
	public SecurityLoginGetRequest withUserName(String userName) {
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
	public SecurityLoginGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// desiredAttributes takes part in equality, so the same lookup with different projections
	// gives unequal requests.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof SecurityLoginGetRequest)) {
			return false;
		}
		SecurityLoginGetRequest that = (SecurityLoginGetRequest)obj;
		return new EqualsBuilder()
		.append(this.application, that.application)
		.append(this.authenticationMethod, that.authenticationMethod)
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.userName, that.userName)
		.append(this.vserver, that.vserver)
		.isEquals();
	}

	// The field list and order match equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.application)
		.append(this.authenticationMethod)
		.append(this.desiredAttributes)
		.append(this.userName)
		.append(this.vserver)
		.toHashCode();
	}
}
