/*
 * Request for snaplock-get-volume-compliance-clock that names one volume as its string input and
 * is typed to SnaplockGetVolumeComplianceClockResponse. The setter binds the volume input, the
 * with-method sets it and returns this, and equals and hashCode depend only on the volume. Unlike
 * the neighbouring requests, it declares no @Errno list.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-volume-compliance-clock")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnaplockGetVolumeComplianceClockRequest implements APIRequest<SnaplockGetVolumeComplianceClockResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The input lacks @Optional, but the field starts null and nothing here checks it.
    private String volume = null;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public SnaplockGetVolumeComplianceClockRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockGetVolumeComplianceClockRequest) )
            return false;

        SnaplockGetVolumeComplianceClockRequest other = (SnaplockGetVolumeComplianceClockRequest) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // Requests for the same volume name compare equal and hash alike, so one can stand in for
        // another as a map or set key.
        builder.append(volume, other.volume);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(volume);

        return builder.toHashCode();
    }
}
