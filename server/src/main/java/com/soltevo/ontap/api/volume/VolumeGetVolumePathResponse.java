/*
 * Carries the single output of volume-get-volume-path, the junction string. Its type parameter
 * pairs it with VolumeGetVolumePathRequest, and it shares that class's Api name, family, status
 * and error codes. It follows the same setter, getter and chaining pattern as the request, and
 * equality and hashing depend on the junction alone.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-volume-path")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetVolumePathResponse implements APIResponse<VolumeGetVolumePathRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; the setter and withJunction store any string unchecked.
    private String junction;

    @Output("junction")
    @Type("string")
    public void setJunction(String junction) {
        this.junction = junction;
    }

    public String getJunction() {
        return junction;
    }

    public VolumeGetVolumePathResponse withJunction(String junction) {
        this.junction = junction;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeGetVolumePathResponse))
            return false;
        VolumeGetVolumePathResponse that = (VolumeGetVolumePathResponse) obj;
        return new EqualsBuilder().
                append(junction, that.junction).
                isEquals();
    }

    // Uses the one field that equals compares, so equal responses give equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(this.junction).
                toHashCode();
    }
}
