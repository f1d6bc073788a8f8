package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-login-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPPLICATIONNOTFOUND","EAUTHENTICATIONMETHODNOTFOUND","EINTERNALERROR","EOBJECTNOTFOUND","EUSERNOTFOUND","EVSERVERNOTFOUND"})
public class SecurityLoginDeleteRequest implements APIRequest<SecurityLoginDeleteResponse>, Serializable {

	// Bump only when the serialized field set changes in an incompatible way; instances are
	// Serializable and may be stored or sent between JVMs.
	private static final long serialVersionUID = 1L;

	private String application;

	private String authenticationMethod;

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
	// Fluent twin of setApplication; it must keep assigning the same field so builder-style and
	// bean-style construction give equal objects.
	public SecurityLoginDeleteRequest withApplication(String application) {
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
	public SecurityLoginDeleteRequest withAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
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
	public SecurityLoginDeleteRequest withUserName(String userName) {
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
	public SecurityLoginDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Equality covers all four identifying fields, so two requests naming the same login are
	// interchangeable as map keys or cache entries. Any new field must be added here and to
	// hashCode together.
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// instanceof also accepts subclasses, and a null argument falls through to false here.
		if(!(obj instanceof SecurityLoginDeleteRequest)) {
			return false;
		}
		SecurityLoginDeleteRequest that = (SecurityLoginDeleteRequest)obj;
		return new EqualsBuilder()
		.append(this.application, that.application)
		.append(this.authenticationMethod, that.authenticationMethod)
		.append(this.userName, that.userName)
		.append(this.vserver, that.vserver)
		.isEquals();
	}

	// Appends the same fields in the same order as equals, keeping the equals/hashCode contract;
	// null fields are accepted by HashCodeBuilder.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(this.application)
		.append(this.authenticationMethod)
		.append(this.userName)
		.append(this.vserver)
		.toHashCode();
	}
}
