/*
 * Empty reply for the disk-unfail call, tied to DiskUnfailRequest through its type parameter; it
 * carries no data, so a returned instance only marks that the call finished, and all instances
 * compare equal.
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

/**
 * The API name, family list, status and error codes repeat those declared on DiskUnfailRequest.
 */
@Api("disk-unfail")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EALREADYSTARTED",
	"EAPIMISSINGARGUMENT",
	"EDISKISSPARE",
	"EDISKNOTFOUND",
	"EDISKNOTSPARE",
	"EINTERNALERROR",
	"ENOTINMAINTMODE",
	"ENOTINSANITIZEMODE",
	"ENOTSTARTED",
	"EOP_DISALLOWED_DURING_REVERT",
	"ERAIDGROUPDEGRADED",
	"ESAVECOREDISK",
	"EVOLUMEOFFLINE",
	"E_GROUP_REPARITY",
	"E_MIRROR_RESYNC"
})
public class DiskUnfailResponse implements APIResponse<DiskUnfailRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskUnfailResponse)) {
    		return false;
    	}
    	// Any other instance of this class is equal, since there is no state to differ.
    	return true;
    }

    @Override
    public int hashCode() {
    	// An empty builder returns one fixed value, matching the rule that all instances are
    	// equal.
    	return new HashCodeBuilder().toHashCode();
      
    }
}
