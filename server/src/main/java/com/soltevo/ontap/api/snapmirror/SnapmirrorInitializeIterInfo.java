/*
 * Carries the outcome for one relationship touched by a snapmirror initialize-iter call. It holds
 * the snapmirrorKey that identifies the relationship, a status, and an optional error code, error
 * message, job id and operation id. It has the same bean shape as the other records: annotated
 * setters, plain getters and chaining with-methods over six nullable fields, with equals and
 * hashCode covering all six. Instances appear as the elements of the response's success and
 * failure lists.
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
 * Information about a snapmirror initialize request.
 */
@Typedef("snapmirror-initialize-iter-info")
public class SnapmirrorInitializeIterInfo implements Serializable {
    private static final long serialVersionUID = 1;

    /**
     * The range of 0 to 2^32-1 exceeds int's maximum of 2^31-1, so a Long is needed to hold every
     * allowed value.
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * The declared range reaches 2^64-1, above Long.MAX_VALUE of 2^63-1, so BigInteger is used. A
     * job id of 2^63, for example, would not fit in a Long.
     */
    private BigInteger jobid;
    /**
     * Declared as uuid but held as a String with no format check, so any text is stored.
     */
    private String resultOperationId;
    private SnapmirrorInfo snapmirrorKey;
    private String status;

    /**
     * Error value encountered while carrying out a snapmirror initialize operation.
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
    public SnapmirrorInitializeIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Error message encountered while carrying out a snapmirror initialize operation.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }
    public SnapmirrorInitializeIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * The job Id of the snapmirror initialize operation.
     */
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
    public SnapmirrorInitializeIterInfo withJobid(BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    /**
     * Operation ID of the snapmirror initialize operation.
     */
    @Element("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }
    public String getResultOperationId() {
        return this.resultOperationId;
    }
    public SnapmirrorInitializeIterInfo withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    /**
     * Key to uniquely identify a snapmirror
     */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        // Stores the reference, not a copy. Later changes to the passed SnapmirrorInfo also change
        // this record's equality and hash.
        this.snapmirrorKey = snapmirrorKey;
    }
    public SnapmirrorInfo getSnapmirrorKey() {
        return this.snapmirrorKey;
    }
    public SnapmirrorInitializeIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    /**
     * The status of snapmirror initialize request.
     */
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return this.status;
    }
    public SnapmirrorInitializeIterInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SnapmirrorInitializeIterInfo)) { return false; }

        SnapmirrorInitializeIterInfo that = (SnapmirrorInitializeIterInfo) obj;
        // snapmirrorKey is compared through SnapmirrorInfo's own equals, so two records match only
        // if their keys do by that definition. jobid compares by BigInteger value, so two
        // separately built BigInteger.ONE values are equal.
        return new EqualsBuilder()
                    .append(this.errorCode, that.errorCode)
                    .append(this.errorMessage, that.errorMessage)
                    .append(this.jobid, that.jobid)
                    .append(this.resultOperationId, that.resultOperationId)
                    .append(this.snapmirrorKey, that.snapmirrorKey)
                    .append(this.status, that.status)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same six fields as equals. snapmirrorKey contributes its own hashCode,
        // so its mutability carries through to this record's hash.
        return new HashCodeBuilder()
                    .append(this.errorCode)
                    .append(this.errorMessage)
                    .append(this.jobid)
                    .append(this.resultOperationId)
                    .append(this.snapmirrorKey)
                    .append(this.status)
                    .toHashCode();
    }
}
