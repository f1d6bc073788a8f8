package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
@Status(StatusEnum.UNSUPPORTED)
@Errno("ECERTIFICATEDOESNOTEXIST")
public class SslAutosupportTrustRemoveResponse implements APIResponse<SslAutosupportTrustRemoveRequest>, Serializable {

	/**
	 * Fixed serial version; the response has no fields.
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
		// The response carries no data, so any two instances are interchangeable.
		if (obj == this) {
			return true;
		}

		// No fields: any instance of this class is equal.
		return obj instanceof SslAutosupportTrustRemoveResponse;
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Constant hash for every instance, consistent with equals treating all instances as
		// equal.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
