/*
 * Input for the lun-copy-pause call, naming the clone job to pause by its job UUID and,
 * optionally, its LUN index, with LunCopyPauseResponse as the paired reply. Values are set either
 * through the setters, whose annotations bind each one to an input element, or through the chained
 * with-methods, which change this same object and return it.
 */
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
 * Pauses a LUN clone job.
 *
 */
@Api("lun-copy-pause")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EOBJECTNOTFOUND", "EOD_INVALID_ECV", "EVSERVERNOTFOUND"})
public class LunCopyPauseRequest implements APIRequest<LunCopyPauseResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String jobUuid;

    // Unlike lun-index, this setter has no @Optional mark, so job-uuid is the one input declared
    // as required.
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

    // Returns this instance rather than a copy, so a chain such as new
    // LunCopyPauseRequest().withJobUuid(u).withLunIndex(3L) builds and fills a single object.
    public LunCopyPauseRequest withJobUuid(String jobUuid) {
        this.jobUuid = jobUuid;
        return this;
    }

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

    public LunCopyPauseRequest withLunIndex(Long lunIndex) {
        this.lunIndex = lunIndex;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof LunCopyPauseRequest)) {
            return false;
        }
        LunCopyPauseRequest that = (LunCopyPauseRequest) obj;
        // EqualsBuilder compares both fields null-safely, so two requests with the same jobUuid
        // and a null lunIndex are equal.
        return new EqualsBuilder().append(this.jobUuid, that.jobUuid).append(this.lunIndex, that.lunIndex).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields as equals, in the same order, so equal requests always get
        // equal hash codes.
        return new HashCodeBuilder().append(jobUuid).append(lunIndex).toHashCode();
    }

}
