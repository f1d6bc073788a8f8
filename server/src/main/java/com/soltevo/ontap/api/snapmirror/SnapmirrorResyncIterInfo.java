/*
 * Describes one entry of the iter response's success and failure lists, under the typedef name
 * snapmirror-resync-iter-info that those list types refer to. It pairs a SnapmirrorInfo key for
 * the relationship with a status and, when present, an error code and message or a job id. Fields
 * are set through @Element-annotated setters or chaining with-methods, and equals and hashCode
 * cover all five fields.
 */
package com.soltevo.ontap.api.snapmirror;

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

@Typedef("snapmirror-resync-iter-info")
public class SnapmirrorResyncIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Long because the declared range reaches 2^32-1 = 4294967295, beyond Integer.MAX_VALUE of
     * 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, beyond
     * Long.MAX_VALUE of 9223372036854775807.
     */
    private BigInteger jobid;
    private SnapmirrorInfo snapmirrorKey;
    private String status;

    /**
     * @param errorCode
     *            : Reason for failure
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public SnapmirrorResyncIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * @param errorMessage
     *            : Message corresponding to the failure reason
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SnapmirrorResyncIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * @param jobid
     *            : Numeric value that uniquely identifies the job that had been queued
     */
    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobid(BigInteger jobid) {
        this.jobid = jobid;
    }

    public BigInteger getJobid() {
        return jobid;
    }

    public SnapmirrorResyncIterInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    /**
     * @param snapmirrorKey
     *            : snapmirror-info XML object containing key information relevant to this relationship
     */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        // Along with status, one of the two elements whose setter lacks @Optional; the reference
        // is stored as passed.
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    public SnapmirrorResyncIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    /**
     * @param status
     *            : Status of the operation
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        // Declared as type string and @Internable but not @Optional; any text, including null, is
        // stored as given.
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public SnapmirrorResyncIterInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorResyncIterInfo)) {
            return false;
        }
        SnapmirrorResyncIterInfo that = (SnapmirrorResyncIterInfo) obj;
        // Each of the five pairs must match via equals, with two nulls counting as equal; the
        // nested SnapmirrorInfo key is compared through its own equals.
        return new EqualsBuilder().append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage).append(this.jobid, that.jobid)
                .append(this.snapmirrorKey, that.snapmirrorKey).append(this.status, that.status)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, so equal entries give equal hash codes
        // inside the response's lists.
        return new HashCodeBuilder().append(this.errorCode).append(this.errorMessage)
                .append(this.jobid).append(this.snapmirrorKey).append(this.status).toHashCode();
    }
}
