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
 *          Installs a root certificate for SSL against a filer's cluster
 *          store.
 *       
 * 
 */
@Api("ssl-cluster-trust-add")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslClusterTrustAddRequest implements APIRequest<SslClusterTrustAddResponse>, Serializable {

	/**
	 * Fixed serial version so serialized requests remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * PEM root certificate for the cluster store; unlike the AutoSupport variant, this needs
	 * Storage.Administer.
	 */
	private String certificate;

	/**
	 * Sets the certificate
	 * <p>
	 * 
	 * Root Certificate to install against Cluster store.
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
	 * Root Certificate to install against Cluster store.
	 * <p>
	 * @return returns certificate
	 */
	public String getCertificate() {
		return this.certificate;
	}

	/**
	 * Chainable setter; returns this instance after mutating it.
	 */
	public SslClusterTrustAddRequest withCertificate(String certificate) {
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

		if (!(obj instanceof SslClusterTrustAddRequest)) {
			return false;
		}

		SslClusterTrustAddRequest that = (SslClusterTrustAddRequest) obj;
		// Equality rests on exact certificate text, so formatting differences in the PEM make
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
		// Hashes the certificate alone, matching equals.
		return new HashCodeBuilder()
				.append(this.certificate)
				.toHashCode();
	}

}
