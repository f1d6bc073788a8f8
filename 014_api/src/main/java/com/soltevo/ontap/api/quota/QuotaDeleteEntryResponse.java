/*
 * Empty reply type for quota-delete-entry. It is paired with its request through the generic
 * parameter and shares that request's call name, families and error list.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-delete-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EQUOTADIRECTIVE", "EQUOTADOESTEXIST", "EQUOTAINVALID", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaDeleteEntryResponse implements APIResponse<QuotaDeleteEntryRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	if(obj == this) return true;
	// All instances are equal because the class holds no fields. Null fails the instanceof test.
	return obj instanceof QuotaDeleteEntryResponse;
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // An empty builder yields 17 for every instance, which is consistent with equals.
	 return new HashCodeBuilder()
	 .toHashCode();
	}
	 
}
