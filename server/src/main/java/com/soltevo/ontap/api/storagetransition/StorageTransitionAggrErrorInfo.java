/*
 * Carries one error reported for an aggregate: a numeric code, a message string and a suggested
 * corrective action. Each is set through an annotated setter or a chaining with-method, and
 * nothing is validated when stored. StorageTransitionAggrStatusInfo keeps these in a list, so this
 * class's equals and hashCode decide how two such lists compare.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-aggr-error-info")
public class StorageTransitionAggrErrorInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * This is a Long rather than an Integer because the Range on its setter reaches 2^32-1, which
     * is 4294967295. That value exceeds Integer.MAX_VALUE (2147483647) but fits in a long. Null
     * means no code was given.
     */
    private Long errorCode;
    private String correctiveAction;
    private String errorString;

    /**
     * Sets the correctiveAction value for this StorageTransitionAggrErrorInfo.
     *
     * @param correctiveAction   Returns the corrective action that can be taken.
     *
     *
     */
    @Element("corrective-action")
    @Type("string")
    @Optional
    public void setCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    public String getCorrectiveAction() {
        return correctiveAction;
    }

    public StorageTransitionAggrErrorInfo withCorrectiveAction(String correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    /**
     * Sets the errorCode value for this StorageTransitionAggrErrorInfo.
     *
     * @param errorCode   Returns the error code.
     *
     *
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // The value is stored exactly as passed, so a negative or oversized Long is kept as is.
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public StorageTransitionAggrErrorInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Sets the errorString value for this StorageTransitionAggrErrorInfo.
     *
     * @param errorString   Returns the error string.
     *
     *
     */
    @Element("error-string")
    @Type("string")
    @Optional
    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }

    public StorageTransitionAggrErrorInfo withErrorString(String errorString) {
        this.errorString = errorString;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageTransitionAggrErrorInfo)) {
            return false;
        }
        StorageTransitionAggrErrorInfo that = (StorageTransitionAggrErrorInfo) obj;
        // Field order does not affect the result here, but it does affect the value in hashCode.
        // Two nulls count as equal, while a null against an empty string does not.
        return new EqualsBuilder()
            .append(correctiveAction, that.correctiveAction)
            .append(errorCode, that.errorCode)
            .append(errorString, that.errorString)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // All three fields null gives 17 × 37³ = 861101. This must append the same fields that
        // equals compares, or equal errors could hash differently inside a list's hashCode.
        return new HashCodeBuilder()
            .append(correctiveAction)
            .append(errorCode)
            .append(errorString)
            .toHashCode();
    }
}
