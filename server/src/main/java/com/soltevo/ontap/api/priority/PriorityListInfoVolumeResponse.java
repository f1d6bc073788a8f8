/*
 * Holds the reply to the priority-list-info-volume call: a list of per-volume priority records,
 * exposed as the priority-volume output typed as an array of priority-volume-info. The list can be
 * filled through the setter or either fluent overload, and equality and hashing depend only on
 * that list.
 */
package com.soltevo.ontap.api.priority;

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
 * This API is used for printing the list info of all the priority volumes
 * configured with the system.
 * 
 */
@Api("priority-list-info-volume")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class PriorityListInfoVolumeResponse implements APIResponse<PriorityListInfoVolumeRequest>, Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Priority information for volume
     * 
     */
    private List<PriorityVolumeInfo> priorityVolume;
    @Output("priority-volume")
    @Type("priority-volume-info[]")
    public void setPriorityVolume(List<PriorityVolumeInfo> priorityVolume) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // up in this response.
        this.priorityVolume = priorityVolume;
    }
    public List<PriorityVolumeInfo> getPriorityVolume() {
        return this.priorityVolume;
    }
    
    /**
     * Priority information for volume
     * 
     * @param priorityVolume
     * @return this
     */
    public PriorityListInfoVolumeResponse withPriorityVolume(List<PriorityVolumeInfo> priorityVolume) {
        // Same as the setter but returns this, so calls can be chained.
        this.setPriorityVolume(priorityVolume);
        return this;
    }
    /**
     * Priority information for volume
     * 
     * @param priorityVolume
     * @return this
     */
    public PriorityListInfoVolumeResponse withPriorityVolume(PriorityVolumeInfo... priorityVolume) {
        // Copies the arguments into a new resizable ArrayList, bypassing the setter;
        // withPriorityVolume(a, b) yields [a, b], and a call with no arguments gives an empty list
        // rather than null.
        this.priorityVolume = new ArrayList<PriorityVolumeInfo>(Arrays.asList(priorityVolume));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if (!(obj instanceof PriorityListInfoVolumeResponse)) {
            return false;
        }
        PriorityListInfoVolumeResponse that = (PriorityListInfoVolumeResponse)obj;
        
        // The lists are compared with List.equals, element by element in order, so the same
        // records in another order are unequal; two null lists count as equal.
        return new EqualsBuilder().append(priorityVolume, that.priorityVolume).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return new HashCodeBuilder().append(priorityVolume).toHashCode();
    }
}
