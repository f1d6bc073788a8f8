/*
 * Response for the kerberos-config-modify API, paired with KerberosConfigModifyRequest and
 * carrying no fields. With no state to compare, every instance equals every other and all share
 * one hash code.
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

@Api("kerberos-config-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVER_CANT_SHARE_AD_KERBEROS_ACCOUNT",
	"EVSERVER_LOCKED_FOR_BASELINE",
	"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class KerberosConfigModifyResponse implements APIResponse<KerberosConfigModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields, any instance matches, and a null argument fails instanceof and returns
		// false.
		return obj instanceof KerberosConfigModifyResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder's fixed starting value is returned for every
		// instance, which keeps it consistent with equals.
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		return hashCodeBuilder.toHashCode();
	}
}
