/*
 * Empty response type for the storage-configuration modify call; it carries no output values, so
 * all instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify SnapMirror storage configuration.
 * 
 * 
*/

@Api("snapmirror-config-replication-cluster-storage-configuration-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorConfigReplicationClusterStorageConfigurationModifyResponse implements APIResponse<SnapmirrorConfigReplicationClusterStorageConfigurationModifyRequest>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorConfigReplicationClusterStorageConfigurationModifyResponse)) 
            return false;
        
        // With no fields to compare, any object that passes the instanceof check, subclasses
        // included, equals this one.
        return true;
    }

	public int hashCode()
    {
        // An empty builder returns the same constant for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
        	.toHashCode();
    }

}
