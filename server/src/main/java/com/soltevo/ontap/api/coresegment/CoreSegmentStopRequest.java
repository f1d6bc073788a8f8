package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops a running instance of segmentation at the request of the user.
 */
@Api("core-segment-stop")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoreSegmentStopRequest implements APIRequest<CoreSegmentStopResponse>, Serializable {

    // Changing this value makes previously serialized requests unreadable by this class.
    private static final long serialVersionUID = 1L;

    // Both inputs lack the optional annotation, unlike the get-iter fields, so both are to be set
    // before sending.
    private BigInteger jobId;
    private String node;

    /**
     * Job identifier assigned to the core segmentation instance
     */
    @Input("job-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        // No check on null or range; the bound of 0 to 2^64-1 is declared only in the annotation.
        this.jobId = jobId;
    }
    /**
     * Job identifier assigned to the core segmentation instance
     */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
     * Job identifier assigned to the core segmentation instance
     */
    public CoreSegmentStopRequest withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Name of the node on which core segmentation is asked to stop.
     */
    @Input("node")
    @Type("string")
    public void setNode(String node) {
        // The value is not checked; null is stored as given.
        this.node = node;
    }
    /**
     * Name of the node on which core segmentation is asked to stop.
     */
    public String getNode() {
        return node;
    }

    /**
     * Name of the node on which core segmentation is asked to stop.
     */
    public CoreSegmentStopRequest withNode(String node) {
        this.node = node;
        return this;
    }


    // Two stop requests are equal when their job id and node match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoreSegmentStopRequest)) {
            return false;
        }
        CoreSegmentStopRequest that = ((CoreSegmentStopRequest) obj);

        return new EqualsBuilder()
                    .append(this.jobId, that.jobId)
                    .append(this.node, that.node)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, which keeps the two consistent.
        return new HashCodeBuilder()
                    .append(this.jobId)
                    .append(this.node)
                    .toHashCode();
    }

}
