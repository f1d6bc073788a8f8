/*
 * Describes one storage array error as an id, a text and a type, each settable through a setter or
 * a chaining with-method. equals and hashCode cover all three fields in the same order, so errors
 * with matching values are interchangeable as map keys or set members.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-array-error-info")
public class StorageArrayErrorInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The error id is a Long because the declared upper bound 2^32-1, which is 4294967295, exceeds
     * Integer.MAX_VALUE of 2147483647; the setter itself does not enforce the range and accepts
     * null.
     */
    @Element("error-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setErrorId(Long errorId) { this.errorId = errorId; }
    
    private Long errorId;
    public Long getErrorId() { return errorId; }
    public StorageArrayErrorInfo withErrorId(Long value) {
        this.errorId = value;
        return this;
    }

    @Element("error-text")
    @Type("string")
    public void setErrorText(String errorText) { this.errorText = errorText; }
    
    private String errorText;
    public String getErrorText() { return errorText; }
    public StorageArrayErrorInfo withErrorText(String value) {
        this.errorText = value;
        return this;
    }

    @Element("error-type")
    @Type("string")
    public void setErrorType(String errorType) { this.errorType = errorType; }
    
    private String errorType;
    public String getErrorType() { return errorType; }
    public StorageArrayErrorInfo withErrorType(String value) {
        this.errorType = value;
        return this;
    }

    /**
     * Compares errorId through Long.equals inside EqualsBuilder, so ids 7L and 7L match even when
     * they are different Long objects.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayErrorInfo)) {
            return false;
        } else {
            StorageArrayErrorInfo elem = (StorageArrayErrorInfo) obj;
            return new EqualsBuilder()
                .append(this.errorId, elem.errorId)
                .append(this.errorText, elem.errorText)
                .append(this.errorType, elem.errorType)
                .isEquals();
        }
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.errorId)
            .append(this.errorText)
            .append(this.errorType)
            .toHashCode();
    }

}
