package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class SnapmirrorDeleteScheduleResponse implements APIResponse<SnapmirrorDeleteScheduleRequest>, Serializable {
    // Fixed serial version for a class with no instance fields.
    private static final long serialVersionUID = 1L;
    
    
    
    // With no fields, all instances compare equal once the type check passes.
    @Override
    public boolean equals( Object _that ) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorDeleteScheduleResponse) )
            return false;

        return true;
    }
    
    // Constant hash for every instance, consistent with equals treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

    
}
