/*
 * One per-relationship record of the snapmirror-quiesce-iter typedef: the SnapmirrorInfo key of a
 * relationship plus an optional error code and error message. Setters carry the element names and
 * types as annotations, with-methods set a field and return this for chaining, and equals and
 * hashCode cover all three fields.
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

@Typedef("snapmirror-quiesce-iter-info")
public class SnapmirrorQuiesceIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Long rather than an Integer because the declared upper bound 2^32-1 = 4294967295 exceeds
     * Integer.MAX_VALUE = 2147483647.
     */
    private Long errorCode;
    private String errorMessage;
    private SnapmirrorInfo snapmirrorKey;

    /**
     * Zapi error code
     * 
     */
    @Element(value = "error-code")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
	public void setErrorCode(Long errorCode) {
        // No range check here; negative values and null are stored as given.
        this.errorCode = errorCode;
    }
    public Long getErrorCode() {
        return this.errorCode;
    }

    public SnapmirrorQuiesceIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Zapi error message
     * 
     */
    @Element(value = "error-message")
    @Type(value = "string")
    @Optional
	public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public String getErrorMessage() {
        return this.errorMessage;
    }

    public SnapmirrorQuiesceIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * The primary identifer for a SnapMirror relationship.
     * 
     */
    @Element(value = "snapmirror-key")
    @Type(value = "snapmirror-info")
	public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        // Unlike the two error fields, this setter carries no @Optional annotation.
        this.snapmirrorKey = snapmirrorKey;
    }
    public SnapmirrorInfo getSnapmirrorKey() {
        return this.snapmirrorKey;
    }

    public SnapmirrorQuiesceIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorQuiesceIterInfo)) {
            return false;
        }
        SnapmirrorQuiesceIterInfo rhs = ((SnapmirrorQuiesceIterInfo) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // The key is compared through SnapmirrorInfo's own equals, and nulls on both sides count
        // as equal.
        equalsBuilder.append(this.errorCode, rhs.errorCode);
        equalsBuilder.append(this.errorMessage, rhs.errorMessage);
        equalsBuilder.append(this.snapmirrorKey, rhs.snapmirrorKey);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // Same three fields in the same order as equals, so equal records hash alike.
        hashCodeBuilder.append(this.errorCode);
        hashCodeBuilder.append(this.errorMessage);
        hashCodeBuilder.append(this.snapmirrorKey);
        return hashCodeBuilder.toHashCode();
    }

}
