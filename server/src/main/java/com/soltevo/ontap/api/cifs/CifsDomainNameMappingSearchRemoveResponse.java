/*
 * Empty reply type for the cifs-domain-name-mapping-search-remove call, paired with
 * CifsDomainNameMappingSearchRemoveRequest through its generic parameter; having no fields, all
 * instances are equal.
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

@Api("cifs-domain-name-mapping-search-remove")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class CifsDomainNameMappingSearchRemoveResponse implements APIResponse<CifsDomainNameMappingSearchRemoveRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsDomainNameMappingSearchRemoveResponse))
			return false;
		// Nothing to compare, so any instance of this class is equal once the type check passes.
		return true;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns one fixed value for every instance, matching the
		// all-equal rule above.
		return new HashCodeBuilder().toHashCode();
	}

}
