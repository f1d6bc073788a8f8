/*
 * Carries the inputs of security-session-limit-vserver-modify: an interface, a vserver and an
 * optional max-active-limit, each bound by annotation to its input element. Through APIRequest it
 * is typed to SecuritySessionLimitVserverModifyResponse. Callers fill it through the setters or
 * the chained with-methods. equals and hashCode cover the same three fields.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-session-limit-vserver-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecuritySessionLimitVserverModifyRequest
    implements APIRequest<SecuritySessionLimitVserverModifyResponse>, Serializable
{

	private static final long serialVersionUID = 1L;

	// Sent as the interface input. That is a Java reserved word, so the field has a different
	// name. Unlike max-active-limit, it has no @Optional mark.
	private String zapiInterface;

	@Input("interface")
	@Type("session-if-type")
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}
	public String getZapiInterface() {
		return this.zapiInterface;
	}
	public SecuritySessionLimitVserverModifyRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	// The only optional input, declared in the range 0 to 250. Null means no value has been given.
	private Integer maxActiveLimit;

	@Input("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
	}
	public Integer getMaxActiveLimit() {
		return this.maxActiveLimit;
	}
	public SecuritySessionLimitVserverModifyRequest withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}

	// Typed as vserverid and, like interface, not marked @Optional.
	private String vserver;

	@Input("vserver")
	@Type("vserverid")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	public SecuritySessionLimitVserverModifyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionLimitVserverModifyRequest))
			return false;

		SecuritySessionLimitVserverModifyRequest rhs = (SecuritySessionLimitVserverModifyRequest) obj;
		// A null field matches only another null, so a request with max-active-limit unset differs
		// from one holding any number, 0 included.
		return new EqualsBuilder()
			.append(this.zapiInterface, rhs.zapiInterface)
			.append(this.maxActiveLimit, rhs.maxActiveLimit)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Reads the fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
			.append(this.zapiInterface)
			.append(this.maxActiveLimit)
			.append(this.vserver)
			.toHashCode();
	}

}
