package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * This typedef defines the details of a certificate added to an
     SSL trust store.
 * 
 */
@Typedef("certificate-entry")
public class CertificateEntry implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized entries unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The alias names the certificate within the trust store, and the get and remove requests look
	 * a certificate up by this alias.
	 */
	private String alias;
	/**
	 * Holds PEM text as a plain String; nothing here parses or checks the encoding.
	 */
	private String certificate;

	/**
	 * Sets the alias
	 * <p>
	 * 
	 * The string used to identify the certificate in the SSL trust store.
	 * 
	 * @param alias Alias of the certificate in SSL trust store
	 */
	@Element("alias")
	@Type("string")
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the alias.
	 * <p>
	 * 
	 * The string used to identify the certificate in the SSL trust store.
	 * 
	 * @return returns string
	 */
	public String getAlias() {
		return this.alias;
	}

	public CertificateEntry withAlias(String alias) {
		this.alias = alias;
		return this;
	}

	/**
	 * Sets the certificate
	 * <p>
	 * 
	 * Certificate in PEM encoded form.
	 * 
	 * @param certificate Certificate in PEM encoded form.
	 */
	@Element("certificate")
	@Type("certificate")
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	/**
	 * Gets the certificate.
	 * <p>
	 * 
	 * Certificate in PEM encoded form.
	 * 
	 * @return returns certificate
	 */
	public String getCertificate() {
		return this.certificate;
	}

	public CertificateEntry withCertificate(String certificate) {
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

		if (!(obj instanceof CertificateEntry)) {
			return false;
		}

		CertificateEntry that = (CertificateEntry) obj;
		// Equality needs both alias and certificate to match, so the same PEM under two aliases
		// gives two different entries.
		return new EqualsBuilder()
				.append(this.alias, that.alias)
				.append(this.certificate, that.certificate)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, keeping equal entries in the same hash bucket.
		return new HashCodeBuilder()
				.append(this.alias)
				.append(this.certificate)
				.toHashCode();
	}

}
