package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Retrieve status information for snapvault primary referenced by the 
* given source path.  
* The four fields (<i>source-volume</i>, <i>source-vserver</i>, <i>destination-volume</i>
* and <i>destination-vserver</i>) are optional;
* any or all of them can be used to filter the list of status 
* records returned.  If no values are specified for any filter field, 
* all status records are returned.
*/
@Api("snapvault-primary-get-relationship-status")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryGetRelationshipStatusResponse implements APIResponse<SnapvaultPrimaryGetRelationshipStatusRequest>, Serializable{
    // Bumping this constant breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID=1L;
    // Stays null until a setter runs; null and an empty list compare unequal in equals.
    private List<SnapvaultStatusInfo> status;

    /**
     * @param status Status information for all snapvault replication relations. Only complete for healthy relationship. 
     * Attribute values for relationships with problems are suspect.
     */
    @Output("status")
    @Type("snapvault-status-info[]")
    public void setStatus(List<SnapvaultStatusInfo> status){
        // Stores the caller's list by reference, so later changes by the caller show through here.
        this.status=status;
    }
    public List<SnapvaultStatusInfo> getStatus(){
        return this.status;
    }
    /**
    * @param status Status information for all snapvault replication relations. Only complete for healthy relationship. 
    * Attribute values for relationships with problems are suspect.
    */
    public SnapvaultPrimaryGetRelationshipStatusResponse withStatus(List<SnapvaultStatusInfo> status){
        this.status=status;
        return this;
    }
    /**
    * @param status Status information for all snapvault replication relations. Only complete for healthy relationship. 
    * Attribute values for relationships with problems are suspect.
    */
    public SnapvaultPrimaryGetRelationshipStatusResponse withStatus(SnapvaultStatusInfo...status){
        // Copies the varargs into a new ArrayList, so the result can be resized and later changes
        // to the array do not leak in; a null array argument throws NullPointerException.
        this.status = new ArrayList<>(Arrays.asList(status));
        return this;
    }
    
    // Equality rests only on the status list, compared element by element through List.equals.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        if(!(obj instanceof SnapvaultPrimaryGetRelationshipStatusResponse)) return false;
        SnapvaultPrimaryGetRelationshipStatusResponse that = (SnapvaultPrimaryGetRelationshipStatusResponse) obj;
        return new EqualsBuilder()
            .append(status,that.status)
            .isEquals();
    }
    // Hashes the same single field as equals, so equal responses hash alike.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(status)
            .toHashCode();
    }
}
