package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information of the current account. 
*/

@Typedef("security-login-account-info")
public class SecurityLoginAccountInfo implements Serializable {
	/**
	 * Typedef security-login-account-info; every field is optional, so any of them may be null
	 * after parsing.
	 */
	private static final long serialVersionUID = 1L;

	private String application;
	private String authenticationMethod;
	private String comment;
	/**
	 * Boxed Boolean, so null means is-locked was not reported, which differs from false.
	 */
	private Boolean locked;
	/**
	 * Boxed Boolean, so null means is-ns-switch-group was not reported rather than false.
	 */
	private Boolean nsSwitchGroup;
	private String passwordHashAlgorithm;
	private String remoteSwitchIpaddress;
	private String roleName;
	private String secondAuthenticationMethod;
	private String userName;
	private String vserver;


	@Element("application")
	@Type("string")
	@Optional
	@Internable

	/**
	 * The applicable method of access (console, ssh or HTTP). A value of "service-processor" usually refers to the Data ONTAP console CLI available through the service processor.
	 * @param application
	 */
	public void setApplication(String application) {
		this.application = application;
	}
	public String getApplication() {
		return application;
	}
	public SecurityLoginAccountInfo withApplication(String application) {
		this.application = application;
		return this;
	}


	@Element("authentication-method")
	@Type("string")
	@Optional
	@Internable

	/**
	 * The login method (i.e. password, SSL, or other).
	 * @param authenticationMethod
	 */
	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}
	public String getAuthenticationMethod() {
		return authenticationMethod;
	}
	public SecurityLoginAccountInfo withAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
		return this;
	}


	@Element("comment")
	@Type("string")
	@Optional

	/**
	 * The comment set through the CLI "security login create" command or the API user-modify-comment.
	 * @param comment
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getComment() {
		return comment;
	}
	public SecurityLoginAccountInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}


	@Element("is-locked")
	@Type("boolean")
	@Optional

	/**
	 * Whether the user account is locked.
	 * @param locked
	 */
	public void setLocked(Boolean locked) {
		this.locked = locked;
	}
	/**
	 * Named with the is prefix but returns a Boolean that can be null, so unboxing it straight
	 * into a boolean can throw NullPointerException.
	 */
	public Boolean isLocked() {
		return locked;
	}
	public SecurityLoginAccountInfo withLocked(Boolean locked) {
		this.locked = locked;
		return this;
	}


	@Element("is-ns-switch-group")
	@Type("boolean")
	@Optional

	/**
	 * Whether the pseudo-user is a member of an NIS group.
	 * @param nsSwitchGroup
	 */
	public void setNsSwitchGroup(Boolean nsSwitchGroup) {
		this.nsSwitchGroup = nsSwitchGroup;
	}
	/**
	 * Returns null when the element was absent, so check for null before using it as a condition.
	 */
	public Boolean isNsSwitchGroup() {
		return nsSwitchGroup;
	}
	public SecurityLoginAccountInfo withNsSwitchGroup(Boolean nsSwitchGroup) {
		this.nsSwitchGroup = nsSwitchGroup;
		return this;
	}


	@Element("password-hash-algorithm")
	@Type("string")
	@Optional
	@Internable

	/**
	 * The algorithm of password (md5, sha512, etc.) hash.
	 * @param passwordHashAlgorithm
	 */
	public void setPasswordHashAlgorithm(String passwordHashAlgorithm) {
		this.passwordHashAlgorithm = passwordHashAlgorithm;
	}
	public String getPasswordHashAlgorithm() {
		return passwordHashAlgorithm;
	}
	public SecurityLoginAccountInfo withPasswordHashAlgorithm(String passwordHashAlgorithm) {
		this.passwordHashAlgorithm = passwordHashAlgorithm;
		return this;
	}


	/**
	 * Per the javadoc, for switches covered by Cluster Switch Health Monitoring this is set only
	 * after discovery by an active cluster node, so it can be null.
	 */
	@Element("remote-switch-ipaddress")
	@Type("string")
	@Optional

	/**
	 * IP Address of a remote Ethernet switch.  For a Cluster Switch Health Monitoring supported switch, this value is only set if the switch was discovered by an active cluster node.
	 * @param remoteSwitchIpaddress
	 */
	public void setRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
		this.remoteSwitchIpaddress = remoteSwitchIpaddress;
	}
	public String getRemoteSwitchIpaddress() {
		return remoteSwitchIpaddress;
	}
	public SecurityLoginAccountInfo withRemoteSwitchIpaddress(String remoteSwitchIpaddress) {
		this.remoteSwitchIpaddress = remoteSwitchIpaddress;
		return this;
	}


	@Element("role-name")
	@Type("string")
	@Optional

	/**
	 * The associated role.
	 * @param roleName
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getRoleName() {
		return roleName;
	}
	public SecurityLoginAccountInfo withRoleName(String roleName) {
		this.roleName = roleName;
		return this;
	}


	@Element("second-authentication-method")
	@Type("string")
	@Optional
	@Internable

	/**
	 * The secondary authentication method (none, password, publickey).
	 * @param secondAuthenticationMethod
	 */
	public void setSecondAuthenticationMethod(String secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
	}
	public String getSecondAuthenticationMethod() {
		return secondAuthenticationMethod;
	}
	public SecurityLoginAccountInfo withSecondAuthenticationMethod(String secondAuthenticationMethod) {
		this.secondAuthenticationMethod = secondAuthenticationMethod;
		return this;
	}


	@Element("user-name")
	@Type("string")
	@Optional

	/**
	 * The name of the user.
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return userName;
	}
	public SecurityLoginAccountInfo withUserName(String userName) {
		this.userName = userName;
		return this;
	}


	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return vserver;
	}
	public SecurityLoginAccountInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityLoginAccountInfo)) {
			return false;
		}
		SecurityLoginAccountInfo that = (SecurityLoginAccountInfo) obj;
		
		// Compares all eleven fields, and two nulls count as equal, so a record with nothing set
		// equals any other record with nothing set.
		return new EqualsBuilder()
		.append(this.application, that.application)
		.append(this.authenticationMethod, that.authenticationMethod)
		.append(this.comment, that.comment)
		.append(this.locked, that.locked)
		.append(this.nsSwitchGroup, that.nsSwitchGroup)
		.append(this.passwordHashAlgorithm, that.passwordHashAlgorithm)
		.append(this.remoteSwitchIpaddress, that.remoteSwitchIpaddress)
		.append(this.roleName, that.roleName)
		.append(this.secondAuthenticationMethod, that.secondAuthenticationMethod)
		.append(this.userName, that.userName)
		.append(this.vserver, that.vserver)
		.isEquals();
		
	}

	@Override
	public int hashCode() {
		// Appends the same eleven fields in the same order as equals; a field added to one must
		// also be added to the other to keep hashing consistent.
		return new HashCodeBuilder()
		.append(application)
		.append(authenticationMethod)
		.append(comment)
		.append(locked)
		.append(nsSwitchGroup)
		.append(passwordHashAlgorithm)
		.append(remoteSwitchIpaddress)
		.append(roleName)
		.append(secondAuthenticationMethod)
		.append(userName)
		.append(vserver)
		.toHashCode();
	}
}
