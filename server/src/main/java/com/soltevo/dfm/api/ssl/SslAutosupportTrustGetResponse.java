package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * This ZAPI is not supported.
 *          Fetch a X509 certificate from a filer's AutoSupport
 *          store.
 *       
 * 
 */
@Api("ssl-autosupport-trust-get")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslAutosupportTrustGetResponse implements APIResponse<SslAutosupportTrustGetRequest>, Serializable {

	/**
	 * Fixed serial version so serialized responses remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * PEM text returned for the requested alias, stored as given.
	 */
	private String certificate;

	/**
	 * Sets the certificate
	 * <p>
	 * 
	 * This Certificate
	 * <p>
	 * @param certificate Certificate in PEM encoded form. certificate
	 */
	@Output("certificate")
	@Type("certificate")
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	/**
	 * Gets the certificate.
	 * <p>
	 * 
	 * This Certificate
	 * <p>
	 * @return returns certificate
	 */
	public String getCertificate() {
		return this.certificate;
	}

	/**
	 * Chainable setter used when building the response; returns this instance.
	 */
	public SslAutosupportTrustGetResponse withCertificate(String certificate) {
		this.certificate = certificate;
		return this;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the obj argument;
	 *         <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SslAutosupportTrustGetResponse)) {
			return false;
		}

		SslAutosupportTrustGetResponse that = (SslAutosupportTrustGetResponse) obj;
		// Compares the certificate strings exactly, so the same certificate with different line
		// endings is not equal.
		return new EqualsBuilder()
				.append(this.certificate, that.certificate)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Hashes the same single field that equals uses.
		return new HashCodeBuilder()
				.append(this.certificate)
				.toHashCode();
	}

}
