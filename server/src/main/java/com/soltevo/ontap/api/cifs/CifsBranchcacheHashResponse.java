/*
 * Represents the reply to cifs-branchcache-hash, which carries no output fields. Every instance
 * therefore equals every other instance of this class, and hashCode gives all of them one
 * constant, which matches that equality.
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

@Api("cifs-branchcache-hash")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsBranchcacheHashResponse implements APIResponse<CifsBranchcacheHashRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		
		// With no fields to compare, the type alone decides; null fails instanceof and gives
		// false.
		return o instanceof CifsBranchcacheHashResponse;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its starting constant, the same for every instance.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
