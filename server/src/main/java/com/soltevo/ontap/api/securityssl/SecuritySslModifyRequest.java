package com.soltevo.ontap.api.securityssl;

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
 * This API modifies the SSL configuration on a vServer.
 */
@Api("security-ssl-modify")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SecuritySslModifyRequest implements APIRequest<SecuritySslModifyResponse>, Serializable {
	// Serialized form is tied to this version number, so any change to the fields should come with
	// a change here.
	private static final long serialVersionUID = 1L;
	
	// Every field is optional and left null by default; a null field is one the caller did not
	// set, so it stays distinct from false or zero.
	private String certificateAuthority;
	private String certificateSerialNumber;
	// A Boolean rather than a boolean, so three states are possible: true, false, or null when the
	// value is not set.
	private Boolean clientAuthenticationEnabled;
	private String commonName;
	private String ocspDefaultResponder;
	private Boolean ocspEnabled;
	// Kept as a String, unlike the two time-interval fields, because its declared type is string.
	private String ocspMaxResponseAge;
	// A Long because its declared type is time-interval; null means the value is not set.
	private Long ocspMaxResponseTimeSkew;
	private Boolean ocspOverrideResponder;
	// Same handling as ocspMaxResponseTimeSkew: a time-interval held as a nullable Long.
	private Long ocspResponderTimeout;
	private Boolean ocspUseRequestNonce;
	private Boolean serverAuthenticationEnabled;
	// Marked optional like every other input, so this class never requires a vserver to be set
	// before the request is used.
	private String vserver;

	/**
	 * <p>
	 * Sets the value of certificateAuthority
	 */
	@Input("certificate-authority")
	@Type("string")
	@Optional
	public void setCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
	}

	/**
	 * <p>
	 * Returns the value of certificateAuthority.
	 */
	public String getCertificateAuthority() {
		return this.certificateAuthority;
	}
	
	/**
	 * <p>
	 * Sets the value of certificateAuthority
	 * @return this object
	 */
	public SecuritySslModifyRequest withCertificateAuthority(String certificateAuthority) {
		this.certificateAuthority = certificateAuthority;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of certificateSerialNumber
	 */
	@Input("certificate-serial-number")
	@Type("string")
	@Optional
	public void setCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
	}

	/**
	 * <p>
	 * Returns the value of certificateSerialNumber.
	 */
	public String getCertificateSerialNumber() {
		return this.certificateSerialNumber;
	}
	
	/**
	 * <p>
	 * Sets the value of certificateSerialNumber
	 * @return this object
	 */
	public SecuritySslModifyRequest withCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of clientAuthenticationEnabled
	 */
	@Input("client-authentication-enabled")
	@Type("boolean")
	@Optional
	public void setClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
		this.clientAuthenticationEnabled = clientAuthenticationEnabled;
	}

	/**
	 * <p>
	 * Returns the value of clientAuthenticationEnabled.
	 */
	public Boolean isClientAuthenticationEnabled() {
		// Returns the Boolean wrapper, so unboxing it straight into a boolean throws a
		// NullPointerException when the value is not set.
		return this.clientAuthenticationEnabled;
	}
	
	/**
	 * <p>
	 * Sets the value of clientAuthenticationEnabled
	 * @return this object
	 */
	public SecuritySslModifyRequest withClientAuthenticationEnabled(Boolean clientAuthenticationEnabled) {
		this.clientAuthenticationEnabled = clientAuthenticationEnabled;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of commonName
	 */
	@Input("common-name")
	@Type("string")
	@Optional
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	/**
	 * <p>
	 * Returns the value of commonName.
	 */
	public String getCommonName() {
		return this.commonName;
	}
	
	/**
	 * <p>
	 * Sets the value of commonName
	 * @return this object
	 */
	public SecuritySslModifyRequest withCommonName(String commonName) {
		this.commonName = commonName;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspDefaultResponder
	 */
	@Input("ocsp-default-responder")
	@Type("string")
	@Optional
	public void setOcspDefaultResponder(String ocspDefaultResponder) {
		this.ocspDefaultResponder = ocspDefaultResponder;
	}

	/**
	 * <p>
	 * Returns the value of ocspDefaultResponder.
	 */
	public String getOcspDefaultResponder() {
		return this.ocspDefaultResponder;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspDefaultResponder
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspDefaultResponder(String ocspDefaultResponder) {
		this.ocspDefaultResponder = ocspDefaultResponder;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspEnabled
	 */
	@Input("ocsp-enabled")
	@Type("boolean")
	@Optional
	public void setOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
	}

	/**
	 * <p>
	 * Returns the value of ocspEnabled.
	 */
	public Boolean isOcspEnabled() {
		// May return null; check before unboxing.
		return this.ocspEnabled;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspEnabled
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspEnabled(Boolean ocspEnabled) {
		this.ocspEnabled = ocspEnabled;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspMaxResponseAge
	 */
	@Input("ocsp-max-response-age")
	@Type("string")
	@Optional
	public void setOcspMaxResponseAge(String ocspMaxResponseAge) {
		this.ocspMaxResponseAge = ocspMaxResponseAge;
	}

	/**
	 * <p>
	 * Returns the value of ocspMaxResponseAge.
	 */
	public String getOcspMaxResponseAge() {
		return this.ocspMaxResponseAge;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspMaxResponseAge
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspMaxResponseAge(String ocspMaxResponseAge) {
		this.ocspMaxResponseAge = ocspMaxResponseAge;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspMaxResponseTimeSkew
	 */
	@Input("ocsp-max-response-time-skew")
	@Type("time-interval")
	@Optional
	public void setOcspMaxResponseTimeSkew(Long ocspMaxResponseTimeSkew) {
		this.ocspMaxResponseTimeSkew = ocspMaxResponseTimeSkew;
	}

	/**
	 * <p>
	 * Returns the value of ocspMaxResponseTimeSkew.
	 */
	public Long getOcspMaxResponseTimeSkew() {
		return this.ocspMaxResponseTimeSkew;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspMaxResponseTimeSkew
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspMaxResponseTimeSkew(Long ocspMaxResponseTimeSkew) {
		this.ocspMaxResponseTimeSkew = ocspMaxResponseTimeSkew;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspOverrideResponder
	 */
	@Input("ocsp-override-responder")
	@Type("boolean")
	@Optional
	public void setOcspOverrideResponder(Boolean ocspOverrideResponder) {
		this.ocspOverrideResponder = ocspOverrideResponder;
	}

	/**
	 * <p>
	 * Returns the value of ocspOverrideResponder.
	 */
	public Boolean isOcspOverrideResponder() {
		// May return null; check before unboxing.
		return this.ocspOverrideResponder;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspOverrideResponder
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspOverrideResponder(Boolean ocspOverrideResponder) {
		this.ocspOverrideResponder = ocspOverrideResponder;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspResponderTimeout
	 */
	@Input("ocsp-responder-timeout")
	@Type("time-interval")
	@Optional
	public void setOcspResponderTimeout(Long ocspResponderTimeout) {
		this.ocspResponderTimeout = ocspResponderTimeout;
	}

	/**
	 * <p>
	 * Returns the value of ocspResponderTimeout.
	 */
	public Long getOcspResponderTimeout() {
		return this.ocspResponderTimeout;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspResponderTimeout
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspResponderTimeout(Long ocspResponderTimeout) {
		this.ocspResponderTimeout = ocspResponderTimeout;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of ocspUseRequestNonce
	 */
	@Input("ocsp-use-request-nonce")
	@Type("boolean")
	@Optional
	public void setOcspUseRequestNonce(Boolean ocspUseRequestNonce) {
		this.ocspUseRequestNonce = ocspUseRequestNonce;
	}

	/**
	 * <p>
	 * Returns the value of ocspUseRequestNonce.
	 */
	public Boolean isOcspUseRequestNonce() {
		// May return null; check before unboxing.
		return this.ocspUseRequestNonce;
	}
	
	/**
	 * <p>
	 * Sets the value of ocspUseRequestNonce
	 * @return this object
	 */
	public SecuritySslModifyRequest withOcspUseRequestNonce(Boolean ocspUseRequestNonce) {
		this.ocspUseRequestNonce = ocspUseRequestNonce;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of serverAuthenticationEnabled
	 */
	@Input("server-authentication-enabled")
	@Type("boolean")
	@Optional
	public void setServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
		this.serverAuthenticationEnabled = serverAuthenticationEnabled;
	}

	/**
	 * <p>
	 * Returns the value of serverAuthenticationEnabled.
	 */
	public Boolean isServerAuthenticationEnabled() {
		// May return null; check before unboxing.
		return this.serverAuthenticationEnabled;
	}
	
	/**
	 * <p>
	 * Sets the value of serverAuthenticationEnabled
	 * @return this object
	 */
	public SecuritySslModifyRequest withServerAuthenticationEnabled(Boolean serverAuthenticationEnabled) {
		this.serverAuthenticationEnabled = serverAuthenticationEnabled;
		return this;
	}

	/**
	 * <p>
	 * Sets the value of vserver
	 */
	@Input("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * <p>
	 * Returns the value of vserver.
	 */
	public String getVserver() {
		return this.vserver;
	}
	
	/**
	 * <p>
	 * Sets the value of vserver
	 * @return this object
	 */
	public SecuritySslModifyRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Same-instance check comes first, so comparing an object with itself never walks the
		// fields.
		if (obj == this)
			return true;

		// An instanceof test also rejects null.
		if (!(obj instanceof SecuritySslModifyRequest))
			return false;

		SecuritySslModifyRequest that = (SecuritySslModifyRequest) obj;
		// All thirteen fields are compared here; a new field has to be added both here and in
		// hashCode, or equal requests may hash differently.
		return new EqualsBuilder().append(this.certificateAuthority, that.certificateAuthority)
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
				.append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// The field order here matches equals, and it should keep matching.
		return new HashCodeBuilder().append(this.certificateAuthority)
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
