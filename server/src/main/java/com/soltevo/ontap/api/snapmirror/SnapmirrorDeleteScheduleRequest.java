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
 * The snapmirror-delete-schedule API destroys a SnapMirror schedule.
 * </p>
 * 
 * Note: The caller must provide either the source-location or the destination-loc
 * ation parameter; otherwise an error occurs.
 */
@Api("snapmirror-delete-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorDeleteScheduleRequest implements APIRequest<SnapmirrorDeleteScheduleResponse>, Serializable {
    // Fixed serial version; bump it when the serialized field set changes.
    private static final long serialVersionUID = 1L;
    
    /**
     * The destination system and path in the following form: system_name:/vol/vo
     * lume_name or system_name:/vol/volume_name/qtree_path. If the source locati
     * on is specified, then this parameter must be omitted. Either the source-lo
     * cation or the destination-location parameter must be specified.
     */
    private String destinationLocation;
    // Only the destination side is modeled here, so a caller that needs source-location cannot set
    // it through this class; the either-or rule in the field comment is not checked locally.
    @Input("destination-location")
    @Type("string")
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    public String getDestinationLocation() {
        return this.destinationLocation;
    }
    // Fluent setter that mutates and returns this instance.
    public SnapmirrorDeleteScheduleRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }
    
    
    // Equality compares only the destination location, with null equal to null.
    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorDeleteScheduleRequest) )
            return false;

        SnapmirrorDeleteScheduleRequest that = (SnapmirrorDeleteScheduleRequest) _that;

        return new EqualsBuilder()
            .append(this.destinationLocation, that.destinationLocation)
            .isEquals();
    }
    
    // Hashes the same field equals compares; keep the two in step if source-location is ever
    // added.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.destinationLocation)
            .toHashCode();
    }
    
}
