package com.soltevo.ontap.api.snapshot;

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
 * Request bean for the "snapshot-volume-info" call. Its only input is the volume name, and the
 * paired response type is SnapshotVolumeInfoResponse.
 */
@Api("snapshot-volume-info")
@Family({
    "ontap-c",
    "ontap-vserver",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EAPIMISSINGARGUMENT",
    "EOPNOTSUPPORTED",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEOFFLINE",
    "EVOL_RESTRICTED",
    "EVSERVERNOTFOUND",
    "E_VOLUME_INACCESSIBLE"
})
public class SnapshotVolumeInfoRequest
    implements APIRequest<SnapshotVolumeInfoResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    // Nothing here enforces that this is required. It stays null until a setter runs, so a request
    // built without it is still accepted locally.
    private String volume;

    /**
     * 
     * (Required argument)
     * <p> 
     * Specifies the name of the volume for which snapshot spare space
     *        information is required.
     * 
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * 
     * (Required argument)
     * <p> 
     * Specifies the name of the volume for which snapshot spare space
     *        information is required.
     * 
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * 
     * (Required argument)
     * <p> 
     * Specifies the name of the volume for which snapshot spare space
     *        information is required.
     * 
     */
    public SnapshotVolumeInfoRequest withVolume(String volume) {
        // This is the fluent form of setVolume. It returns this so calls can be chained, and it
        // carries no @Input annotation because the setter holds the mapping.
        this.volume = volume;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnapshotVolumeInfoRequest)) {
            return false;
        }
        SnapshotVolumeInfoRequest rhs = ((SnapshotVolumeInfoRequest) o);
        // Two requests are equal only when their volume names match. Two requests with null
        // volumes also count as equal.
        return new EqualsBuilder().append(this.volume, rhs.volume).isEquals();
    }

    public int hashCode() {
        // This must stay in step with equals. If a field is added to one and not the other,
        // hash-based collections break.
        return new HashCodeBuilder().append(this.volume).toHashCode();
    }

}
