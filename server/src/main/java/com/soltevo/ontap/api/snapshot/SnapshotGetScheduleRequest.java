/*
 * Models the input of the snapshot-get-schedule call, whose only parameter is the name of the
 * volume to read the schedule from. The APIRequest type parameter pairs it with
 * SnapshotGetScheduleResponse as the reply type, and the annotations on setVolume bind that setter
 * to the volume input. Equality and hashing both rest on that one field.
 */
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
 * Returns the snapshot schedule for the specified volume.
 */
@Api("snapshot-get-schedule")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EMULTIPLEVOLSFOUND","ESNAPSHOTDOESNOTEXIST","EUSECLUSTERNATIVEUI","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVSERVERNOTFOUND"})
public class SnapshotGetScheduleRequest implements APIRequest<SnapshotGetScheduleResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until a setter runs; nothing here checks that it was set.
    private String volume;

    /**
     * Set the volume property.
     * @see #getVolume()
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Get the volume property.
     * @see #setVolume()
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Set the volume property.
     * @see #setVolume()
     */
    public SnapshotGetScheduleRequest withVolume(String volume) {
        // Returning this lets the value be set in the same expression that builds the request.
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof SnapshotGetScheduleRequest)) {
            return false;
        }
        final SnapshotGetScheduleRequest that = ((SnapshotGetScheduleRequest) obj);
        // EqualsBuilder compares the two volumes in a null-safe way, so two requests that both
        // leave volume unset are equal.
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only volume, the same field equals compares, so equal requests share a hash.
        return new HashCodeBuilder()
            .append(this.volume)
            .toHashCode();
    }

}
