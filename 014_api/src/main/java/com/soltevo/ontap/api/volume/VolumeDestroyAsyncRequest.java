/*
 * Carries the single input of the asynchronous volume-destroy call: the name of the flexible
 * volume to remove. The name has no optional marker, matching the class note that it is required,
 * though the setter accepts any value, null included. The setter and the chaining with-method
 * write the same field, and equality and hashing depend on that name alone.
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
* This API gives ability to destroy volume.
* 
* <p>Required parameters are:</p>
*<ul>
* <li><b>volumeName</b> — Flexible volume name.{@link #volumeName}</li>
*</ul>
**/
@Api("volume-destroy-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeDestroyAsyncRequest implements APIRequest<VolumeDestroyAsyncResponse>, Serializable {

	// Keep this constant, because changing it makes earlier serialized requests fail to
	// deserialize.
	private static final long serialVersionUID = 1L;

	/**
	* Flexible volume name
	**/
	@Type("string")
	@Input("volume-name")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public String getVolumeName() {
		return volumeName;
	}
	// Returns this so the call can be chained straight after construction, as in new
	// VolumeDestroyAsyncRequest().withVolumeName("vol1").
	public VolumeDestroyAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}
	private String volumeName;

        @Override
        public boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (!(obj instanceof VolumeDestroyAsyncRequest)) {
                        return false;
                }
                VolumeDestroyAsyncRequest that = (VolumeDestroyAsyncRequest) obj;
                // Two requests are equal when both names are null or String.equals matches, so the
                // comparison is case-sensitive: "Vol1" and "vol1" differ.
                return new EqualsBuilder().append(this.volumeName, that.volumeName).isEquals();
        }


        @Override
        public int hashCode() {
                // The hash comes from the name only, consistent with equals; renaming a request
                // after storing it in a hash-based collection makes it unreachable there.
                return new HashCodeBuilder().append(this.volumeName).toHashCode();
        }

}
