/*
 * Describes one entry of the snapmirror-break-iter-info typedef: the relationship it concerns,
 * held as a SnapmirrorInfo, plus an optional error code, error message and operation ID. Setters
 * carry the element names and declared types, with variants for chaining, and equals and hashCode
 * cover all four fields.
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

@Typedef(value = "snapmirror-break-iter-info")
public class SnapmirrorBreakIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Long so the declared range up to 2^32-1 fits; null means no error code was set.
     */
    private Long errorCode;
    private String errorMessage;
    private String resultOperationId;
    private SnapmirrorInfo snapmirrorKey;

    @Element(value = "error-code")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }
    /*
    Error code of the failed operation.
     */
    public Long getErrorCode() {
        return errorCode;
    }
    public SnapmirrorBreakIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    @Element(value = "error-message")
    @Type(value = "string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    /*
    Error message of the failed operation.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
    public SnapmirrorBreakIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element(value = "result-operation-id")
    @Type(value = "uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }
    /*
    An identifier that ties this operation to an entry in the snapmirror-operation-iter API.
     */
    public String getResultOperationId() {
        return resultOperationId;
    }
    public SnapmirrorBreakIterInfo withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

    @Element(value = "snapmirror-key")
    @Type(value = "snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }
    /*
    The relationship this result refers to.
     */
    public SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }
    public SnapmirrorBreakIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnapmirrorBreakIterInfo)) return false;
        SnapmirrorBreakIterInfo that = (SnapmirrorBreakIterInfo) obj;
        // The snapmirrorKey pair is compared with SnapmirrorInfo's own equals, so that definition
        // decides whether two entries for the same relationship match.
        return new EqualsBuilder()
            .append(errorCode, that.errorCode)
            .append(errorMessage, that.errorMessage)
            .append(resultOperationId, that.resultOperationId)
            .append(snapmirrorKey, that.snapmirrorKey)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // With all four fields null this gives 17 times 37 to the fourth power, 17 × 1874161 =
        // 31860737; snapmirrorKey contributes through SnapmirrorInfo.hashCode.
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(resultOperationId)
            .append(snapmirrorKey)
            .toHashCode();
    }
    
}
