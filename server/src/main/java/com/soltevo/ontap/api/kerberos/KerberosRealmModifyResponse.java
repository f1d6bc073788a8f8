/*
 * Carries the empty result of a kerberos-realm-modify call; it holds no fields, so any two
 * instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.kerberos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>KerberosRealmModifyResponse</code> while using the <code>kerberos-realm-modify</code> API.
 * 
 * @see KerberosRealmModifyRequest
 * 
 */
@Api("kerberos-realm-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class KerberosRealmModifyResponse implements APIResponse<KerberosRealmModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof KerberosRealmModifyResponse)) {
			return false;
		} else {
			// With no fields to compare, any other instance of this type, subclasses included,
			// counts as equal.
			return true;
		}
	}

	@Override
	public int hashCode() {
		// A builder with nothing appended gives the same constant for every instance, which
		// matches equals treating all instances as equal.
		return new HashCodeBuilder().toHashCode();
	}

}
