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
 *          Deletes a stored certificate from a filer's
 *          AutoSupport store.
 *       
 * 
 */
@Api("ssl-autosupport-trust-remove")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslAutosupportTrustRemoveRequest implements APIRequest<SslAutosupportTrustRemoveResponse>, Serializable {

	/**
	 * Fixed serial version so serialized requests remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Names the certificate to delete; an unknown alias fails with ECERTIFICATEDOESNOTEXIST.
	 */
	private String alias;

	/**
	 * Sets the alias
	 * <p>
	 * 
	 * The string used to identify the certificate in AutoSupport trust store.
	 * <p>
	 * @param alias Alias of the certificate in autosupport trust store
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
	 * The string used to identify the certificate in AutoSupport trust store.
	 * <p>
	 * @return returns string
	 */
	public String getAlias() {
		return this.alias;
	}

	/**
	 * Chainable setter; mutates and returns this instance.
	 */
	public SslAutosupportTrustRemoveRequest withAlias(String alias) {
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

		if (!(obj instanceof SslAutosupportTrustRemoveRequest)) {
			return false;
		}

		SslAutosupportTrustRemoveRequest that = (SslAutosupportTrustRemoveRequest) obj;
		// Two remove requests are equal exactly when they target the same alias.
		return new EqualsBuilder()
				.append(this.alias, that.alias)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Hashes only the alias, in step with equals.
		return new HashCodeBuilder()
				.append(this.alias)
				.toHashCode();
	}

}
