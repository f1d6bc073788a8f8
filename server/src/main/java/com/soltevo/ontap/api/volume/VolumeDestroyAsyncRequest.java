/*
 * Carries the single input of an asynchronous volume destroy call, the volume name. It can be set
 * through the setter or the chaining withVolumeName and is read back by getVolumeName. Equality
 * and hashing depend on that name alone, so two requests naming the same volume compare equal and
 * hash alike.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys a volume asynchronously.
 */
@Api("volume-destroy-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
 "EAUTO_BALANCE_VOLUME_RUNNING"
,"EINTERNALERROR"
,"EOBJECTNOTFOUND"
,"EVOLUME_TYPE_NOT_SUPPORTED"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
})
public class VolumeDestroyAsyncRequest implements APIRequest<VolumeDestroyAsyncResponse>, Serializable{
    private static final long serialVersionUID = 1L;
    //Name of the volume.
    private String volumeName;
    
    
    
	/**
     * Sets the value of volumeName.<p>
     * <i>Name of the volume.</i><p>
     *
	 	 */
	@Input("volume-name")
	@Type("string")
    public void setVolumeName( String volumeName ) {
        // No check is made here, so null or empty names are stored as given. Changing the name
        // after putting the request in a hash-based collection changes its hash code, so the
        // request can no longer be found there.
        this.volumeName = volumeName;
    }
    
    /**
    * Gets the value of volumeName.<p>
    * <i>Name of the volume.</i><p>
     *
    	 */
    public String getVolumeName() {
        return volumeName;
    }

    /**
     * Sets the value of volumeName<p>and returns this request.
     * <i>Name of the volume.</i><p>
     *
     	 */
    public VolumeDestroyAsyncRequest withVolumeName( String volumeName ) {
        // Returns this same object so calls can be chained right after construction.
        this.volumeName = volumeName;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeDestroyAsyncRequest)) {
    	    return false;
    	}
        VolumeDestroyAsyncRequest that = (VolumeDestroyAsyncRequest)obj ;
        // Two requests whose names are both null compare equal, since EqualsBuilder treats two
        // nulls as a match.
        return new EqualsBuilder()
            .append(this.volumeName,that.volumeName)
            .isEquals();
    }

	@Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.volumeName)
            .toHashCode();
    }
}
