/*
 * Carries the two inputs of the volume-pause call, a volume name and a vserver name, as a request
 * typed to VolumePauseResponse. The class annotations declare the API name, family, status and
 * error codes, and the setter annotations declare each input's name and type. Each with- method
 * assigns its field and returns this for chaining, and equals and hashCode use both fields.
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
 * Status is declared UNSUPPORTED, and the Errno list names the two error codes for this call.
 * Nothing in the class acts on these values; they are only metadata.
 */
@Api("volume-pause")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class VolumePauseRequest implements APIRequest<VolumePauseResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String volume;
    private String vserver;
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        // Neither input is marked Optional, yet the setters accept null, and nothing in this class
        // requires either field to be set.
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public VolumePauseRequest withVolume( String volume ) {
        this.volume = volume;
        return this;
    }
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public VolumePauseRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }
    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) {
            return true;
        }
        if ( !( obj instanceof VolumePauseRequest )) {
            return false;
        }
        VolumePauseRequest that = ( VolumePauseRequest )obj;
        // Null-safe comparison of both fields, so two requests naming the same volume in the same
        // vserver are equal.
        return new EqualsBuilder()
                .append( volume, that.volume )
                .append( vserver, that.vserver )
                .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append( volume )
                .append( vserver )
                .toHashCode();
    }
}
