/*
 * Value type for a user name and password pair, bound to the encrypted-authentication-info element
 * type. Both setters carry the Encrypted marker along with their element name and type. The class
 * itself stores and returns the strings unchanged, and both fields drive equality and hashing.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Encrypted;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("encrypted-authentication-info")
public class EncryptedAuthenticationInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String password;
	private String username;

	/**
	 * Set password element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Password of authentication. 
	 */
	@Element("password")
	@Type("string")
	@Encrypted
	public void setPassword(String password) {
		// No encoding is applied here, and the getter returns the same string that was set.
		this.password = password;
	}
	
	public String getPassword() {
		return this.password;
	}
	
	public EncryptedAuthenticationInfo withPassword(String password) {
		this.password = password;
		return this;
	}

	/**
	 * Set username element.
	 * 
	 * Type: string
	 * Default: none
	 * Mandatory: yes
	 * Description: Username of authentication. 
	 */
	@Element("username")
	@Type("string")
	@Encrypted
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}
	
	public EncryptedAuthenticationInfo withUsername(String username) {
		this.username = username;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof EncryptedAuthenticationInfo)) {
			return false;
		}

		EncryptedAuthenticationInfo that = (EncryptedAuthenticationInfo)obj;
		// Two instances are equal only when the password and the user name both match, with a null
		// matching only another null.
		return new EqualsBuilder()
				.append(this.password, that.password)
				.append(this.username, that.username)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The password is folded in first, then the user name: (17*37 + h(password))*37 +
		// h(username).
		return new HashCodeBuilder()
				.append(this.password)
				.append(this.username)
				.toHashCode();
	}
}
