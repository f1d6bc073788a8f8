/*
 * Empty response to the cifs-home-directory-search-path-reorder call. With no fields, every
 * instance is interchangeable with any other.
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
@Api(value = "cifs-home-directory-search-path-reorder")
@Errno(value = {"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class CifsHomeDirectorySearchPathReorderResponse implements APIResponse<CifsHomeDirectorySearchPathReorderRequest>, Serializable {

    private static final long serialVersionUID = 1L;

	// Any instance equals any other because nothing is stored. Null and other types fail the
	// instanceof test and give false.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsHomeDirectorySearchPathReorderResponse)) {
			return false;
		}

		return true;
	}

	// Nothing is appended, so HashCodeBuilder returns its fixed start value and every instance
	// hashes alike, matching equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
