/*
 * Holds the inputs of the security-login-create call as a mutable bean of twelve reference-typed
 * fields, each of which may be null. Every field has a setter carrying @Input and @Type
 * annotations that name its wire key and type, a getter, and a with-method that assigns the same
 * field and returns this so calls can be chained. equals and hashCode both walk all twelve fields
 * in the same order, so two requests built with the same values compare equal and hash alike.
 */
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

@Api("security-login-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EASUPUSEROPERATIONFAILED", "EINTERNALERROR", "EINVALIDACCESS",
		"EINVALIDAPPLICATION", "EINVALIDAUTHENTICATIONMETHOD",
		"EINVALIDPASSWORD", "EINVALIDUSERNAME", "EINVALID_ENGINE_ID",
		"EOBJECTNOTFOUND", "EROLENOTFOUND", "EVSERVERNOTFOUND",
		"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED",
		"E_AUTH_METHOD_ALREADY_EXISTS_COMPLEMENTARY_PAIR",
		"E_COMMUNITY_CREATE_FAILED", "E_FAILED_TO_CREATE_SNMPV3_USER",
		"E_INVALID_AUTHENTICATION_PROTOCOL", "E_INVALID_PRIVACY_PROTOCOL",
		"E_RBAC_ALL_ZEROS_REMOTEIP",
		"E_RBAC_ENGINEID_ASSOCIATED_WITH_EXISTING_USERNAME",
		"E_RBAC_FAILED_TO_DISCOVER_SNMPV3_ENGINEID",
		"E_RBAC_REMOTEIP_SPECIFIED_FOR_NON_ADMIN_VSERVER",
		"E_RBAC_REMOTEIP_SPECIFIED_FOR_NON_SNMPV3_USER",
		"E_RSH_USER_CREATION_NOT_SUPPORTED",
		"E_SAME_USER_ALREADY_EXISTS_MFA_ENTRY",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_DIFF_FIRST_METHOD",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_USED_WITH_FIRST_METHOD_PWD_PUB_NSSWITCH",
		"E_SECOND_AUTH_METHOD_SHOULD_BE_USED_WITH_SSH",
		"E_SNMPV3_CLIENT_UNAVAILABLE",
		"E_TELNET_USER_CREATION_NOT_SUPPORTED"})
public class SecurityLoginCreateRequest implements  APIRequest<SecurityLoginCreateResponse>, Serializable {
	
	// Fixed at 1 so the serialized form keeps one version identifier; changing it makes streams
	// written under the old value fail to deserialize with InvalidClassException.
	private static final long serialVersionUID = 1L;
	
	// All twelve fields start null and nothing assigns defaults. The setters for application,
	// authenticationMethod, userName and vserver lack @Optional, and the other eight carry it.
	private String application;
	private String authenticationMethod;
	private String comment;
	// nsSwitchGroup and passwordHashed are Boolean wrappers, so null (not given) stays distinct
	// from false. The is-getters return the wrapper, and unboxing a null one in a condition throws
	// NullPointerException.
	private Boolean nsSwitchGroup;
	private Boolean passwordHashed;
	private String password;
	private String remoteSwitchIpaddress;
	private String roleName;
	private String secondAuthenticationMethod;
	// A nested object rather than a string, so equals and hashCode depend on Snmpv3LoginInfo's own
	// equals and hashCode for this field.
	private Snmpv3LoginInfo snmpv3LoginInfo;
	private String userName;
	private String vserver;
	
	/**application
	 * <p>Application to which this login belongs</p>
	 */
	@Input("application")
	@Type("string")
	@Internable
	public void setApplication(String application) {
		this.application = application;
	}
	public String getApplication() {
		return application;
	}
	// Each with-method performs the same assignment as its setter and returns this instance rather
	// than a copy. For example, new
	// SecurityLoginCreateRequest().withUserName("u").withVserver("v") fills one object with both
	// values.
	public SecurityLoginCreateRequest withApplication(String application) {
		this.application = application;
		return this;
	}
	
