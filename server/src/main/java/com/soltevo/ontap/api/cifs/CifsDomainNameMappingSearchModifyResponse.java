/*
 * Empty reply type for the cifs-domain-name-mapping-search-modify call, tied to
 * CifsDomainNameMappingSearchModifyRequest through its generic parameter; it has no fields, so
 * every instance equals every other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-domain-name-mapping-search-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainNameMappingSearchModifyResponse implements APIResponse<CifsDomainNameMappingSearchModifyRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainNameMappingSearchModifyResponse))
			return false;
		// With no fields to compare, any object of this class matches once the type check passes.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder gives the same fixed value for every instance, which keeps
		// hashing consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
