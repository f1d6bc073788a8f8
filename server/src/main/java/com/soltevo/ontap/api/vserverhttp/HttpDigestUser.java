package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*http-digest-user
*<p>A digest user entry contains the name and the password that are denoted by a user in a digest authentication.
*
*
*/
@Typedef("http-digest-user")
public class HttpDigestUser implements Serializable {

	/**
	 * This type has a name and a vserver field but no password field.
	 */
	private static final long serialVersionUID = 1L;
	private String userName;
	private String vserver;
	
	/**
	*
	* @param userName
	*          Specifies the user name to be used in a digest authentication.
	*/      
	@Element("user-name")
	@Type("string")
	@Optional
	@Range(min="1", max="256")
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	/**
	*
	* @param userName
	*          Specifies the user name to be used in a digest authentication.
	* @return HttpDigestUser (this object)
          */
	public HttpDigestUser withUserName(String userName) {
		this.userName = userName;
		return this;
	}

	/**
	*
	* @param vserver
	*          vserver is a qualifier used in multi-tenancy. It represents an applicable container.
	*/      
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	/**
	*
	* @param vserver
	*          vserver is a qualifier used in multi-tenancy. It represents an applicable container.
	* @return HttpDigestUser (this object)
          */
	public HttpDigestUser withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Equality compares the user name and vserver null-safely, so the same name under two vservers
	 * counts as two different users.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof HttpDigestUser)) return false;
		HttpDigestUser that = (HttpDigestUser) obj;
		return new EqualsBuilder()
			.append(this.userName, that.userName)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * Hashes the same two fields that equals compares.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(userName)
			.append(vserver)
			.toHashCode();
	}
}
