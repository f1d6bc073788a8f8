/*
 * Carries the inputs of one volume resize call: the target volume's name and an optional new size
 * given as text. The class is typed to the response it pairs with. Both fields are set through
 * plain or chaining setters, and both decide equality and hashing.
 */
package com.soltevo.ontap.api.volume;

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
 * Set the size of the specified volume.
 */
@Api("volume-size-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ENOSPC","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeSizeAsyncRequest implements APIRequest<VolumeSizeAsyncResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The new size of the volume.
	 */
	@Input("new-size")
	@Type("string")
	@Optional
	public void setNewSize(String newSize) {
		// The size is kept as a string exactly as given. Nothing here parses or validates it, and
		// null leaves it unset because this input is optional.
		this.newSize = newSize;
	}
	public String getNewSize() {
		return newSize;
	}
	public VolumeSizeAsyncRequest withNewSize(String newSize) {
		this.newSize = newSize;
		return this;
	}
	
	/**
	 * This specifies the volume name to resize.
	 */
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		// Unlike the size, this input has no @Optional, so it is marked as required. The setter
		// itself still accepts and stores null.
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return volumeName;
	}
	public VolumeSizeAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	private String newSize;
	private String volumeName;

    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
        if (!(obj instanceof VolumeSizeAsyncRequest)) return false;
        VolumeSizeAsyncRequest that = (VolumeSizeAsyncRequest) obj;
        return new EqualsBuilder()
            .append(this.newSize,that.newSize)
	            .append(this.volumeName,that.volumeName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked case with both fields null: 17 times 37 is 629, then 629 times 37 is 23273, which
        // is the hash of an empty request.
        return new HashCodeBuilder()
            .append(this.newSize)
	            .append(this.volumeName)
            .toHashCode();
    }

}
