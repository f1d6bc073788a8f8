/*
 * Holds one Vserver SSL configuration record as a mutable bean of thirteen optional fields. Each
 * field has a setter, a getter and a chaining with-method, and all three write the same private
 * field. The setters carry Element, Type, Optional and sometimes Range annotations that name the
 * element and declare its type and limits, but the methods store whatever they are given. equals
 * and hashCode both walk all thirteen fields in the same order through the commons-lang builders,
 * so a field added later must be appended to both, or equal objects could hash differently.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Detailed information about a Vserver SSL configuration.
 */
@Typedef("vserver-ssl-info")
public class VserverSslInfo implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable after recompiling, as long as the
	 * field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The declared range for the certificate authority is 1 to 256, but the setter checks nothing
	 * and stores any value, including null, which is how an unset optional field looks.
	 */
	@Element("certificate-authority")
	@Type("string")
	@Optional
	@Range(min = "1", max = "256")
	public void setCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
	}

	public String getCertificateAuthority() {
		return certificateAuthority;
	}

	/**
	 * Assigns in place and returns this same object rather than a copy, so calls chain, for
	 * example new VserverSslInfo().withVserver(name).withOcspEnabled(true).
	 */
	public VserverSslInfo withCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
		return this;
	}
	/**
	 * Stays null until one of the two writers above sets it; no default is assigned.
	 */
	private String certificateAuthority;

	/**
	 * The declared range here is 1 to 40, tighter than the certificate authority's 1 to 256; it is
	 * still not checked by the setter.
	 */
	@Element("certificate-serial-number")
	@Type("string")
	@Optional
	@Range(min = "1", max = "40")
	public void setCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
	}

	public String getCertificateSerialNumber() {
		return certificateSerialNumber;
	}

	public VserverSslInfo withCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
		return this;
	}
	private String certificateSerialNumber;

	@Element("client-authentication-enabled")
	@Type("boolean")
	@Optional
	public void setClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
		this.clientAuthenticationEnabled = clientAuthenticationEnabled;
	}

	/**
	 * Returns the boxed Boolean as stored, so it is null when never set; using it directly in an
	 * if condition would unbox and throw NullPointerException.
	 */
	public Boolean isClientAuthenticationEnabled() {
		return clientAuthenticationEnabled;
	}

	public VserverSslInfo withClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
		this.clientAuthenticationEnabled = clientAuthenticationEnabled;
		return this;
	}
	private Boolean clientAuthenticationEnabled;

	@Element("common-name")
	@Type("string")
	@Optional
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getCommonName() {
		return commonName;
	}

	public VserverSslInfo withCommonName(String commonName) {
		this.commonName = commonName;
		return this;
	}
	private String commonName;

	/**
	 * Unlike the certificate authority, the declared range for the default responder starts at 0
	 * rather than 1.
	 */
	@Element("ocsp-default-responder")
	@Type("string")
	@Optional
	@Range(min = "0", max = "256")
	public void setOcspDefaultResponder(String ocspDefaultResponder) {
		this.ocspDefaultResponder = ocspDefaultResponder;
	}

	public String getOcspDefaultResponder() {
		return ocspDefaultResponder;
	}

	public VserverSslInfo withOcspDefaultResponder(String ocspDefaultResponder) {
		this.ocspDefaultResponder = ocspDefaultResponder;
		return this;
	}
	private String ocspDefaultResponder;

	@Element("ocsp-enabled")
	@Type("boolean")
	@Optional
	public void setOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
	}

	public Boolean isOcspEnabled() {
		return ocspEnabled;
	}

	public VserverSslInfo withOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
		return this;
	}
	private Boolean ocspEnabled;

	/**
	 * Declared with type string, unlike the two OCSP time-interval fields below that are held as
	 * Long; the value is kept as given with no parsing.
	 */
	@Element("ocsp-max-response-age")
	@Type("string")
	@Optional
	public void setOcspMaxResponseAge(String ocspMaxResponseAge) {
		this.ocspMaxResponseAge = ocspMaxResponseAge;
	}

	public String getOcspMaxResponseAge() {
		return ocspMaxResponseAge;
	}

	public VserverSslInfo withOcspMaxResponseAge(String ocspMaxResponseAge) {
		this.ocspMaxResponseAge = ocspMaxResponseAge;
		return this;
	}
	private String ocspMaxResponseAge;

	/**
	 * The time-interval type is held as a Long here, and this class performs no unit conversion on
	 * it.
	 */
	@Element("ocsp-max-response-time-skew")
	@Type("time-interval")
	@Optional
	public void setOcspMaxResponseTimeSkew(Long ocspMaxResponseTimeSkew) {
		this.ocspMaxResponseTimeSkew = ocspMaxResponseTimeSkew;
	}

	public Long getOcspMaxResponseTimeSkew() {
		return ocspMaxResponseTimeSkew;
	}

	public VserverSslInfo withOcspMaxResponseTimeSkew(Long ocspMaxResponseTimeSkew) {
		this.ocspMaxResponseTimeSkew = ocspMaxResponseTimeSkew;
		return this;
	}
	private Long ocspMaxResponseTimeSkew;

	@Element("ocsp-override-responder")
	@Type("boolean")
	@Optional
	public void setOcspOverrideResponder(Boolean ocspOverrideResponder) {
		this.ocspOverrideResponder = ocspOverrideResponder;
	}

	public Boolean isOcspOverrideResponder() {
		return ocspOverrideResponder;
	}

	public VserverSslInfo withOcspOverrideResponder(Boolean ocspOverrideResponder) {
		this.ocspOverrideResponder = ocspOverrideResponder;
		return this;
	}
	private Boolean ocspOverrideResponder;

	@Element("ocsp-responder-timeout")
	@Type("time-interval")
	@Optional
	public void setOcspResponderTimeout(Long ocspResponderTimeout) {
		this.ocspResponderTimeout = ocspResponderTimeout;
	}

	public Long getOcspResponderTimeout() {
		return ocspResponderTimeout;
	}

	public VserverSslInfo withOcspResponderTimeout(Long ocspResponderTimeout) {
		this.ocspResponderTimeout = ocspResponderTimeout;
		return this;
	}
	private Long ocspResponderTimeout;

	@Element("ocsp-use-request-nonce")
	@Type("boolean")
	@Optional
	public void setOcspUseRequestNonce(Boolean ocspUseRequestNonce) {
		this.ocspUseRequestNonce = ocspUseRequestNonce;
	}

	public Boolean isOcspUseRequestNonce() {
		return ocspUseRequestNonce;
	}

	public VserverSslInfo withOcspUseRequestNonce(Boolean ocspUseRequestNonce) {
		this.ocspUseRequestNonce = ocspUseRequestNonce;
		return this;
	}
	private Boolean ocspUseRequestNonce;

	@Element("server-authentication-enabled")
	@Type("boolean")
	@Optional
	public void setServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
		this.serverAuthenticationEnabled = serverAuthenticationEnabled;
	}

	public Boolean isServerAuthenticationEnabled() {
		return serverAuthenticationEnabled;
	}

	public VserverSslInfo withServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
		this.serverAuthenticationEnabled = serverAuthenticationEnabled;
		return this;
	}
	private Boolean serverAuthenticationEnabled;

	/**
	 * No range is declared for the vserver string, so any length, or null, is stored.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public VserverSslInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	private String vserver;

	@Override
	public boolean equals(Object obj) {
		// The identity check returns true at once without comparing the thirteen fields.
		if(obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without a separate null
		// check; subclass instances pass this test.
		if(!(obj instanceof VserverSslInfo)) {
			return false;
		}
		VserverSslInfo that = (VserverSslInfo) obj;
		// EqualsBuilder compares each pair with equals and counts two nulls as equal, so two fresh
		// instances with every field unset compare equal, while one field set on only one side
		// makes isEquals false.
		return new EqualsBuilder()
		.append(this.certificateAuthority, that.certificateAuthority)
		.append(this.certificateSerialNumber, that.certificateSerialNumber)
		.append(this.clientAuthenticationEnabled, that.clientAuthenticationEnabled)
		.append(this.commonName, that.commonName)
		.append(this.ocspDefaultResponder, that.ocspDefaultResponder)
		.append(this.ocspEnabled, that.ocspEnabled)
		.append(this.ocspMaxResponseAge, that.ocspMaxResponseAge)
		.append(this.ocspMaxResponseTimeSkew, that.ocspMaxResponseTimeSkew)
		.append(this.ocspOverrideResponder, that.ocspOverrideResponder)
		.append(this.ocspResponderTimeout, that.ocspResponderTimeout)
		.append(this.ocspUseRequestNonce, that.ocspUseRequestNonce)
		.append(this.serverAuthenticationEnabled, that.serverAuthenticationEnabled)
		.append(this.vserver, that.vserver)
		.isEquals();

	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37 and
		// adds that field's hash, or 0 for null. With all thirteen fields null the result is 17
		// multiplied by 37 thirteen times, wrapping around int overflow as it goes.
		return new HashCodeBuilder()
		.append(this.certificateAuthority)
		.append(this.certificateSerialNumber)
		.append(this.clientAuthenticationEnabled)
		.append(this.commonName)
		.append(this.ocspDefaultResponder)
		.append(this.ocspEnabled)
		.append(this.ocspMaxResponseAge)
		.append(this.ocspMaxResponseTimeSkew)
		.append(this.ocspOverrideResponder)
		.append(this.ocspResponderTimeout)
		.append(this.ocspUseRequestNonce)
		.append(this.serverAuthenticationEnabled)
		.append(this.vserver)
		.toHashCode();
	}

}
