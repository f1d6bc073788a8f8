/*
 * Carries the one input of a synchronous volume destroy call, the volume name under the input key
 * "name". It is set by setName or the chaining withName and read by getName. Equality and hashing
 * use only that name, so two request objects for the same volume compare equal and hash alike.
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
 * Destroys a specified volume.
 */
@Api("volume-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
 "EAUTO_BALANCE_VOLUME_RUNNING"
,"EINTERNALERROR"
,"EMULTIPLEVOLSFOUND"
,"EOBJECTNOTFOUND"
,"EOP_DISALLOWED_ON_CLONE_PARENT"
,"EVOLUMEPLEXINVALID"
,"EVOLUME_HAS_VFILER_STORAGE"
,"EVOLUME_TYPE_NOT_SUPPORTED"
,"EVOL_IS_SNAPMIRROR_DEST"
,"EVOL_IS_SNAPMIRROR_SOURCE"
,"EVOL_IS_SNAPMIRROR_SOURCE_DEST"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
})
public class VolumeDestroyRequest implements APIRequest<VolumeDestroyResponse>, Serializable{
    private static final long serialVersionUID = 1L;
    //Volume name
    private String name;
    
    
    
	/**
     * Sets the value of name.<p>
     * <i>Volume name</i><p>
     *
	 	 */
	@Input("name")
	@Type("string")
    public void setName( String name ) {
        // Stores the value unchecked. Null is allowed here and makes the request equal to any
        // other request whose name is null.
        this.name = name;
    }
    
    /**
    * Gets the value of name.<p>
    * <i>Volume name</i><p>
     *
    	 */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of name<p>and returns this request.
     * <i>Volume name</i><p>
     *
     	 */
    public VolumeDestroyRequest withName( String name ) {
        // Changes and returns this instance rather than a new one, so every holder of a shared
        // request sees the new name.
        this.name = name;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeDestroyRequest)) {
    	    // The instanceof test rejects null and unrelated types but accepts subclasses of this
    	    // request.
    	    return false;
    	}
        VolumeDestroyRequest that = (VolumeDestroyRequest)obj ;
        return new EqualsBuilder()
            .append(this.name,that.name)
            .isEquals();
    }

	@Override
    public int hashCode() {
        // The hash follows the name, so renaming a request that is held as a key in a hash map or
        // set leaves it unreachable there.
        return new HashCodeBuilder()
            .append(this.name)
            .toHashCode();
    }
}
