/*
 * Empty reply for the disk-sanown-assign call, tied to DiskSanownAssignRequest through its type
 * parameter; it holds no fields, so a returned instance only marks that the call finished.
 */
package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("disk-sanown-assign")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EDISKNOTFOUND",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EINVALIDOWNER",
	"E_SANOWN_AUTOASSIGN_DISABLED"
})
public class DiskSanownAssignResponse implements APIResponse<DiskSanownAssignRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskSanownAssignResponse)) {
    		return false;
    	}
    	// With no fields to compare, any two instances of this class are equal.
    	return true;
    }

    @Override
    public int hashCode() {
    	// Nothing is appended, so the builder gives the same value for every instance, which keeps
    	// hashCode consistent with equals.
    	return new HashCodeBuilder().toHashCode();
      
    }
}
