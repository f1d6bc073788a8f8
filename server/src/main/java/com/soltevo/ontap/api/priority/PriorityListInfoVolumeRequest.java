package com.soltevo.ontap.api.priority;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class PriorityListInfoVolumeRequest implements APIRequest<PriorityListInfoVolumeResponse>, Serializable
{
    // Bumping this breaks deserialization of instances serialized under the old value.
    private static final long serialVersionUID = 1L;
    
    /**
     * Name of the flexible volume for which the list info
     * needs to be printed
     * 
     */
    private String volume;
    // Optional, so a null volume is allowed and the field is simply left out of the request.
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }
    
    /**
     * Name of the flexible volume for which the list info
     * needs to be printed
     * 
     * @param volume
     * @return this
     */
    public PriorityListInfoVolumeRequest withVolume(String volume) {
        // Goes through the setter so any logic added there also applies to the fluent form.
        this.setVolume(volume);
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // A reference match returns at once, before any field is compared.
        if(obj == this) {
            return true;
        }
        // An instanceof check is false for null, so equals(null) returns false without a null
        // test.
        if (!(obj instanceof PriorityListInfoVolumeRequest)) {
            return false;
        }
        PriorityListInfoVolumeRequest that = (PriorityListInfoVolumeRequest)obj;
        
        // Two requests with null volumes are equal, since EqualsBuilder treats two nulls as a
        // match.
        return new EqualsBuilder().append(volume, that.volume).isEquals();
    }
    
    @Override
    public int hashCode() {
        // Must use the same fields as equals, or equal requests could hash apart in sets and maps.
        return new HashCodeBuilder().append(volume).toHashCode();
    }
}
