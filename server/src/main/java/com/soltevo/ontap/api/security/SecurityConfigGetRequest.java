/*
 * Describes the security-config-get call. Its annotations name the API, its family, its public
 * status and the two error codes it declares, and its type parameter pairs it with
 * SecurityConfigGetResponse. A caller sets the interface value and, optionally, a
 * SecurityConfigInfo given as desired-attributes. Equality and hashing cover both inputs.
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

/**
 * Converted from security-config-get request.
 */
@Api("security-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class SecurityConfigGetRequest implements APIRequest<SecurityConfigGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional; null leaves the desired-attributes input absent.
	private SecurityConfigInfo desiredAttributes;
	private String zapiInterface;

	@Input("desired-attributes")
	@Type("security-config-info")
	@Optional
	public void setDesiredAttributes(SecurityConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public SecurityConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public SecurityConfigGetRequest withDesiredAttributes(SecurityConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Unlike desired-attributes, this input has no @Optional. The element name interface is a Java
	// keyword, so the field and its accessors use zapiInterface instead.
	@Input("interface")
	@Type("fips-interfaces")
	@Internable
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public SecurityConfigGetRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigGetRequest)) {
			return false;
		}
		// The template is compared through SecurityConfigInfo.equals, so two requests whose
		// templates are equal field for field match even when they hold distinct objects.
		SecurityConfigGetRequest that = (SecurityConfigGetRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.desiredAttributes, that.desiredAttributes)
				.append(this.zapiInterface, that.zapiInterface)
				.isEquals();
		// @formatter:on
	}

	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.zapiInterface)
				.toHashCode();
		// @formatter:on
	}
}
