/*
 * Represents the result of cifs-branchcache-flush, which carries no outputs, so the class has no
 * fields and all instances are alike.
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
 * cifs_branchcache_flush Response
 */
@Api("cifs-branchcache-flush")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsBranchcacheFlushResponse implements APIResponse<CifsBranchcacheFlushRequest>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no fields, any CifsBranchcacheFlushResponse or subclass instance is equal to this
		// one, and null yields false.
		return obj instanceof CifsBranchcacheFlushResponse;
	}

	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its start value of 17 for every instance,
		// matching equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
