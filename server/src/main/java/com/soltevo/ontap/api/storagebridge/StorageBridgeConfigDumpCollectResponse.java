/*
 * Holds the one result of the storage-bridge-config-dump-collect call, a job identifier, and is
 * tied to its request type through APIResponse. The annotations on setJobId bind the value to the
 * optional integer output "job-id" in the range 0 to 2^64-1. It is held as a BigInteger because a
 * long only reaches 2^63-1. Equality and hashing depend only on jobId.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a config dump remote job for the entered bridge name. The response
 * returns the job information.
 */
@Api(value = "storage-bridge-config-dump-collect")
@Family(value = "ontap-cluster")
@Status(value = { StatusEnum.PUBLIC })
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class StorageBridgeConfigDumpCollectResponse implements APIResponse<StorageBridgeConfigDumpCollectRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null until a setter runs, and the output is optional, so callers must allow for a
    // missing id.
    private BigInteger jobId;

    @Output(value = "job-id")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        this.jobId = jobId;
    }

    /**
     * Unique ONTAP-assigned identifier of a job.
     * 
     * 
     * @return job-id
     */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
     * Unique ONTAP-assigned identifier of a job.
     * 
     * 
     * @param jobId
     * @return the builder instance
     */
    public StorageBridgeConfigDumpCollectResponse withJobId(BigInteger jobId) {
        // Returns this so calls can be chained, for example new
        // StorageBridgeConfigDumpCollectResponse().withJobId(BigInteger.valueOf(42)).
        this.jobId = jobId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageBridgeConfigDumpCollectResponse)) {
            return false;
        }
        StorageBridgeConfigDumpCollectResponse rhs = ((StorageBridgeConfigDumpCollectResponse) obj);
        // EqualsBuilder treats two null ids as equal, and BigInteger compares by numeric value.
        return new EqualsBuilder().append(jobId, rhs.jobId).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(jobId).toHashCode();
    }

}
