/*
 * Represents the cifs-branchcache-flush call, which takes no inputs, so the class has no fields
 * and every instance is interchangeable.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * cifs_branchcache_flush Request
 */
@Api("cifs-branchcache-flush")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsBranchcacheFlushRequest implements APIRequest<CifsBranchcacheFlushResponse>, Serializable {

	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// With no state to compare, this request equals any CifsBranchcacheFlushRequest or
		// subclass instance, and null gives false.
		return obj instanceof CifsBranchcacheFlushRequest;
	}

	@Override
	public int hashCode() {
		// An empty HashCodeBuilder returns its start value of 17, so every instance hashes to 17,
		// in line with equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
