/*
 * Describes the security-config-modify call, paired through its type parameter with
 * SecurityConfigModifyResponse and declaring the same two error codes as the get request. It
 * carries an interface value plus three optional settings: the FIPS flag, a cipher string and a
 * protocol list. Callers build it with setters or chained with-methods, and a null optional field
 * leaves that input absent. equals and hashCode compare all four fields.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from security-config-modify request.
 */
@Api("security-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class SecurityConfigModifyRequest implements APIRequest<SecurityConfigModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The only input here without @Optional.
	private String zapiInterface;
	// Boxed so that null can stand for an absent input, distinct from false.
	private Boolean fipsEnabled;
	private String supportedCiphers;
	private List<String> supportedProtocols;

	@Input("interface")
	@Type("fips-interfaces")
	@Internable
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public SecurityConfigModifyRequest withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	@Input("is-fips-enabled")
	@Type("boolean")
	@Optional
	public void setFipsEnabled(Boolean fipsEnabled) {
		this.fipsEnabled = fipsEnabled;
	}

	public Boolean isFipsEnabled() {
		return this.fipsEnabled;
	}

	public SecurityConfigModifyRequest withFipsEnabled(Boolean fipsEnabled) {
		this.fipsEnabled = fipsEnabled;
		return this;
	}

	@Input("supported-ciphers")
	@Type("string")
	@Optional
	public void setSupportedCiphers(String supportedCiphers) {
		this.supportedCiphers = supportedCiphers;
	}

	public String getSupportedCiphers() {
		return this.supportedCiphers;
	}

	public SecurityConfigModifyRequest withSupportedCiphers(String supportedCiphers) {
		this.supportedCiphers = supportedCiphers;
		return this;
	}

	// Keeps the caller's list without copying, so any edit to that list after this call also
	// changes the request.
	@Input("supported-protocols")
	@Type("string[]")
	@Optional
	public void setSupportedProtocols(List<String> supportedProtocols) {
		this.supportedProtocols = supportedProtocols;
	}

	public List<String> getSupportedProtocols() {
		return this.supportedProtocols;
	}

	public SecurityConfigModifyRequest withSupportedProtocols(List<String> supportedProtocols) {
		this.supportedProtocols = supportedProtocols;
		return this;
	}

	// Builds a new ArrayList from the arguments: withSupportedProtocols("a","b") stores a
	// two-element list that later writes to the argument array do not affect.
	public SecurityConfigModifyRequest withSupportedProtocols(String... supportedProtocols) {
		this.supportedProtocols = new ArrayList<>(Arrays.asList(supportedProtocols));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigModifyRequest)) {
			return false;
		}
		// The order of the appends mirrors hashCode; when adding a field, add it to both builders
		// so equal requests still hash alike.
		SecurityConfigModifyRequest that = (SecurityConfigModifyRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.zapiInterface, that.zapiInterface)
				.append(this.fipsEnabled, that.fipsEnabled)
				.append(this.supportedCiphers, that.supportedCiphers)
				.append(this.supportedProtocols, that.supportedProtocols)
				.isEquals();
		// @formatter:on
	}

	// The hash covers the same four fields as equals.
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.zapiInterface)
				.append(this.fipsEnabled)
				.append(this.supportedCiphers)
				.append(this.supportedProtocols)
				.toHashCode();
		// @formatter:on
	}
}
