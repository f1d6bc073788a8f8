/*
 * Carries the result of an options-modify-iter call: a list of succeeded entries, a list of failed
 * entries, a count for each and an optional next-tag string. The generic APIResponse type ties it
 * to OptionsModifyIterRequest as its request. Every field is optional and starts null. Each has a
 * setter, a getter and a with-method that returns this, and both lists also accept varargs, which
 * are copied into a new ArrayList. equals and hashCode cover all five fields in one order.
 */
package com.soltevo.ontap.api.options;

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

/**
 * Response of the "options-modify-iter" API.
 */
@Api("options-modify-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class OptionsModifyIterResponse
    implements APIResponse<OptionsModifyIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The two lists hold OptionsModifyIterInfo entries and are stored by reference when passed as
    // a List, so a caller that keeps and edits its list changes this response too.
    private List<OptionsModifyIterInfo> failureList;
    private String nextTag;
    // numFailed and numSucceeded are separate from the lists: nothing here sets them from list
    // sizes, so a response with three entries in failureList may still report numFailed as null or
    // as any other value a caller set.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<OptionsModifyIterInfo> successList;

    /**
     * <p>
     * <b>Tag</b>: failure-list
     * </p>
     * 
     */
    @Output("failure-list")
    @Type("options-modify-iter-info[]")
    @Optional
    public void setFailureList(List<OptionsModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<OptionsModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * <p>
     * <b>Tag</b>: failure-list
     * </p>
     * 
     */
    public OptionsModifyIterResponse withFailureList(List<OptionsModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: failure-list
     * </p>
     * 
     */
    public OptionsModifyIterResponse withFailureList(OptionsModifyIterInfo... failureList) {
        // Wraps the array in a new ArrayList, so failureList stays resizable and independent of
        // the array; withFailureList() with no arguments yields an empty list, not null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: next-tag
     * </p>
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as received with no parsing; null means the next-tag element was absent.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * <p>
     * <b>Tag</b>: next-tag
     * </p>
     * 
     */
    public OptionsModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: num-failed
     * </p>
     * 
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        // The annotated range is 0 to 100 for both counts, but the setter stores any Integer,
        // including null or a negative number.
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return this.numFailed;
    }

    /**
     * <p>
     * <b>Tag</b>: num-failed
     * </p>
     * 
     */
    public OptionsModifyIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: num-succeeded
     * </p>
     * 
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    /**
     * <p>
     * <b>Tag</b>: num-succeeded
     * </p>
     * 
     */
    public OptionsModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: success-list
     * </p>
     * 
     */
    @Output("success-list")
    @Type("options-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<OptionsModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<OptionsModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    /**
     * <p>
     * <b>Tag</b>: success-list
     * </p>
     * 
     */
    public OptionsModifyIterResponse withSuccessList(List<OptionsModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * <p>
     * <b>Tag</b>: success-list
     * </p>
     * 
     */
    public OptionsModifyIterResponse withSuccessList(OptionsModifyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof OptionsModifyIterResponse)) {
            return false;
        }
        final OptionsModifyIterResponse that = (OptionsModifyIterResponse) obj;
        // Lists are compared by List.equals, element by element and in order. The same entries in
        // a different order make two responses unequal, and so does an empty list set against
        // null.
        return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields in the same order as equals, so equal responses hash alike.
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed)
            .append(this.numSucceeded).append(this.successList).toHashCode();
    }
}
