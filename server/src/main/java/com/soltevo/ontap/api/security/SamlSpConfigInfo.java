/*
 * Holds the saml-sp-config-info values as seven optional fields, each bound to a wire element by
 * the annotations on its setter. Each field can be filled through its plain setter or through its
 * with-method, which assigns the same field and returns this so that several values can be set in
 * one expression. A null field marks an absent element. equals and hashCode both cover all seven
 * fields, so two instances match only when every field agrees, nulls included.
 */
package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Converted from saml-sp-config-info typedef.
 */
@Typedef("saml-sp-config-info")
public class SamlSpConfigInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String certCa;
	private String certCommonName;
	private String certSerial;
	private String idpUri;
	/**
	 * Boxed rather than primitive so that an unset flag stays null, which equals treats as
	 * different from false.
	 */
	private Boolean enabled;
	private String spHost;
	private Boolean verifyMetadataServer;

	/**
	 * Declares bounds of 1 and 256 for this string element; cert-common-name, idp-uri and sp-host
	 * declare no range at all.
	 */
	@Element("cert-ca")
	@Type("string")
	@Optional
	@Range(min="1", max="256")
	public void setCertCa(String certCa) {
		this.certCa = certCa;
	}

	public String getCertCa() {
		return this.certCa;
	}

	public SamlSpConfigInfo withCertCa(String certCa) {
		this.certCa = certCa;
		return this;
	}

	@Element("cert-common-name")
	@Type("common-name")
	@Optional
	public void setCertCommonName(String certCommonName) {
		this.certCommonName = certCommonName;
	}

	public String getCertCommonName() {
		return this.certCommonName;
	}

	public SamlSpConfigInfo withCertCommonName(String certCommonName) {
		this.certCommonName = certCommonName;
		return this;
	}

	/**
	 * Carries range bounds of 1 and 40, narrower than the bounds given to cert-ca.
	 */
	@Element("cert-serial")
	@Type("string")
	@Optional
	@Range(min="1", max="40")
	public void setCertSerial(String certSerial) {
		this.certSerial = certSerial;
	}

	public String getCertSerial() {
		return this.certSerial;
	}

	public SamlSpConfigInfo withCertSerial(String certSerial) {
		this.certSerial = certSerial;
		return this;
	}

	@Element("idp-uri")
	@Type("uri")
	@Optional
	public void setIdpUri(String idpUri) {
		this.idpUri = idpUri;
	}

	public String getIdpUri() {
		return this.idpUri;
	}

	public SamlSpConfigInfo withIdpUri(String idpUri) {
		this.idpUri = idpUri;
		return this;
	}

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Named isEnabled while the wire element is is-enabled; the result is boxed, so a caller that
	 * unboxes it into a boolean gets a NullPointerException when the element was absent.
	 */
	public Boolean isEnabled() {
		return this.enabled;
	}

	/**
	 * Assigns exactly as setEnabled does and returns the same instance, so new
	 * SamlSpConfigInfo().withEnabled(true).withSpHost(h) builds one object with two fields set.
	 */
	public SamlSpConfigInfo withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * Declared with type remote-inet-address but stored as an unparsed String, and nothing in this
	 * class checks its form.
	 */
	@Element("sp-host")
	@Type("remote-inet-address")
	@Optional
	public void setSpHost(String spHost) {
		this.spHost = spHost;
	}

	public String getSpHost() {
		return this.spHost;
	}

	public SamlSpConfigInfo withSpHost(String spHost) {
		this.spHost = spHost;
		return this;
	}

	@Element("verify-metadata-server")
	@Type("boolean")
	@Optional
	public void setVerifyMetadataServer(Boolean verifyMetadataServer) {
		this.verifyMetadataServer = verifyMetadataServer;
	}

	/**
	 * Same unboxing caveat as isEnabled: null comes back when verify-metadata-server was never
	 * set.
	 */
	public Boolean isVerifyMetadataServer() {
		return this.verifyMetadataServer;
	}

	public SamlSpConfigInfo withVerifyMetadataServer(Boolean verifyMetadataServer) {
		this.verifyMetadataServer = verifyMetadataServer;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// An object always equals itself, even when every field is null, so this returns before
		// any comparison.
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false without reaching the cast.
		if (!(obj instanceof SamlSpConfigInfo)) {
			return false;
		}
		// EqualsBuilder compares the fields in declaration order with null-safe equality, and any
		// mismatch makes the result false.
		SamlSpConfigInfo that = (SamlSpConfigInfo) obj;
		// @formatter:off
		return new EqualsBuilder()
				.append(this.certCa, that.certCa)
				.append(this.certCommonName, that.certCommonName)
				.append(this.certSerial, that.certSerial)
				.append(this.idpUri, that.idpUri)
				.append(this.enabled, that.enabled)
				.append(this.spHost, that.spHost)
				.append(this.verifyMetadataServer, that.verifyMetadataServer)
				.isEquals();
		// @formatter:on
	}

	/**
	 * Hashes the same seven fields that equals compares, so equal instances hash alike; with every
	 * field null the builder's fixed seed still gives a stable value.
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
				.append(this.certCa)
				.append(this.certCommonName)
				.append(this.certSerial)
				.append(this.idpUri)
				.append(this.enabled)
				.append(this.spHost)
				.append(this.verifyMetadataServer)
				.toHashCode();
		// @formatter:on
	}
}
