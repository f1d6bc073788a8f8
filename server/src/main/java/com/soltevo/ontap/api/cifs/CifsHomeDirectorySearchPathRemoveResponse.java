/*
 * Empty response to the cifs-home-directory-search-path-remove call. It carries no fields, so any
 * two instances count as equal.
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

@Family(value = {"ontap-vserver"})
@Api(value = "cifs-home-directory-search-path-remove")
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class CifsHomeDirectorySearchPathRemoveResponse implements APIResponse<CifsHomeDirectorySearchPathRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

	// Any instance of this class equals any other because there is no state to compare. Null and
	// other types fail the instanceof test and give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomeDirectorySearchPathRemoveResponse)) {
			return false;
		}

		return true;
	}

	// With nothing appended, HashCodeBuilder returns its fixed start value, so every instance
	// shares one hash, as equals requires.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
