package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One entry of the per-object results in a snapmirror-release-iter reply. The same type fills both
 * the success and the failure list of SnapmirrorReleaseIterResponse.
 */
@Typedef("snapmirror-release-iter-info")
public class SnapmirrorReleaseIterInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Long rather than Integer because the declared range runs up to 2^32-1, which overflows a
     * Java int. Null means the element was absent.
     */
    private Long errorCode;
    private String errorMessage;
    private String resultOperationId;
    private SnapmirrorDestinationInfo snapmirrorKey;

        
    /**
     * Returns the error-code element.
     * @return The error-code
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * Sets a new error-code element.
     * @param errorCode The error-code to set
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Set the error-code element.
     * @param errorCode The error-code to set
     * @return SnapmirrorReleaseIterInfo object for method chaining.
     */
    public SnapmirrorReleaseIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

        
    /**
     * Returns the error-message element.
     * @return The error-message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets a new error-message element.
     * @param errorMessage The error-message to set
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Set the error-message element.
     * @param errorMessage The error-message to set
     * @return SnapmirrorReleaseIterInfo object for method chaining.
     */
    public SnapmirrorReleaseIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

        
    /**
     * Returns the result-operation-id element.
     * @return The result-operation-id
     */
    public String getResultOperationId() {
        return resultOperationId;
    }

    /**
     * Sets a new result-operation-id element.
     * @param resultOperationId The result-operation-id to set
     */
    @Element("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

    /**
     * Set the result-operation-id element.
     * @param resultOperationId The result-operation-id to set
     * @return SnapmirrorReleaseIterInfo object for method chaining.
     */
    public SnapmirrorReleaseIterInfo withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }

        
    /**
     * Returns the snapmirror-key element.
     * @return The snapmirror-key
     */
    public SnapmirrorDestinationInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    /**
     * Sets a new snapmirror-key element.
     * @param snapmirrorKey The snapmirror-key to set
     */
    @Element("snapmirror-key")
    @Type("snapmirror-destination-info")
    public void setSnapmirrorKey(SnapmirrorDestinationInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    /**
     * Set the snapmirror-key element.
     * @param snapmirrorKey The snapmirror-key to set
     * @return SnapmirrorReleaseIterInfo object for method chaining.
     */
    public SnapmirrorReleaseIterInfo withSnapmirrorKey(SnapmirrorDestinationInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    /**
     * Equality covers all four elements, so two entries for the same key but with different error
     * details are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapmirrorReleaseIterInfo)) {
            return false;
        }

        SnapmirrorReleaseIterInfo that = (SnapmirrorReleaseIterInfo) obj;
        // EqualsBuilder treats two nulls as equal, so entries with absent optional elements still
        // compare equal.
        return new EqualsBuilder().append(errorCode, that.errorCode)
            .append(errorMessage, that.errorMessage)
            .append(resultOperationId, that.resultOperationId)
            .append(snapmirrorKey, that.snapmirrorKey)
            .isEquals();
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, which keeps the
     * equals/hashCode contract when either method is changed.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(errorCode)
            .append(errorMessage)
            .append(resultOperationId)
            .append(snapmirrorKey)
            .toHashCode();
    }

}
