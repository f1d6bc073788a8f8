/*
 * Describes the outcome of deleting one certificate in security-certificate-delete-iter: the
 * certificate's key as a CertificateInfo, plus an optional error code and message. It is declared
 * as a named @Typedef element rather than as an @Api request or response. Each property has an
 * annotated setter, a getter and a chaining with-method, and equals and hashCode use all three
 * fields.
 */
package com.soltevo.ontap.api.securitycertificate;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("security-certificate-delete-iter-info")
public class SecurityCertificateDeleteIterInfo implements Serializable {
	
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Held as a Long rather than an Integer because the declared upper bound 2^32-1, which is
	 * 4294967295, exceeds Integer.MAX_VALUE of 2147483647.
	 */
	private Long errorCode;

	/**
		<p>Error code, if the delete operation caused an error.</p>
			
	*/
	@Element("error-code")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setErrorCode(Long errorCode) {
		this.errorCode = errorCode;
	}
	public Long getErrorCode() {
		return errorCode;
	}

	public SecurityCertificateDeleteIterInfo withErrorCode(Long errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	
	private String errorMessage;

	/**
		<p>Error description, if the delete operation caused an error.</p>
			
	*/
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return errorMessage;
	}

	public SecurityCertificateDeleteIterInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}
	
	private CertificateInfo securityCertificateKey;

	/**
		<p>SecurityCertificate ID for the security-certificate-delete-iter-info object.</p>
			
	*/
	@Element("security-certificate-key")
	@Type("certificate-info")
	public void setSecurityCertificateKey(CertificateInfo securityCertificateKey) {
		this.securityCertificateKey = securityCertificateKey;
	}
	public CertificateInfo getSecurityCertificateKey() {
		return securityCertificateKey;
	}

	public SecurityCertificateDeleteIterInfo withSecurityCertificateKey(CertificateInfo securityCertificateKey) {
		this.securityCertificateKey = securityCertificateKey;
		return this;
	}
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if(!(obj instanceof SecurityCertificateDeleteIterInfo)) return false;
		
		SecurityCertificateDeleteIterInfo that = (SecurityCertificateDeleteIterInfo) obj;
		
		// Compares the three fields null-safely. The key comparison relies on CertificateInfo's
		// own equals, so two entries for the same certificate with different error codes are
		// unequal.
		return new EqualsBuilder()
			.append(this.errorCode, that.errorCode)
			.append(this.errorMessage, that.errorMessage)
			.append(this.securityCertificateKey, that.securityCertificateKey)
			.isEquals();
	}
	
	@Override
	public int hashCode(){
		// Hashes the same three fields as equals, so equal entries hash alike.
		return new HashCodeBuilder()
			.append(errorCode)
			.append(errorMessage)
			.append(securityCertificateKey)
			.toHashCode();
	}

}
