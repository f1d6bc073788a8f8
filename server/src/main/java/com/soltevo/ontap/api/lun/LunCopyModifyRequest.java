package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies the throughput limit on a specific LUN clone job.
 *
 */
@Api("lun-copy-modify")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND"})
public class LunCopyModifyRequest implements APIRequest<LunCopyModifyResponse>, Serializable {

    // Fixed at 1 so that serialized forms stay compatible across builds.
    private static final long serialVersionUID = 1L;

    private String jobUuid;

    // Unlike lunIndex this input is not marked optional, so the request is expected to carry a job
    // UUID.
    @Input("job-uuid")
    @Type("uuid")
    public void setJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
    }

    /**
     * Specifies a job-uuid for a specific LUN clone job.
     *
     * @return Specifies a job-uuid for a specific LUN clone job.
     */
    public String getJobUuid() {
        return jobUuid;
    }

    public LunCopyModifyRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

    // Optional alternative identifier; left null it is not sent.
    private Long lunIndex;

    @Input("lun-index")
    @Type("integer")
    @Optional
    public void setLunIndex(Long lunIndex) {
        this.lunIndex = lunIndex;
    }

    /**
     * Specifies a job identifier for a specific LUN clone job.
     *
     * @return Specifies a job identifier for a specific LUN clone job.
     */
    public Long getLunIndex() {
        return lunIndex;
    }

    public LunCopyModifyRequest withLunIndex(Long lunIndex) {
        this.lunIndex = lunIndex;
        return this;
    }

    private Long maxThroughput;

    // Not marked optional, so the throughput limit is expected to be set before sending.
    @Input("max-throughput")
    @Type("size")
    public void setMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
    }

    /**
     * Specifies the throughput limit.
     *
     * @return Specifies the throughput limit.
     */
    public Long getMaxThroughput() {
        return maxThroughput;
    }

    public LunCopyModifyRequest withMaxThroughput(Long maxThroughput) {
        this.maxThroughput = maxThroughput;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof LunCopyModifyRequest)) {
            return false;
        }
        LunCopyModifyRequest that = (LunCopyModifyRequest) obj;
        // Field-by-field equality; nulls in the same field are equal, so two empty requests
        // compare equal.
        return new EqualsBuilder().append(this.jobUuid, that.jobUuid).append(this.lunIndex, that.lunIndex).append(
            this.maxThroughput, that.maxThroughput).isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same three fields as equals so equal requests hash alike.
        return new HashCodeBuilder().append(jobUuid).append(lunIndex).append(maxThroughput).toHashCode();
    }

}
