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
 * This is the result for one SnapMirror relationship attempted to destroy.
 * When the error-code is zero, it indicates that the SnapMirror relationship was destroy successfully.
 * 
*/
@Typedef("snapmirror-destroy-iter-info")
public class SnapmirrorDestroyIterInfo implements Serializable {
    /**
     * The version stays fixed while the field set is unchanged, so serialized results from earlier
     * runs still read back; changing a field's type or name calls for a new value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as Long because the declared range reaches 2^32-1, which does not fit in a signed int;
     * null means the element was absent, which is not the same as zero.
     */
    private Long errorCode;

    private String errorMessage;

    private String resultOperationId;

    /**
     * Identifies the relationship this result belongs to, and it is the one element here that is
     * not marked optional.
     */
    private SnapmirrorInfo snapmirrorKey;

    
    /**
     * Sets the error-code variable.
     * <p>
     * The error code of <code>zero</code> means the success. A non-default value <code>> 0</code> indicates the failure.<p>Attributes: non-creatable, non-modifiable<p>The number of digits the input value can have: <code>10</code><p>
     * @param errorCode - Error Code
    */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        // The value is stored as given, with no check against the declared range; the range
        // annotation only describes the wire contract.
        this.errorCode = errorCode;
    }

    /**
     * Returns the error-code variable.
     * <p>
     * The error code of <code>zero</code> means the success. A non-default value <code>> 0</code> indicates the failure.<p>Attributes: non-creatable, non-modifiable<p>The number of digits the input value can have: <code>10</code><p>
     * 
    */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the error-code variable.
     * <p>
     * The error code of <code>zero</code> means the success. A non-default value <code>> 0</code> indicates the failure.<p>Attributes: non-creatable, non-modifiable<p>The number of digits the input value can have: <code>10</code><p>
     * @param errorCode - Error Code
     * 
    */
    public SnapmirrorDestroyIterInfo withErrorCode(Long errorCode) {
        // This does the same as the setter but returns this, so results can be built in one
        // chained expression.
        this.errorCode = errorCode;
        return this;
    }
    
    /**
     * Sets the error-message variable.
     * <p>
     * The reason of failure.<p>Attributes: non-creatable, non-modifiable<p>
     * @param errorMessage - Error Message
    */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the error-message variable.
     * <p>
     * The reason of failure.<p>Attributes: non-creatable, non-modifiable<p>
     * 
    */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the error-message variable.
     * <p>
     * The reason of failure.<p>Attributes: non-creatable, non-modifiable<p>
     * @param errorMessage - Error Message
     * 
    */
    public SnapmirrorDestroyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
    
    /**
     * Sets the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input. <p>Attributes: non-creatable, non-modifiable<p>
     * @param resultOperationId - Result Operation Id
    */
    @Element("result-operation-id")
    @Type("uuid")
    @Optional
    public void setResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
    }

    /**
     * Returns the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input. <p>Attributes: non-creatable, non-modifiable<p>
     * 
    */
    public String getResultOperationId() {
        return resultOperationId;
    }

    /**
     * Sets the result-operation-id variable.
     * <p>
     * If the SnapMirror destroy was accepted, then 'result-operation-id' will be a UUID that can be used to track the progress of the async SnapMirror destroy job.  Returned only when delete-destination option not set in input. <p>Attributes: non-creatable, non-modifiable<p>
     * @param resultOperationId - Result Operation Id
     * 
    */
    public SnapmirrorDestroyIterInfo withResultOperationId(String resultOperationId) {
        this.resultOperationId = resultOperationId;
        return this;
    }
    
    /**
     * Sets the snapmirror-key variable.
     * <p>
     * The SnapMirror relationship to be destroyed.<p>Attributes: key, required-on-create, non-modifiable<p>
     * @param snapmirrorKey -  Snapmirror Key
    */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    /**
     * Returns the snapmirror-key variable.
     * <p>
     * The SnapMirror relationship to be destroyed.<p>Attributes: key, required-on-create, non-modifiable<p>
     * @return The SnapMirror relationship to be destroyed {@link SnapmirrorInfo}
    */
    public SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    /**
     * Sets the snapmirror-key variable.
     * <p>
     * The SnapMirror relationship to be destroyed.<p>Attributes: key, required-on-create, non-modifiable<p>
     * @param snapmirrorKey -  Snapmirror Key
     * 
    */
    public SnapmirrorDestroyIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }
    
    /**
     * Equality compares all four fields, snapmirrorKey included, so two results for the same
     * relationship are equal only if the code, message and operation id also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorDestroyIterInfo)) 
            return false;
        SnapmirrorDestroyIterInfo that = (SnapmirrorDestroyIterInfo) obj;
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so absent
        // elements compare consistently.
        return new EqualsBuilder()
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.resultOperationId, that.resultOperationId)
                .append(this.snapmirrorKey, that.snapmirrorKey)
                .isEquals();
    }
    
    /**
     * This hashes the same four fields that equals compares, so that equal objects give equal
     * hashes; a field added to one method must be added to the other.
     */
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
