/*
 * Describes one record of a snapmirror check result: an error code and message, a job id, the
 * snapmirror-info key of the relationship and a status string. SnapmirrorCheckIterResponse uses it
 * as the element type of its success and failure lists. Each field has an annotated setter, a
 * getter and a chaining with-method. equals and hashCode cover all five fields.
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

@Typedef("snapmirror-check-iter-info")
public class SnapmirrorCheckIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

   // <error-code>
    private Long errorCode;

    /**
     * The declared range reaches 2^32-1 = 4294967295, above Integer.MAX_VALUE of 2147483647, so
     * the field is a Long. The setter checks nothing, so a negative or larger value is stored as
     * given.
     */
    @Element("error-code")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    @Optional
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() { return errorCode; }

    public SnapmirrorCheckIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

   // <error-message>
    private String errorMessage;

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * Description of the error
     * 
     * @return errorMessage
     */
    public String getErrorMessage() { return errorMessage; }

    public SnapmirrorCheckIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

   // <jobid>
    private BigInteger jobid;

    /**
     * The range tops out at 2^64-1, past Long.MAX_VALUE of 2^63-1, so the field needs a
     * BigInteger.
     */
    @Element("jobid")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    @Optional
    public void setJobid(BigInteger jobid) {
        this.jobid = jobid;
    }

    /**
     * 
     * Job ID of the corresponding snapmirror job.
     * 
     * @return jobid
     */
    public BigInteger getJobid() { return jobid; }

    public SnapmirrorCheckIterInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

   // <snapmirror-key>
    private SnapmirrorInfo snapmirrorKey;

    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() { return snapmirrorKey; }

    public SnapmirrorCheckIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

   // <status>
    private String status;

    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * Status of Snapmirror Check job created on the corresponding snapmirror.
     * 
     * @return status
     */
    public String getStatus() { return status; }

    public SnapmirrorCheckIterInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCheckIterInfo)) {
            return false;
        }
        SnapmirrorCheckIterInfo rhs = ((SnapmirrorCheckIterInfo) obj);
        // snapmirrorKey is compared through SnapmirrorInfo's own equals, so record equality
        // depends on how that class defines it.
        return new EqualsBuilder().append(errorCode, rhs.errorCode).append(errorMessage, rhs.errorMessage).append(jobid, rhs.jobid).append(snapmirrorKey, rhs.snapmirrorKey).append(status, rhs.status).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, in the same order, and relies on SnapmirrorInfo's
        // hashCode for the key.
        return new HashCodeBuilder().append(errorCode).append(errorMessage).append(jobid).append(snapmirrorKey).append(status).toHashCode();
    }

}
