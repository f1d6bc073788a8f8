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
 * The snapmirror-delete-connection API destroys an existing connection.
 * </p>
 * 
 * Note: Use the source routing-group name instead of the IP address.
 */
@Api("snapmirror-delete-connection")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorDeleteConnectionResponse implements APIResponse<SnapmirrorDeleteConnectionRequest>, Serializable {
    // Fixed serial version for a class with no instance fields.
    private static final long serialVersionUID = 1L;
    
    
    
    // With no fields, every instance of this class equals every other one; subclasses also pass
    // the instanceof test.
    @Override
    public boolean equals(Object _that) {
        if ( _that == this )
            return true;
        if ( !(_that instanceof SnapmirrorDeleteConnectionResponse) )
            return false;

        return true;
    }
    
    // An empty builder yields the same constant for every instance, which matches equals treating
    // all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

    
}
