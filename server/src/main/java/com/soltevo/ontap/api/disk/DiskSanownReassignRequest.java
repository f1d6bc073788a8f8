package com.soltevo.ontap.api.disk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the disk-sanown-reassign call, which moves disks from one owner system id to
 * another.
 */
@Api("disk-sanown-reassign")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EDISKFAILED",
	"EINTERNALERROR"
})
public class DiskSanownReassignRequest implements APIRequest<DiskSanownReassignResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean force;
    private Long newOwnerId;
    private Long oldOwnerId;


    /**
    * Force command execution<p>
    *
    *
    */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
       this.force = force;
    }

    /**
    * Force command execution<p>
    *
    *
    */
    public Boolean isForce() {
       return force;
    }
    
    /**
     * Force command execution<p>
    * 
    * 
    * @param force
    * @return instance of {@link DiskSanownReassignRequest}
    */
    public DiskSanownReassignRequest withForce(Boolean force) {
       this.force = force;
       return this;
    }

    /**
    * New owner systemid of the disks<p>
    *
    *
    */
    @Input("new-owner-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1" )
    public void setNewOwnerId(Long newOwnerId) {
       this.newOwnerId = newOwnerId;
    }

    /**
    * New owner systemid of the disks<p>
    *
    *
    */
    public Long getNewOwnerId() {
       return newOwnerId;
    }
    
    /**
     * New owner systemid of the disks<p>
    * 
    * 
    * @param newOwnerId
    * @return instance of {@link DiskSanownReassignRequest}
    */
    public DiskSanownReassignRequest withNewOwnerId(Long newOwnerId) {
       this.newOwnerId = newOwnerId;
       return this;
    }

    /**
    * Old owner systemid of the disks<p>
    *
    *
    */
    @Input("old-owner-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1" )
    public void setOldOwnerId(Long oldOwnerId) {
       this.oldOwnerId = oldOwnerId;
    }

    /**
    * Old owner systemid of the disks<p>
    *
    *
    */
    public Long getOldOwnerId() {
       return oldOwnerId;
    }
    
    /**
     * Old owner systemid of the disks<p>
    * 
    * 
    * @param oldOwnerId
    * @return instance of {@link DiskSanownReassignRequest}
    */
    public DiskSanownReassignRequest withOldOwnerId(Long oldOwnerId) {
       this.oldOwnerId = oldOwnerId;
       return this;
    }
    @Override
    public boolean equals(Object obj) {
    	if(obj == this) {
    		return true;
    	}
    	if(!(obj instanceof DiskSanownReassignRequest)) {
    		return false;
    	}
    	DiskSanownReassignRequest objectToCompare = (DiskSanownReassignRequest) obj;
    	// Equality covers all three fields, and null fields compare equal to null.
    	return new EqualsBuilder()
		.append(force, objectToCompare.force)
		.append(newOwnerId, objectToCompare.newOwnerId)
		.append(oldOwnerId, objectToCompare.oldOwnerId).isEquals();
      
    }

    @Override
    public int hashCode() {
    	return new HashCodeBuilder()
		.append(force)
		.append(newOwnerId)
		.append(oldOwnerId).toHashCode();
      
    }

}
