package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * This ZAPI is not supported.
 *          Installs a root certificate for SSL against a filer's AutoSupport
 *          store.
 *       
 * 
 */
@Api("ssl-autosupport-trust-add")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslAutosupportTrustAddRequest implements APIRequest<SslAutosupportTrustAddResponse>, Serializable {

	/**
	 * Fixed serial version for compatibility of serialized requests.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * PEM text of the root certificate to install; it is passed as given, with no alias field in
	 * this request.
	 */
	private String certificate;

	/**
	 * Sets the certificate
	 * <p>
	 * 
	 * Root Certificate to install against AutoSupport store.
	 * <p>
	 * @param certificate Certificate in PEM encoded form. certificate
	 */
	@Input("certificate")
	@Type("certificate")
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	/**
	 * Gets the certificate.
	 * <p>
	 * 
	 * Root Certificate to install against AutoSupport store.
	 * <p>
	 * @return returns certificate
	 */
	public String getCertificate() {
		return this.certificate;
	}

	/**
	 * Chainable setter; it mutates and returns this same instance rather than a copy.
	 */
	public SslAutosupportTrustAddRequest withCertificate(String certificate) {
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

		if (!(obj instanceof SslAutosupportTrustAddRequest)) {
			return false;
		}

		SslAutosupportTrustAddRequest that = (SslAutosupportTrustAddRequest) obj;
		// Only the certificate text decides equality, so whitespace differences in the PEM make
		// requests unequal.
		return new EqualsBuilder()
				.append(this.certificate, that.certificate)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Must stay in step with equals; hashes the certificate string, and a null certificate is
		// allowed.
		return new HashCodeBuilder()
				.append(this.certificate)
				.toHashCode();
	}

}
