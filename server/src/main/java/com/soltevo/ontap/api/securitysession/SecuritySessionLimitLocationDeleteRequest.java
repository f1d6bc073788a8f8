/*
 * Holds the parameters of the security-session-limit-location-delete call as a mutable bean.
 * Interface and location are declared required and ipspace optional. Callers fill it through
 * setters or the chainable with methods. Its generic type ties it to
 * SecuritySessionLimitLocationDeleteResponse as the reply. Equality and hashing cover all three
 * fields, so two requests naming the same interface, ipspace and location compare equal.
 */
package com.soltevo.ontap.api.securitysession;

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

/**
 * The annotations only declare metadata, and this class checks none of it; the Errno list names
 * the error codes declared for this call.
 */
@Api("security-session-limit-location-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitLocationDeleteRequest implements APIRequest<SecuritySessionLimitLocationDeleteResponse>,
		Serializable {
	private static final long serialVersionUID = 1L;

	// Stays null until set; the setter and the with method store whatever they are given, null
	// included.
	private String zapiInterface;

	private String ipspace;

	private String location;

	/**
	 * Session interface
	 */
	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	/**
	 * Session interface
	 */
	public SecuritySessionLimitLocationDeleteRequest withZapiInterface(String zapiInterface) {
		// Returns this instance rather than a copy, so calls chain: new
		// request().withZapiInterface(a).withLocation(b) fills one object.
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * IPspace Name
	 */
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return this.ipspace;
	}

	/**
	 * IPspace Name
	 */
	public SecuritySessionLimitLocationDeleteRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * Session location
	 */
	@Input("location")
	@Type("string")
	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return this.location;
	}

	/**
	 * Session location
	 */
	public SecuritySessionLimitLocationDeleteRequest withLocation(String location) {
		this.location = location;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Also rejects null, since instanceof is false for null; subclasses pass this check.
		if (!(obj instanceof SecuritySessionLimitLocationDeleteRequest)) {
			return false;
		}
		SecuritySessionLimitLocationDeleteRequest rhs = ((SecuritySessionLimitLocationDeleteRequest) obj);
		// EqualsBuilder treats two null fields as equal, so an unset ipspace on both sides does
		// not break equality.
		return new EqualsBuilder().append(this.zapiInterface, rhs.zapiInterface).append(this.ipspace, rhs.ipspace)
				.append(this.location, rhs.location).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal requests always get equal hash codes.
		return new HashCodeBuilder().append(this.zapiInterface).append(this.ipspace).append(this.location)
				.toHashCode();
	}

}
