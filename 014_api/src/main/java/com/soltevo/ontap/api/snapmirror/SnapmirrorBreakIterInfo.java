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
 *
 * The snapmirror-break-iter-info element contains the following elements: <br><br> (1) error-code <br> (If the break operation fails, this field contains the error code.) <br> <br> (2) error-message <br> (If the break operation fails, this field contains the error message.) <br> <br> (3) snapmirror-key <br> (This element contains the key that identifies the SnapMirror relationship that the break operation was attempted on.) 
 *
 */

@Typedef("snapmirror-break-iter-info")
public class SnapmirrorBreakIterInfo implements Serializable {

    /**
     * Raise this when fields change, as serialized results hold the old layout.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long because the error code may reach 2^32-1, beyond signed int.
     */
    private Long errorCode;
    private String errorMessage;
    private SnapmirrorInfo snapmirrorKey;

    /**
     * The error-code element contains the error code, if the break operation returns an error.
     * 
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(Long errorCode) {
        // Null when the break worked; the range is not checked here.
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return this.errorCode;
    }

    public SnapmirrorBreakIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * The error-message element contains the error message, if the break operation returns an error
     * 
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

    public SnapmirrorBreakIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * This element contains the key that identifies the SnapMirror relationship that the break operation was attempted on.
     * 
     */
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() {
        return this.snapmirrorKey;
    }

    public SnapmirrorBreakIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorBreakIterInfo))
            return false;

        SnapmirrorBreakIterInfo that = (SnapmirrorBreakIterInfo) obj;
        // The key takes part, so two entries with the same error on different relationships are
        // not equal; SnapmirrorInfo must have its own equals for this to compare by value.
        return new EqualsBuilder().append(errorCode, that.errorCode)
                .append(errorMessage, that.errorMessage)
                .append(snapmirrorKey, that.snapmirrorKey)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Same three fields as equals, in the same order.
        return new HashCodeBuilder().append(errorCode)
                .append(errorMessage)
                .append(snapmirrorKey)
                .toHashCode();
    }
}
