/*
 * Carries the two inputs of the lun-transition-start call: a volume name and the vserver that owns
 * it. Its generic type pairs that call with LunTransitionStartResponse. Values go in by setter or
 * by the chaining with-methods. Equality and hashing cover both fields, so two requests naming the
 * same volume on the same vserver compare equal.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-transition-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EVDISK_ERROR_NO_SUCH_VOLUME"})
public class LunTransitionStartRequest
        implements APIRequest<LunTransitionStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String volume;

    private String vserver;

    /**
     * Name of the volume on which LUNs are located needed to be transitioned.
     *
     * @param volume the volume to set.
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    // Sets the same field as setVolume but returns this request, so new
    // LunTransitionStartRequest().withVolume("v1").withVserver("vs1") builds a full request in one
    // expression.
    public LunTransitionStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Name of the vserver that owns the volume.
     *
     * @param vserver the vserver to set.
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public LunTransitionStartRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunTransitionStartRequest)) {
            return false;
        }
        LunTransitionStartRequest rhs = ((LunTransitionStartRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with neither field set equals any other empty request.
        return new EqualsBuilder()
                .append(volume, rhs.volume)
                .append(vserver, rhs.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(volume)
                .append(vserver)
                .toHashCode();
    }

}
