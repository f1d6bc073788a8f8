/*
 * Stands for the reply to quota-add-entry, which carries no output fields. It is paired with its
 * request through the generic parameter and shares that request's call name, families and error
 * list.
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

@Api("quota-add-entry")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EQUOTADIRECTIVE", "EQUOTAEXISTS", "EQUOTAINVALID", "EQUOTA_POLICY_NOT_FOUND", "EVOLUMEDOESNOTEXIST", 
	"EVOLUMEOFFLINE", "EVOLUMEREADONLY", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaAddEntryResponse implements APIResponse<QuotaAddEntryRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	/*
	     * @see java.lang.Object#equals(java.lang.Object)
	     */
	 public boolean equals(Object obj){
	if(obj == this) return true;
	// The class holds no state, so every instance equals every other. Null fails the instanceof
	// test.
	return obj instanceof QuotaAddEntryResponse;
	}
	    /*
	     * @see java.lang.Object#hashCode()
	     */
	 public int hashCode(){
	 // An empty HashCodeBuilder returns its initial value, 17, so every instance hashes alike,
	 // which matches equals.
	 return new HashCodeBuilder()
	 .toHashCode();
	}
	 
}
