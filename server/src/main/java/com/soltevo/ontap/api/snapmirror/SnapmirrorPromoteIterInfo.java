/*
 * Describes one "snapmirror-promote-iter-info" element: a relationship key of type SnapmirrorInfo,
 * an optional numeric error code and an optional error message. Each field has a void setter, a
 * chaining with-method and a getter, and its element name and type are declared by annotations on
 * the setter. equals and hashCode cover all three fields in the same order, so the key's own
 * equals and hashCode decide part of each result.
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

@Typedef("snapmirror-promote-iter-info")
public class SnapmirrorPromoteIterInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 
     * The error code describing the failure condition.
     * 
     */
    private Long errorCode;

    /**
     * 
     * The error message associated with the promote
     * operation.
     * 
     */
    private String errorMessage;

    /**
     * Unlike the two error fields, its setter carries no Optional annotation; it still starts as
     * null until set.
     */
    private SnapmirrorInfo snapmirrorKey;

    /**
     * 
     * The error code describing the failure condition.
     * 
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(max="2^32-1", min="0")
    public void setErrorCode(Long errorCode) {
        // Held as Long because the declared range reaches 2^32-1 = 4294967295, above
        // Integer.MAX_VALUE. The setter itself does not enforce the range.
        this.errorCode = errorCode;
    }

    /**
     * 
     * The error code describing the failure condition.
     * 
     */
    public Long getErrorCode() {
        return errorCode;
    }

    /**
     * 
     * The error code describing the failure condition.
     * 
     */
    public SnapmirrorPromoteIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * 
     * The error message associated with the promote
     * operation.
     * 
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * The error message associated with the promote
     * operation.
     * 
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * The error message associated with the promote
     * operation.
     * 
     */
    public SnapmirrorPromoteIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        // Keeps the reference passed in, so later changes to that SnapmirrorInfo show through this
        // object and change its hashCode.
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    public SnapmirrorPromoteIterInfo withSnapmirrorKey(SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof SnapmirrorPromoteIterInfo)) {
            return false;
        }
        SnapmirrorPromoteIterInfo that = ((SnapmirrorPromoteIterInfo) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(errorCode, that.errorCode);
        eb.append(errorMessage, that.errorMessage);
        // Keys are compared with SnapmirrorInfo.equals, so two infos with matching code and
        // message still differ when their keys differ.
        eb.append(snapmirrorKey, that.snapmirrorKey);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field, multiplies by 37 before adding that field's hash. With
        // all three fields null this gives 17 × 37 × 37 × 37 = 861101.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(errorCode);
        hcb.append(errorMessage);
        hcb.append(snapmirrorKey);
        return hcb.toHashCode();
    }

}
