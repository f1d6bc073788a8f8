/*
 * Stateless, empty reply to the path-resume call, linked by its type parameter to
 * StorageInitiatorPathResumeRequest. Having no fields, any two instances are equal, and hashCode
 * returns the builder's initial constant for every instance, which keeps the two methods
 * consistent.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-path-resume")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND","EINTERNALERROR","EINVALIDPATH","EINVALIDTARGET","ENOLUNRESUMEONPATHQ","ERESUMEFAILED"})
public class StorageInitiatorPathResumeResponse implements APIResponse<StorageInitiatorPathResumeRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// With no state there is nothing left to compare, and null fails instanceof, so the result
		// is false.
		return obj instanceof StorageInitiatorPathResumeResponse;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
