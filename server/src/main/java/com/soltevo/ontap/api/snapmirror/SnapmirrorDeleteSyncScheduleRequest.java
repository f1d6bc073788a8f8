/*
 * Carries the one destination location sent with the snapmirror-delete-sync-schedule call, and is
 * paired through its type parameter with SnapmirrorDeleteSyncScheduleResponse. The location is set
 * with setDestinationLocation or the chaining withDestinationLocation, and read back with
 * getDestinationLocation. Both equals and hashCode look only at this string, so requests with
 * equal locations also share a hash.
 */
package com.soltevo.ontap.api.snapmirror;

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

/**
 * NetApp ONTAP API : 
 * <p>
 * Used with SnapVault for NetApp. snapmirror-delete-sync-schedule destroys 
 * the snapshot schedule on a SnapVault destination volume or qtree.
 * </p>
 */
@Api("snapmirror-delete-sync-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorDeleteSyncScheduleRequest implements APIRequest<SnapmirrorDeleteSyncScheduleResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The destination system and path in the following form: system_name:/vol/v
     * olume_name or system_name:/vol/volume_name/qtree_path.
     */
    private String destinationLocation;
    @Input("destination-location")
    @Type("string")
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
        return this.destinationLocation;
    }
    // Sets the same field as setDestinationLocation but returns this object, so the call can be
    // chained directly after the constructor.
    public SnapmirrorDeleteSyncScheduleRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }
    

    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorDeleteSyncScheduleRequest) )
            return false;

        SnapmirrorDeleteSyncScheduleRequest that = (SnapmirrorDeleteSyncScheduleRequest) _that;

        // EqualsBuilder counts two null locations as equal and a null against a non-null as
        // unequal; otherwise it defers to String.equals, so the comparison is case-sensitive.
        return new EqualsBuilder()
            .append(this.destinationLocation, that.destinationLocation)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // A null location hashes to 17 * 37 = 629, and any set location adds its String hash to
        // that 629.
        return new HashCodeBuilder()
            .append(this.destinationLocation)
            .toHashCode();
    }

    
}
