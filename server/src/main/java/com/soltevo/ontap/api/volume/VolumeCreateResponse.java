/*
 * Holds the reply to a volume create call. Its one piece of data is the list of bad-disk
 * descriptions, which is filled through the setter or one of the two chaining with-methods and
 * read back by the getter. Equality and hashing look only at that list, so two replies match when
 * their lists hold equal entries in the same order, or when both lists are null.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.aggr.DiskInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the volume creation.
 */
@Api("volume-create")
@Family({"ontap-c","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
 "EINTERNALERROR"
,"EINVALIDINPUTERROR"
,"EOBJECTNOTFOUND"
,"EONTAPI_EWORMNOCLOCK"
,"ESERVICENOTLICENSED"
,"EVOLALREADYMOUNTED"
,"EVOLUMEDISKDUP"
,"EVOLUMEDISKSIZEINVALID"
,"EVOLUMELANGUAGEINVALID"
,"EVOLUMENAMEINVALID"
,"EVOLUMERGSIZEINVALID"
,"EVOLUME_TYPE_NOT_SUPPORTED"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
,"E_FAILED_TO_ADD_KEY_INFO_INTO_VLDB"
,"E_PROTECTION_HANDLING_FAILED"
,"E_QOS_DC_VOL_TYPE_UNSUPPORTED"
,"E_QOS_GENERAP_OP_ERROR"
,"E_QOS_LS_VOL_TYPE_UNSUPPORTED"
,"E_QOS_NO_SUCH_PG"
,"E_QOS_OBJECT_OVERLAP_ERROR"
,"E_QOS_TOO_MANY_USER_WIDS"
,"E_QOS_VOL_TYPE_UNSUPPORTED"
,"E_QOS_VSERVERIZATION_VIOLATION"
})
public class VolumeCreateResponse implements APIResponse<VolumeCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    //Descriptions of the bad disks.
    private List<DiskInfo> badDisks;
    
	/**
     * Sets the value of badDisks.<p>
     * <i>Descriptions of the bad disks.</i><p>
	 */
	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	@Family({"ontap-c","vfiler"})
    public void setBadDisks( List<DiskInfo> badDisks ) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getBadDisks and also change the results of equals and hashCode.
        this.badDisks = badDisks;
    }
    
    /**
    * Gets the value of badDisks.<p>
    * <i>Descriptions of the bad disks.</i><p>
     *
    */
    public List<DiskInfo> getBadDisks() {
        // Returns null when no list was ever set.
        return badDisks;
    }

    /**
     * Sets the value of badDisks<p>and returns this response.
     * <i>Descriptions of the bad disks.</i><p>
     *
     */
    public VolumeCreateResponse withBadDisks( List<DiskInfo> badDisks ) {
        this.badDisks = badDisks;
        return this;
    }

    /**
    * Sets the value of badDisks<p>and returns this response.
    * <i>Descriptions of the bad disks.</i><p>
    *
    */
    public VolumeCreateResponse withBadDisks( DiskInfo... badDisks ) {      
        // Copies the varargs into a new ArrayList, so the stored list can be resized and is
        // detached from the array. Calling with no arguments stores an empty list rather than
        // null.
        this.badDisks = new ArrayList<>( Arrays.asList( badDisks ) );
        return this;
    }
	
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeCreateResponse)) {
    	    return false;
    	}
        VolumeCreateResponse that = (VolumeCreateResponse)obj ;
        // EqualsBuilder compares the two lists with List.equals, which depends on order, so a list
        // of a then b is not equal to a list of b then a.
        return new EqualsBuilder()
            .append(this.badDisks,that.badDisks)
            .isEquals();
    }

	@Override
    public int hashCode() {
        // Built from the same single field as equals, so equal replies get equal hash codes.
        return new HashCodeBuilder()
            .append(this.badDisks)
            .toHashCode();
    }
}
