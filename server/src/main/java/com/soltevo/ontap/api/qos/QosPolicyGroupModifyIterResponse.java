/*
 * Response to the qos-policy-group-modify-iter call, declared as answering
 * QosPolicyGroupModifyIterRequest. It holds a success list and a failure list of
 * QosPolicyGroupModifyIterInfo entries, their two counts and a string tag, all marked optional.
 * Each list has two with-methods: one stores the given List, and the other copies varargs into a
 * new ArrayList. Equality and hashing cover all five fields.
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

@Api("qos-policy-group-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {
    "EINTERNALERROR"
})
public class QosPolicyGroupModifyIterResponse implements APIResponse<QosPolicyGroupModifyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // The setter and the List with-method store the list as given, so the caller and this response
    // share one list. Nothing here ties its size to numFailed.
    private List<QosPolicyGroupModifyIterInfo> failureList;
    private String nextTag;
    // Both counts have a declared range of 0 to 100. They are separate fields, not computed from
    // the lists, so each must be set on its own.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<QosPolicyGroupModifyIterInfo> successList;

    @Output("failure-list")
    @Type("qos-policy-group-modify-iter-info[]")
    @Optional
    public void setFailureList(List<QosPolicyGroupModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<QosPolicyGroupModifyIterInfo> getFailureList() {
        return failureList;
    }

    public QosPolicyGroupModifyIterResponse withFailureList(List<QosPolicyGroupModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    public QosPolicyGroupModifyIterResponse withFailureList(QosPolicyGroupModifyIterInfo... failureList) {
        // Arrays.asList wraps the array and ArrayList copies it, giving a resizable list detached
        // from the array. Calling with no arguments gives an empty list rather than null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public QosPolicyGroupModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return numFailed;
    }

    public QosPolicyGroupModifyIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Integer getNumSucceeded() {
        return numSucceeded;
    }

    public QosPolicyGroupModifyIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output("success-list")
    @Type("qos-policy-group-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<QosPolicyGroupModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<QosPolicyGroupModifyIterInfo> getSuccessList() {
        return successList;
    }

    public QosPolicyGroupModifyIterResponse withSuccessList(List<QosPolicyGroupModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public QosPolicyGroupModifyIterResponse withSuccessList(QosPolicyGroupModifyIterInfo... successList) {
        // Same copy as the failure-list form; for example, withSuccessList(a, b) gives a new
        // two-element ArrayList.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupModifyIterResponse)) {
            return false;
        }
        QosPolicyGroupModifyIterResponse that = (QosPolicyGroupModifyIterResponse) obj;
        // Lists compare by List.equals, element by element in order, and each element is compared
        // through QosPolicyGroupModifyIterInfo.equals.
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, in the same order, so equal responses give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }

}
