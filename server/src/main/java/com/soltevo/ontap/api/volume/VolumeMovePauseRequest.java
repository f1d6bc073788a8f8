/*
 * Holds the two string inputs, volume and vserver, of the volume-move-pause call in a serializable
 * request whose typed reply is VolumeMovePauseResponse. Each input is filled either by its
 * annotated setter or by a with-method that returns this for chaining. Equality and hashing are
 * value-based over both fields.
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

@Api("volume-move-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EVOLUMEDOESNOTEXIST", "EVOLUME_MOVE_COMPLETED"})
public class VolumeMovePauseRequest implements APIRequest<VolumeMovePauseResponse>, Serializable {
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
    // Same assignment as setVolume but returns this, so a request can be built in one chain such
    // as withVolume(v).withVserver(s).
    public VolumeMovePauseRequest withVolume(String volume) { this.volume = volume; return this; }

    /**
     * vserver name
     */
    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) { this.vserver = vserver; }
    public String getVserver() { return this.vserver; }
    public VolumeMovePauseRequest withVserver(String vserver) { this.vserver = vserver; return this; }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof VolumeMovePauseRequest)) {
            return false;
        }
        VolumeMovePauseRequest that = (VolumeMovePauseRequest)obj;
        // EqualsBuilder compares both fields null-safely, so two requests whose volume and vserver
        // are both null are equal.
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests always give equal
        // hashes; keep the two lists in step.
        return new HashCodeBuilder()
            .append(this.volume)
            .append(this.vserver)
            .toHashCode();
    }
}
