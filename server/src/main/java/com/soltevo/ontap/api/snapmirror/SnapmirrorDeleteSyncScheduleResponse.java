/*
 * Represents the reply to snapmirror-delete-sync-schedule, which carries no fields, so every
 * instance of this class is interchangeable with any other.
 */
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
 * Used with SnapVault for NetApp. snapmirror-delete-sync-schedule destroys 
 * the snapshot schedule on a SnapVault destination volume or qtree.
 * </p>
 */
@Api("snapmirror-delete-sync-schedule")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorDeleteSyncScheduleResponse implements APIResponse<SnapmirrorDeleteSyncScheduleRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
    
    
    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        // With no state to compare, any instance of this class or a subclass counts as equal,
        // while null and objects of other types do not.
        if ( !(_that instanceof SnapmirrorDeleteSyncScheduleResponse) )
            return false;

        return true;
    }
    
    @Override
    public int hashCode() {
        // An empty builder returns its starting value 17, so all instances share one hash, which
        // matches equals treating them all as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

    
}
