/*
 * Carries the volume and vserver string inputs of the volume-move-resume call as a serializable
 * request tied to VolumeMoveResumeResponse as its reply type. Fields are set through annotated
 * setters or through chaining with-methods, and two requests are equal when both fields match.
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

@Api("volume-move-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EVOLUMEDOESNOTEXIST", "EVOLUME_MOVE_COMPLETED"})
public class VolumeMoveResumeRequest implements APIRequest<VolumeMoveResumeResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String volume;
    private String vserver;

    /**
     * Volume name
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return this.volume; }
    // Assigns the volume like setVolume and returns this, letting withVolume(v).withVserver(s)
    // build a request in one expression.
    public VolumeMoveResumeRequest withVolume(String volume) { this.volume = volume; return this; }

    /**
     * vserver name
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) { this.vserver = vserver; }
    public String getVserver() { return this.vserver; }
    public VolumeMoveResumeRequest withVserver(String vserver) { this.vserver = vserver; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof VolumeMoveResumeRequest)) {
            return false;
        }
        VolumeMoveResumeRequest that = (VolumeMoveResumeRequest)obj;
        // Null-safe comparison of both fields: null equals only null, so a request with vserver
        // unset differs from one with any vserver string.
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals so that equal requests hash alike; add any new
        // field to both.
        return new HashCodeBuilder()
            .append(this.volume)
            .append(this.vserver)
            .toHashCode();
    }
}
