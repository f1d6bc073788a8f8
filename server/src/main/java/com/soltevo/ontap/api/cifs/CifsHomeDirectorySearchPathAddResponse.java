/*
 * Empty response to the home-directory search path add call, paired with its request type through
 * the generic parameter; with no fields, any two instances compare equal and share one hash code.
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

/**
 *    Response of the API that adds a home-directory search path.
 *    It carries no properties.
 * 
 */

@Api("cifs-home-directory-search-path-add")

@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsHomeDirectorySearchPathAddResponse implements APIResponse<CifsHomeDirectorySearchPathAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		// With no state to compare, any instance of this class counts as equal, while null fails
		// the instanceof test and gives false.
		return obj instanceof CifsHomeDirectorySearchPathAddResponse;
	}
	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its fixed starting value, keeping hash codes
		// identical across instances as equals requires.
		HashCodeBuilder builder = new HashCodeBuilder();
		return builder.toHashCode();
	}
}
