/*
 * An empty response for the storage-configuration modify call, with no fields, paired with its
 * request through APIResponse.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-config-replication-cluster-storage-configuration-modify")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class MetroclusterConfigReplicationClusterStorageConfigurationModifyResponse implements APIResponse<MetroclusterConfigReplicationClusterStorageConfigurationModifyRequest>, Serializable {

private static final long serialVersionUID = 1L;

    // With no fields to compare, every instance of this class, or of a subclass, equals every
    // other one, and null gives false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof MetroclusterConfigReplicationClusterStorageConfigurationModifyResponse;
    }

    // The empty builder returns its start value, so every instance hashes to 17, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .toHashCode();
    }
}
