/*
 * Holds the outcome for one relationship within the iterative initialize call: an optional error
 * code, error message and job id, the required key that names the relationship, and the required
 * status. The iterative response keeps lists of these records, one list for failures and one for
 * successes. Each field has a setter, a getter and a with-method that sets the same field and
 * returns this object, so calls can chain on one instance. equals and hashCode both use all five
 * fields, in the same order, so they agree.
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

@Typedef("snapmirror-initialize-iter-info")
public class SnapmirrorInitializeIterInfo implements Serializable {

    /**
     * Kept fixed at 1 so Java serialization does not compute an id from the class structure;
     * change it when a field change makes old serialized forms incompatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Long rather than Integer because the declared top value, 2^32-1 = 4294967295, is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    private Long errorCode;
    private String errorMessage;
    /**
     * BigInteger because the declared top value, 2^64-1, is larger than Long.MAX_VALUE (2^63-1). A
     * long would wrap such an id to a negative number.
     */
    private BigInteger jobid;
    private SnapmirrorInfo snapmirrorKey;
    private String status;

    /**
     * 
     * <b>optional</b>
     * <br>
     * code of the error resulting from the operation, if applicable
     */    
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setErrorCode(final Long errorCode) {
        // Stores the value without checking it. Neither the range annotation nor this line rejects
        // null, negative values or values above 2^32-1.
        this.errorCode = errorCode;
    }

    public Long getErrorCode() {
        return errorCode;
    }

    public SnapmirrorInitializeIterInfo withErrorCode(final Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * description of the error, if applicable
     */    
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SnapmirrorInitializeIterInfo withErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * ID of the job that was assigned to this operation, if applicable
     */    
    @Element("jobid")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setJobid(final BigInteger jobid) {
        this.jobid = jobid;
    }

    public BigInteger getJobid() {
        return jobid;
    }

    public SnapmirrorInitializeIterInfo withJobid(final BigInteger jobid) {
        this.jobid = jobid;
        return this;
    }

    /**
     * 
     * <b>required</b>
     * <br>
     * Identifying information for a specific
     * Snapmirror relationship
     */    
    @Element("snapmirror-key")
    @Type("snapmirror-info")
    public void setSnapmirrorKey(final SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
    }

    public SnapmirrorInfo getSnapmirrorKey() {
        return snapmirrorKey;
    }

    public SnapmirrorInitializeIterInfo withSnapmirrorKey(final SnapmirrorInfo snapmirrorKey) {
        this.snapmirrorKey = snapmirrorKey;
        return this;
    }

    /**
     * 
     * <b>required</b>
     * <br>
     * Status of the operation.
     */    
    @Element("status")
    @Type("string")
    @Internable
    public void setStatus(final String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public SnapmirrorInitializeIterInfo withStatus(final String status) {
        this.status = status;
        return this;
    }

    /**
     * Compares the fields one by one through EqualsBuilder. Two nulls count as equal, and one null
     * against a value counts as unequal. Whether the keys match depends on SnapmirrorInfo.equals.
     * The instanceof test returns false for null.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeIterInfo)) {
            return false;
        }
        final SnapmirrorInitializeIterInfo that = (SnapmirrorInitializeIterInfo)obj;
        return new EqualsBuilder()
        	.append(this.errorCode, that.errorCode)
        	.append(this.errorMessage, that.errorMessage)
        	.append(this.jobid, that.jobid)
        	.append(this.snapmirrorKey, that.snapmirrorKey)
        	.append(this.status, that.status).isEquals();
    }

    /**
     * Hashes the same five fields as equals, in the same order, so equal objects give equal
     * hashes. Every field can change, so changing one after the object is put in a hash set or
     * used as a map key makes later lookups miss it.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(this.errorCode)
        	.append(this.errorMessage)
        	.append(this.jobid)
        	.append(this.snapmirrorKey)
        	.append(this.status)
        	.toHashCode();
    }

}
