package com.soltevo.ontap.api.coresegment;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used both as a result row and, in get-iter requests, as a query filter or attribute mask; so
 * every field is optional and nullable.
 */
@Typedef("core-segment-status-info")
public class CoreSegmentStatusInfo implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    private String coreName;
    /**
     * BigInteger because the declared range reaches 2^64-1, which is beyond the range of long.
     */
    private BigInteger jobId;
    private String node;
    /**
     * When set, the declared range is 0 to 100.
     */
    private Integer percentCompleted;
    /**
     * Kept as a plain String even though its declared type is coreseg-status.
     */
    private String status;

    /**
     * Unique name or identifier assigned to a core dump.
     */
    @Element("core-name")
    @Type("string")
    @Optional
    public void setCoreName(String coreName) {
        this.coreName = coreName;
    }
    /**
     * Unique name or identifier assigned to a core dump.
     */
    public String getCoreName() {
        return coreName;
    }

    /**
     * Unique name or identifier assigned to a core dump.
     */
    public CoreSegmentStatusInfo withCoreName(String coreName) {
        this.coreName = coreName;
        return this;
    }

    /**
     * Job Id for the core dump.
     */
    @Element("job-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobId(BigInteger jobId) {
        // No check on sign or size; the bound of 0 to 2^64-1 is declared only in the annotation.
        this.jobId = jobId;
    }
    /**
     * Job Id for the core dump.
     */
    public BigInteger getJobId() {
        return jobId;
    }

    /**
     * Job Id for the core dump.
     */
    public CoreSegmentStatusInfo withJobId(BigInteger jobId) {
        this.jobId = jobId;
        return this;
    }

    /**
     * Name of the node on which core segmentation is taking place.
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    /**
     * Name of the node on which core segmentation is taking place.
     */
    public String getNode() {
        return node;
    }

    /**
     * Name of the node on which core segmentation is taking place.
     */
    public CoreSegmentStatusInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Percentage of core completed.
     */
    @Element("percent-completed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setPercentCompleted(Integer percentCompleted) {
        // The setter does not enforce the 0 to 100 range.
        this.percentCompleted = percentCompleted;
    }
    /**
     * Percentage of core completed.
     */
    public Integer getPercentCompleted() {
        return percentCompleted;
    }

    /**
     * Percentage of core completed.
     */
    public CoreSegmentStatusInfo withPercentCompleted(Integer percentCompleted) {
        this.percentCompleted = percentCompleted;
        return this;
    }

    /**
     * Core segmentation status.
     */
    @Element("status")
    @Type("coreseg-status")
    @Optional
    @Internable
    public void setStatus(String status) {
        // Stored as given; the value is not checked against coreseg-status.
        this.status = status;
    }
    /**
     * Core segmentation status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Core segmentation status.
     */
    public CoreSegmentStatusInfo withStatus(String status) {
        this.status = status;
        return this;
    }


    /**
     * Equality compares all five fields, with null equal to null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoreSegmentStatusInfo)) {
            return false;
        }
        CoreSegmentStatusInfo that = ((CoreSegmentStatusInfo) obj);

        // BigInteger values are compared with equals, so the same number always matches whatever
        // instance holds it.
        return new EqualsBuilder()
                    .append(this.coreName, that.coreName)
                    .append(this.jobId, that.jobId)
                    .append(this.node, that.node)
                    .append(this.percentCompleted, that.percentCompleted)
                    .append(this.status, that.status)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                    .append(this.coreName)
                    .append(this.jobId)
                    .append(this.node)
                    .append(this.percentCompleted)
                    .append(this.status)
                    .toHashCode();
    }

}
