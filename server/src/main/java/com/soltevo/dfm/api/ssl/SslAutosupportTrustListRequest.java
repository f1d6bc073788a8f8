package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
public class SslAutosupportTrustListRequest implements APIRequest<SslAutosupportTrustListResponse>, Serializable {

	/**
	 * Fixed serial version; the request carries no fields.
	 */
	private static final long serialVersionUID = 1L;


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
		// Any two instances are interchangeable because the request has no inputs.
		if (obj == this) {
			return true;
		}

		// No fields: any instance of this class is equal.
		return obj instanceof SslAutosupportTrustListRequest;
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Empty builder gives one constant hash for all instances, consistent with equals.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
