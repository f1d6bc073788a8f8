/*
 * Builds the request for the volume-move-pause call: a single source-volume string, set by a
 * setter or the chaining with-method and read by its getter. The class annotations tie it to that
 * API name, family, status and a list of error names, and the APIRequest type argument pairs it
 * with VolumeMovePauseResponse.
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
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINVALIDINPUTERROR","EINVALIDSTATE","EOP_DISALLOWED_VOLUME_FENCED","EVOLUMEDOESNOTEXIST"})
public class VolumeMovePauseRequest implements APIRequest<VolumeMovePauseResponse>, Serializable {
   private static final long serialVersionUID = 1L;

    private java.lang.String sourceVolume;
    // The only input, stored as given, null included; unlike the info fields it carries no
    // @Optional marker.
    @Input("source-volume")
    @Type("string")
    public void setSourceVolume(java.lang.String sourceVolume) {this.sourceVolume = sourceVolume;}
    public java.lang.String getSourceVolume() { return this.sourceVolume;}
    public VolumeMovePauseRequest withSourceVolume(java.lang.String sourceVolume){this.sourceVolume = sourceVolume; return this;}

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; the instanceof check that follows also makes equals(null) return
        // false.
        if (obj == this) return true;
        if (!(obj instanceof VolumeMovePauseRequest)) return false;
        VolumeMovePauseRequest that = (VolumeMovePauseRequest) obj;

        // Equality and hash depend only on sourceVolume, so two requests naming the same volume
        // are interchangeable as map keys.
        return new EqualsBuilder()
                .append(sourceVolume, that.sourceVolume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(sourceVolume)
                .toHashCode();
    }
}
