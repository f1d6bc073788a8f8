/*
 * Empty result type paired with the clear request; because it has no fields, every instance equals
 * every other and all instances share one hash code.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nameservice-dns-statistics-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
})
public class NameserviceDnsStatisticsClearResponse 	implements 
													APIResponse<NameserviceDnsStatisticsClearRequest>, 
													Serializable {

	private static final long serialVersionUID = 1L;
	
	public NameserviceDnsStatisticsClearResponse() {}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		// Any instance of this type is equal to this one, and null fails the instanceof test.
		return (obj instanceof NameserviceDnsStatisticsClearResponse);
	}
	
	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its initial value 17, so every instance
		// hashes to the same constant.
		return new HashCodeBuilder().toHashCode();
	}
}
