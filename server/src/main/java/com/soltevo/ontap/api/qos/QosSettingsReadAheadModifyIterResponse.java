/*
 * Holds the outputs of one qos-settings-read-ahead-modify-iter call as a mutable bean, and
 * APIResponse ties it back to QosSettingsReadAheadModifyIterRequest. Its fields follow the same
 * pattern of annotated setter, getter and chaining with-method, here marked as output elements.
 * The two list fields also get varargs with-methods that build a fresh list. Equality and hashing
 * cover all five fields.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-settings-read-ahead-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadModifyIterResponse implements APIResponse<QosSettingsReadAheadModifyIterRequest>,Serializable {

    /**
     * Both lists are null when never set, which differs from an empty list; the List setters keep
     * the caller's reference, so later changes to that list show through the getter.
     */
    private List<QosSettingsReadAheadModifyIterInfo> failureList;
    private String nextTag;
    /**
     * Boxed counts stay null when unset; the declared 0 to 100 range matches the request's
     * maxRecords cap of 100, but nothing in this class checks it.
     */
    private Integer numFailed;
    private Integer numSucceeded;
    private List<QosSettingsReadAheadModifyIterInfo> successList;

    /**
     * Fixed at 1L like the request's; a populated list also needs serializable elements, or
     * writing the response throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Failed list objects
     *
     * <br>
     */
    @Output("failure-list")
    @Type("qos-settings-read-ahead-modify-iter-info[]")
    @Optional
    public void setFailureList(List<QosSettingsReadAheadModifyIterInfo> failureList) {
        this.failureList = failureList;
    }
    public List<QosSettingsReadAheadModifyIterInfo> getFailureList() {
        return failureList;
    }

    public QosSettingsReadAheadModifyIterResponse withFailureList(List<QosSettingsReadAheadModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    public QosSettingsReadAheadModifyIterResponse withFailureList(QosSettingsReadAheadModifyIterInfo... failureList) {
        // Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by
        // the array, so the copy can grow and is detached from the caller's array; called with no
        // arguments it yields an empty list, not null.
        this.failureList = new ArrayList<QosSettingsReadAheadModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Tag for the next qos-settings-read-ahead-modify-iter call.
     *
     * <br>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }

    public QosSettingsReadAheadModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * Number of objects that failed.
     *
     * <br>
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(
        min = "0",
        max = "100"
    )
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }
    public Integer getNumFailed() {
        return numFailed;
    }

    public QosSettingsReadAheadModifyIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    /**
     * Number of objects that succeeded.
     *
     * <br>
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(
        min = "0",
        max = "100"
    )
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }
    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public QosSettingsReadAheadModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    /**
     * Succeeded list objects
     *
     * <br>
     */
    @Output("success-list")
    @Type("qos-settings-read-ahead-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<QosSettingsReadAheadModifyIterInfo> successList) {
        this.successList = successList;
    }
    public List<QosSettingsReadAheadModifyIterInfo> getSuccessList() {
        return successList;
    }

    public QosSettingsReadAheadModifyIterResponse withSuccessList(List<QosSettingsReadAheadModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public QosSettingsReadAheadModifyIterResponse withSuccessList(QosSettingsReadAheadModifyIterInfo... successList) {
        // Same copy as withFailureList, so withSuccessList(a, b) yields a two-element ArrayList
        // holding a then b.
        this.successList = new ArrayList<QosSettingsReadAheadModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosSettingsReadAheadModifyIterResponse))
            return false;

        QosSettingsReadAheadModifyIterResponse rhs = ((QosSettingsReadAheadModifyIterResponse) obj);
        // Lists compare with List.equals, which is order-sensitive, so the same items in a
        // different order make two responses unequal, and an empty list does not equal null.
        return new EqualsBuilder()
                .append(this.failureList, rhs.failureList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numFailed, rhs.numFailed)
                .append(this.numSucceeded, rhs.numSucceeded)
                .append(this.successList, rhs.successList).isEquals();
    }

    @Override
    public int hashCode() {
          // Appends fields in the same order as equals; the hash changes whenever any field, or
          // the contents of a held list, changes.
          return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList).toHashCode();
    }
}
