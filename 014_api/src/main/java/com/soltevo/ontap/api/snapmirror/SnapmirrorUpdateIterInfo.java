/*
 * Holds the result for one relationship in a batch update reply: a key object identifying it, a
 * status string, an optional job id, and an optional error code and message. Each property has a
 * setter that carries the wire element name, type and range annotations, a getter, and a
 * with-method that sets the same field and returns this for chaining. Two instances are equal only
 * when all five fields match.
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

/**
 * This typedef name is the element type named by the response's failure-list and success-list, so
 * entries in those lists are instances of this class.
 */
@Typedef("snapmirror-update-iter-info")
public class SnapmirrorUpdateIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long errorCode;

    private String errorMessage;

    /**
     * BigInteger because the declared maximum 2^64-1 (18446744073709551615) is above
     * Long.MAX_VALUE (9223372036854775807).
     */
    private BigInteger jobid;

    private SnapmirrorInfo snapmirrorKey;

    private String status;

    /**
     * Long because 2^32-1 is 4294967295, above Integer.MAX_VALUE of 2147483647; the setter stores
     * any value, null included, and checks no range itself.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public SnapmirrorUpdateIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public SnapmirrorUpdateIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobid(BigInteger jobid) {
        this.jobid = jobid;
    }

    public BigInteger getJobid() {
        return this.jobid;
    }

    public SnapmirrorUpdateIterInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    /**
     * Unlike the error and job fields, this element has no Optional marker, but the setter still
     * accepts null.
     */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() {
        return this.snapmirrorKey;
    }

    public SnapmirrorUpdateIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public SnapmirrorUpdateIterInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false with no separate check.
        if (!(obj instanceof SnapmirrorUpdateIterInfo)) {
            return false;
        }
        SnapmirrorUpdateIterInfo rhs = (SnapmirrorUpdateIterInfo) obj;
        // Fields are compared with their own equals, and null matches null, so a BigInteger job id
        // compares by value and the key comparison relies on SnapmirrorInfo's equals.
        return new EqualsBuilder()
                .append(this.errorCode, rhs.errorCode)
                .append(this.errorMessage, rhs.errorMessage)
                .append(this.jobid, rhs.jobid)
                .append(this.snapmirrorKey, rhs.snapmirrorKey)
                .append(this.status, rhs.status)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.jobid)
                .append(this.snapmirrorKey)
                .append(this.status)
                .toHashCode();
    }

}
