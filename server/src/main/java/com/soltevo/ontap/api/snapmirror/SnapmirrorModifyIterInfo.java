/*
 * Holds one entry of the success and failure lists in SnapmirrorModifyIterResponse. Each entry has
 * an optional error code and message, an optional operation id typed as uuid but stored as a
 * String, and a SnapmirrorInfo value under snapmirror-key. Fields are set either through annotated
 * setters or through with-methods that return this. equals and hashCode compare all four fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-modify-iter-info")
public class SnapmirrorModifyIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Long so the upper bound 2^32-1 fits; the setter stores the value with no range check.
     */
    private java.lang.Long errorCode;

    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(java.lang.Long errorCode) {
        this.errorCode = errorCode;
    }

    public java.lang.Long getErrorCode() {
        return errorCode;
    }

    public SnapmirrorModifyIterInfo withErrorCode(java.lang.Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    private java.lang.String errorMessage;

    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public java.lang.String getErrorMessage() {
        return errorMessage;
    }

    public SnapmirrorModifyIterInfo withErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    private java.lang.String resultOperationId;

    @Element("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(java.lang.String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

    public java.lang.String getResultOperationId() {
        return resultOperationId;
    }

    public SnapmirrorModifyIterInfo withResultOperationId(java.lang.String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    private com.soltevo.ontap.api.snapmirror.SnapmirrorInfo snapmirrorKey;

    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(com.soltevo.ontap.api.snapmirror.SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    /**
     * Keeps the passed reference, so later changes to that SnapmirrorInfo show through this entry
     * and alter its hash code.
     */
    public SnapmirrorModifyIterInfo withSnapmirrorKey(com.soltevo.ontap.api.snapmirror.SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorModifyIterInfo)) {
            return false;
        }
        SnapmirrorModifyIterInfo that = (SnapmirrorModifyIterInfo) obj;

        return new EqualsBuilder()
            .append(this.errorCode, that.errorCode)
            .append(this.errorMessage, that.errorMessage)
            .append(this.resultOperationId, that.resultOperationId)
            .append(this.snapmirrorKey, that.snapmirrorKey)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorCode)
            .append(this.errorMessage)
            .append(this.resultOperationId)
            .append(this.snapmirrorKey)
            .toHashCode();
    }
}