	/**authenticationMethod
	 * <p>First authentication method for Multi-Factor Authentication</p>
	 */
	@Input("authentication-method")
	@Type("string")
	@Internable
	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}
	public String getAuthenticationMethod() {
		return authenticationMethod;
	}
	public SecurityLoginCreateRequest withAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
		return this;
	}
	
	/**comment
	 * <p>Comment for the login</p>
	 */
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public SecurityLoginCreateRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}
	
	/**nsSwitchGroup
	 * <p>Whether the user name is a name service switch group</p>
	 */
	@Input("is-ns-switch-group")
	@Type("boolean")
	@Optional
	public void setNsSwitchGroup(Boolean nsSwitchGroup) {
		this.nsSwitchGroup = nsSwitchGroup;
	}
	public Boolean isNsSwitchGroup() {
		return nsSwitchGroup;
	}
	public SecurityLoginCreateRequest withNsSwitchGroup(Boolean nsSwitchGroup) {
		this.nsSwitchGroup = nsSwitchGroup;
		return this;
	}
	
	/**passwordHashed
	 * <p>Indicates whether or not the given password is already hashed.</p>
	 */
	@Input("is-password-hashed")
	@Type("boolean")
	@Optional
	public void setPasswordHashed(Boolean passwordHashed) {
		this.passwordHashed = passwordHashed;
	}
	public Boolean isPasswordHashed() {
		return passwordHashed;
	}
	public SecurityLoginCreateRequest withPasswordHashed(Boolean passwordHashed) {
		this.passwordHashed = passwordHashed;
		return this;
	}
	
	/**password
	 * <p>Password for login user</p>
	 */
	@Input("password")
	@Type("string")
	@Optional
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPassword() {
		return password;
	}
	// The password is kept as the given String and takes part in equals and hashCode, so two
	// requests that differ only in password are not equal.
	public SecurityLoginCreateRequest withPassword(String password) {
		this.password = password;
		return this;
	}
	
	/**remoteSwitchIpaddress
	 * <p>Remote Switch IP address</p>
	 */
	@Input("remote-switch-ipaddress")
	@Type("string")
	@Optional
	public void setRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
		this.remoteSwitchIpaddress = remoteSwitchIpaddress;
	}
	public String getRemoteSwitchIpaddress() {
		return remoteSwitchIpaddress;
	}
	public SecurityLoginCreateRequest withRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
		this.remoteSwitchIpaddress = remoteSwitchIpaddress;
		return this;
	}
	
	/**roleName
	 * <p>Specify the role name to apply to this login.</p>
	 */
	@Input("role-name")
	@Type("string")
	@Optional
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getRoleName() {
		return roleName;
	}
	public SecurityLoginCreateRequest withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}
	
	/**secondAuthenticationMethod
	 * <p>Second authentication method for Multi-Factor Authentication</p>
	 */
	@Input("second-authentication-method")
	@Type("string")
	@Optional
	@Internable
	public void setSecondAuthenticationMethod(String secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
	}
	public String getSecondAuthenticationMethod() {
		return secondAuthenticationMethod;
	}
	public SecurityLoginCreateRequest withSecondAuthenticationMethod(String secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
		return this;
	}
	
	/**snmpv3LoginInfo
	 * <p>SNMPv3 login information</p>
	 */
	@Input("snmpv3-login-info")
	@Type("snmpv3-login-info")
	@Optional
	public void setSnmpv3LoginInfo(Snmpv3LoginInfo snmpv3LoginInfo) {
		this.snmpv3LoginInfo = snmpv3LoginInfo;
	}
	public Snmpv3LoginInfo getSnmpv3LoginInfo() {
		return snmpv3LoginInfo;
	}
	public SecurityLoginCreateRequest withSnmpv3LoginInfo(Snmpv3LoginInfo snmpv3LoginInfo) {
		this.snmpv3LoginInfo = snmpv3LoginInfo;
		return this;
	}
	
	/**userName
	 * <p>Login user name</p>
	 */
	@Input("user-name")
	@Type("string")
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return userName;
	}
	public SecurityLoginCreateRequest withUserName(String userName) {
		this.userName = userName;
		return this;
	}
	
	/**vserver
	 * <p>Vserver containing the user account.</p>
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public SecurityLoginCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	// The identity shortcut runs first, then an instanceof check, which also returns false for
	// null. A subclass instance passes the check and is then compared by these fields alone.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityLoginCreateRequest)) {
			return false;
		}
		SecurityLoginCreateRequest rhs = ((SecurityLoginCreateRequest) obj);
		// EqualsBuilder compares field by field in declaration order and treats two nulls as
		// equal. A field added to the class has to be appended both here and in hashCode, or equal
		// requests could hash differently.
		return new EqualsBuilder().append(application, rhs.application).append(authenticationMethod, rhs.authenticationMethod).append(comment, rhs.comment).append(nsSwitchGroup, rhs.nsSwitchGroup).append(passwordHashed, rhs.passwordHashed).append(password, rhs.password).append(remoteSwitchIpaddress, rhs.remoteSwitchIpaddress).append(roleName, rhs.roleName).append(secondAuthenticationMethod, rhs.secondAuthenticationMethod).append(snmpv3LoginInfo, rhs.snmpv3LoginInfo).append(userName, rhs.userName).append(vserver, rhs.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts from 17 and, for each append, multiplies by 37 and adds the
		// field's hash, with 0 for null. With only userName set to "u", the result is 17 * 37^12 +
		// "u".hashCode() * 37, kept as an int.
		return new HashCodeBuilder().append(application).append(authenticationMethod).append(comment).append(nsSwitchGroup).append(passwordHashed).append(password).append(remoteSwitchIpaddress).append(roleName).append(secondAuthenticationMethod).append(snmpv3LoginInfo).append(userName).append(vserver).toHashCode();
	}
	
}
