/*
 * Holds the result of the autosupport-invoke-diagnostic-iter call as a mutable, serializable bean
 * made of two lists of AutosupportInvokeDiagnosticIterInfo entries, two counters and a string tag.
 * Each property has a plain setter, a getter, and one or two with-methods. The setter carries the
 * element name, declared type and range as annotations. The with-methods assign the same field and
 * return this, so calls chain. The APIResponse type parameter binds the class to
 * AutosupportInvokeDiagnosticIterRequest. equals and hashCode read the same five fields in the
 * same order, so responses built from equal values compare equal and hash alike.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// name="autosupport-invoke-diagnostic-iter"
// namespace="ontap-cluster"
// stability="Public"
@Api("autosupport-invoke-diagnostic-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED",
        "E_ASUP_TRIGGER_DISABLED",
        "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeDiagnosticIterResponse
        implements APIResponse<AutosupportInvokeDiagnosticIterRequest>, Serializable {


    // The List overload stores the caller's list itself, not a copy. Later changes to that list
    // therefore show through getFailureList and alter equals and hashCode. A null argument simply
    // clears the property.
    @Output("failure-list") @Type("autosupport-invoke-diagnostic-iter-info[]") @Optional public void setFailureList(List<AutosupportInvokeDiagnosticIterInfo> failureList) { this.failureList = failureList; }
    public List<AutosupportInvokeDiagnosticIterInfo> getFailureList() {
       return this.failureList;
    }

    /**
     * 
     * Set the failureList property:
     * -element type: autosupport-invoke-diagnostic-iter-info
     * 
     * 
     * @param failureList
     * 					The new failureList property value
     */
    public AutosupportInvokeDiagnosticIterResponse withFailureList(List<AutosupportInvokeDiagnosticIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }


    /**
     * 
     * Set the failureList property:
     * -element type: autosupport-invoke-diagnostic-iter-info
     * 
     * 
     * @param failureList
     * 					The new failureList property value
     */
    public AutosupportInvokeDiagnosticIterResponse withFailureList(AutosupportInvokeDiagnosticIterInfo...failureList) {
        // The varargs array is copied into a new ArrayList, so later writes to the array do not
        // reach the field, and the stored list can still grow. Calling with no arguments stores an
        // empty list. An explicit null array makes Arrays.asList throw NullPointerException.
        this.failureList = new ArrayList<AutosupportInvokeDiagnosticIterInfo>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag") @Type("string") @Optional public void setNextTag(String nextTag) { this.nextTag = nextTag; }
    public String getNextTag() {
       return this.nextTag;
    }

    /**
     * 
     * Set the nextTag property:
     * 
     * 
     * @param nextTag
     * 					The new nextTag property value
     */
    public AutosupportInvokeDiagnosticIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Long rather than Integer because the declared upper bound 2^32-1 = 4294967295 is above
    // Integer.MAX_VALUE 2147483647. The setter itself performs no check and stores any Long,
    // negatives included.
    @Output("num-failed") @Type("integer") @Optional @Range(min="0", max="2^32-1") public void setNumFailed(Long numFailed) { this.numFailed = numFailed; }
    public Long getNumFailed() {
       return this.numFailed;
    }

    /**
     * 
     * Set the numFailed property:
     * 
     * 
     * @param numFailed
     * 					The new numFailed property value
     */
    public AutosupportInvokeDiagnosticIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    // Set independently of successList. Nothing in this class keeps numSucceeded equal to the
    // list's size, so callers that want them to agree have to set both.
    @Output("num-succeeded") @Type("integer") @Optional @Range(min="0", max="2^32-1") public void setNumSucceeded(Long numSucceeded) { this.numSucceeded = numSucceeded; }
    public Long getNumSucceeded() {
       return this.numSucceeded;
    }

    /**
     * 
     * Set the numSucceeded property:
     * 
     * 
     * @param numSucceeded
     * 					The new numSucceeded property value
     */
    public AutosupportInvokeDiagnosticIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list") @Type("autosupport-invoke-diagnostic-iter-info[]") @Optional public void setSuccessList(List<AutosupportInvokeDiagnosticIterInfo> successList) { this.successList = successList; }
    public List<AutosupportInvokeDiagnosticIterInfo> getSuccessList() {
       return this.successList;
    }

    /**
     * 
     * Set the successList property:
     * -element type: autosupport-invoke-diagnostic-iter-info
     * 
     * 
     * @param successList
     * 					The new successList property value
     */
    public AutosupportInvokeDiagnosticIterResponse withSuccessList(List<AutosupportInvokeDiagnosticIterInfo> successList) {
        this.successList = successList;
        return this;
    }


    /**
     * 
     * Set the successList property:
     * -element type: autosupport-invoke-diagnostic-iter-info
     * 
     * 
     * @param successList
     * 					The new successList property value
     */
    public AutosupportInvokeDiagnosticIterResponse withSuccessList(AutosupportInvokeDiagnosticIterInfo...successList) {
        this.successList = new ArrayList<AutosupportInvokeDiagnosticIterInfo>(Arrays.asList(successList));
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportInvokeDiagnosticIterResponse)) return false;
        AutosupportInvokeDiagnosticIterResponse rhs = ((AutosupportInvokeDiagnosticIterResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // EqualsBuilder treats two nulls as equal and otherwise calls equals, so the lists compare
        // element by element in order: [a, b] and [b, a] differ.
        equalsBuilder.append(this.failureList, rhs.failureList);
        equalsBuilder.append(this.nextTag, rhs.nextTag);
        equalsBuilder.append(this.numFailed, rhs.numFailed);
        equalsBuilder.append(this.numSucceeded, rhs.numSucceeded);
        equalsBuilder.append(this.successList, rhs.successList);
        return equalsBuilder.isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, so equal responses hash alike. A
        // response used as a hash key must not be changed through its setters while it is stored.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.failureList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numFailed);
        hashCodeBuilder.append(this.numSucceeded);
        hashCodeBuilder.append(this.successList);
        return hashCodeBuilder.toHashCode();
    }

    private java.util.List<AutosupportInvokeDiagnosticIterInfo> failureList;

    private java.lang.String nextTag;

    private java.lang.Long numFailed;

    private java.lang.Long numSucceeded;

    private java.util.List<AutosupportInvokeDiagnosticIterInfo> successList;

    // Fixed at 1, so streams written before fields were added or removed still deserialize. Object
    // fields absent from such a stream read back as null.
    private static final long serialVersionUID = 1L;

}
