package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 *          Fetch a X509 certificate from a filer's cluster
 *          store.
 *       
 * 
 */
@Api("ssl-cluster-trust-get")
@Privilege("Storage.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslClusterTrustGetRequest implements APIRequest<SslClusterTrustGetResponse>, Serializable {

	/**
	 * Fixed serial version so serialized requests remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Lookup key in the cluster store; a missing alias fails with ECERTIFICATEDOESNOTEXIST.
	 */
	private String alias;

	/**
	 * Sets the alias
	 * <p>
	 * 
	 * The string used to identify the certificate in Cluster trust store.
	 * <p>
	 * @param alias Alias of the certificate in cluster trust store
	 */
	@Input("alias")
	@Type("string")
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * Gets the alias.
	 * <p>
	 * 
	 * The string used to identify the certificate in Cluster trust store.
	 * <p>
	 * @return returns string
	 */
	public String getAlias() {
		return this.alias;
	}

	/**
	 * Chainable setter; mutates and returns this instance.
	 */
	public SslClusterTrustGetRequest withAlias(String alias) {
		this.alias = alias;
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

		if (!(obj instanceof SslClusterTrustGetRequest)) {
			return false;
		}

		SslClusterTrustGetRequest that = (SslClusterTrustGetRequest) obj;
		// Requests are equal exactly when their aliases are equal, null included.
		return new EqualsBuilder()
				.append(this.alias, that.alias)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Hashes only the alias, the single field equals compares.
		return new HashCodeBuilder()
				.append(this.alias)
				.toHashCode();
	}

}
