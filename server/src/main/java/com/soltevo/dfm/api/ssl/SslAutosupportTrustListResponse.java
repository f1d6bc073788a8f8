package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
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
 * 
 * This ZAPI is not supported.
 *          Lists all root certificates installed on a filer's
 *          AutoSupport store.
 *       
 * 
 */
@Api("ssl-autosupport-trust-list")
@Status(StatusEnum.UNSUPPORTED)
public class SslAutosupportTrustListResponse implements APIResponse<SslAutosupportTrustListRequest>, Serializable {

	/**
	 * Fixed serial version for compatibility of serialized responses.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One entry per installed root certificate; null means the element was absent, which differs
	 * from an empty list.
	 */
	private List<CertificateEntry> certificateEntries;

	/**
	 * Sets the certificateEntries
	 * <p>
	 * 
	 * certificate-entries
	 * 
	 * @param certificateEntries list of certificates
	 */
	@Output("certificate-entries")
	@Type("certificate-entry[]")
	public void setCertificateEntries(List<CertificateEntry> certificateEntries) {
		this.certificateEntries = certificateEntries;
	}

	/**
	 * Gets the certificateEntries.
	 * <p>
	 * 
	 * certificate-entries
	 * 
	 * @return returns array of CertificateEntry
	 */
	public List<CertificateEntry> getCertificateEntries() {
		return this.certificateEntries;
	}

	/**
	 * Stores the given list reference, so the caller's later edits change this response.
	 */
	public SslAutosupportTrustListResponse withCertificateEntries(List<CertificateEntry> certificateEntries) {
		this.certificateEntries = certificateEntries;
		return this;
	}
	public SslAutosupportTrustListResponse withCertificateEntries(CertificateEntry... certificateEntries) {
		// Copies the varargs into a resizable ArrayList; no arguments gives an empty list rather
		// than null.
		this.certificateEntries = new ArrayList<CertificateEntry>(Arrays.asList(certificateEntries));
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

		if (!(obj instanceof SslAutosupportTrustListResponse)) {
			return false;
		}

		SslAutosupportTrustListResponse that = (SslAutosupportTrustListResponse) obj;
		// Element-wise ordered comparison; the same certificates listed in another order are not
		// equal.
		return new EqualsBuilder()
				.append(this.certificateEntries, that.certificateEntries)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Hashes the list as equals compares it, so order affects the hash too.
		return new HashCodeBuilder()
				.append(this.certificateEntries)
				.toHashCode();
	}

}
