/*
 * Holds the security-config-info values: a readiness flag, an interface string, a FIPS flag, a
 * cipher string and a list of protocol strings, all optional. Values go in through setters or
 * through chained with-methods that return this. The protocol list has two with-forms: one stores
 * the caller's list and the other copies varargs into a new list. equals and hashCode cover all
 * five fields, and the list is compared element by element in order.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from security-config-info typedef.
 */
@Typedef("security-config-info")
public class SecurityConfigInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Boolean clusterSecurityConfigReady;
	private String zapiInterface;
	private Boolean fipsEnabled;
	/**
	 * A single string rather than a list, unlike supportedProtocols; this class neither splits it
	 * nor checks it.
	 */
	private String supportedCiphers;
	/**
	 * Null means the element is absent; an empty list is a separate value and does not equal null
	 * in equals.
	 */
	private List<String> supportedProtocols;

	@Element("cluster-security-config-ready")
	@Type("boolean")
	@Optional
	public void setClusterSecurityConfigReady(Boolean clusterSecurityConfigReady) {
		this.clusterSecurityConfigReady = clusterSecurityConfigReady;
	}

	public Boolean isClusterSecurityConfigReady() {
		return this.clusterSecurityConfigReady;
	}

	public SecurityConfigInfo withClusterSecurityConfigReady(Boolean clusterSecurityConfigReady) {
		this.clusterSecurityConfigReady = clusterSecurityConfigReady;
		return this;
	}

	@Element("interface")
	@Type("fips-interfaces")
	@Optional
	@Internable
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return this.zapiInterface;
	}

	public SecurityConfigInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
		return this;
	}

	@Element("is-fips-enabled")
	@Type("boolean")
	@Optional
	public void setFipsEnabled(Boolean fipsEnabled) {
		this.fipsEnabled = fipsEnabled;
	}

	public Boolean isFipsEnabled() {
		return this.fipsEnabled;
	}

	public SecurityConfigInfo withFipsEnabled(Boolean fipsEnabled) {
		this.fipsEnabled = fipsEnabled;
		return this;
	}

	@Element("supported-ciphers")
	@Type("string")
	@Optional
	public void setSupportedCiphers(String supportedCiphers) {
		this.supportedCiphers = supportedCiphers;
	}

	public String getSupportedCiphers() {
		return this.supportedCiphers;
	}

	public SecurityConfigInfo withSupportedCiphers(String supportedCiphers) {
		this.supportedCiphers = supportedCiphers;
		return this;
	}

	/**
	 * Stores the caller's list reference as is, so later changes made through that list show up in
	 * this object and in its hash code.
	 */
	@Element("supported-protocols")
	@Type("string[]")
	@Optional
	public void setSupportedProtocols(List<String> supportedProtocols) {
		this.supportedProtocols = supportedProtocols;
	}

	public List<String> getSupportedProtocols() {
		return this.supportedProtocols;
	}

	/**
	 * Shares the caller's list just as the setter does; the varargs form below gives the object
	 * its own copy.
	 */
	public SecurityConfigInfo withSupportedProtocols(List<String> supportedProtocols) {
		this.supportedProtocols = supportedProtocols;
		return this;
	}

	/**
	 * Copies the arguments into a fresh ArrayList that can grow and is not tied to the array. With
	 * no arguments it stores an empty list, and passing a null array throws NullPointerException
	 * from Arrays.asList.
	 */
	public SecurityConfigInfo withSupportedProtocols(String... supportedProtocols) {
		this.supportedProtocols = new ArrayList<>(Arrays.asList(supportedProtocols));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecurityConfigInfo)) {
			return false;
		}
		// The list is compared through List.equals, where order counts: ["a","b"] and ["b","a"]
		// make the two objects unequal.
		SecurityConfigInfo that = (SecurityConfigInfo) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.clusterSecurityConfigReady, that.clusterSecurityConfigReady)
				.append(this.zapiInterface, that.zapiInterface)
				.append(this.fipsEnabled, that.fipsEnabled)
				.append(this.supportedCiphers, that.supportedCiphers)
				.append(this.supportedProtocols, that.supportedProtocols)
				.isEquals();
		// @formatter:on
	}

	/**
	 * The list is hashed through List.hashCode, so changing a shared list after this object is
	 * placed in a HashSet changes its hash and can hide it from lookups.
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.clusterSecurityConfigReady)
				.append(this.zapiInterface)
				.append(this.fipsEnabled)
				.append(this.supportedCiphers)
				.append(this.supportedProtocols)
				.toHashCode();
		// @formatter:on
	}
}
