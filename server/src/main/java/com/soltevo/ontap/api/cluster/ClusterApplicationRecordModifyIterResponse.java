/*
 * Carries the result of a bulk modify: counts of succeeded and failed records, optional lists of
 * per-record outcomes, and a next-tag string. Each list holds
 * `ClusterApplicationRecordModifyIterInfo` entries. Every output is optional, so any field may be
 * null. Lists can be set from an existing `List` (stored by reference) or from varargs (copied
 * into a new list), and `equals` and `hashCode` cover all five outputs.
 */
package com.soltevo.ontap.api.cluster;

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

@Api(value="cluster-application-record-modify-iter")
@Family(value={"ontap-cluster"
	,"ontap-vserver"
})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class ClusterApplicationRecordModifyIterResponse implements APIResponse<ClusterApplicationRecordModifyIterRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null when the output was absent, which is not the same as an empty list.
	private List<ClusterApplicationRecordModifyIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<ClusterApplicationRecordModifyIterInfo> successList;

    @Output(value="failure-list")
    @Type(value="cluster-application-record-modify-iter-info[]")
    @Optional
    public void setFailureList(List<ClusterApplicationRecordModifyIterInfo> failureList) {
        // Stores the caller's list itself, so later additions by the caller show up in this
        // response.
        this.failureList = failureList;
    }

    public List<ClusterApplicationRecordModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    public ClusterApplicationRecordModifyIterResponse withFailureList(List<ClusterApplicationRecordModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies into a new `ArrayList` because `Arrays.asList` is fixed-size and backed by the array.
    // The result is independent and can grow. For example, `withFailureList(a, b)` gives a
    // two-element list that can still be appended to, and calling it with no arguments gives an
    // empty list, not null.
    public ClusterApplicationRecordModifyIterResponse withFailureList(ClusterApplicationRecordModifyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    @Output(value="next-tag")
    @Type(value="string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public ClusterApplicationRecordModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The counts are `Long` because their declared maximum 2^32-1 exceeds `Integer`.
    @Output(value="num-failed")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public ClusterApplicationRecordModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Output(value="num-succeeded")
    @Type(value="integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    public ClusterApplicationRecordModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Output(value="success-list")
    @Type(value="cluster-application-record-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<ClusterApplicationRecordModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<ClusterApplicationRecordModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    public ClusterApplicationRecordModifyIterResponse withSuccessList(List<ClusterApplicationRecordModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Works the same way as the varargs `withFailureList`: it builds a fresh, growable copy of the
    // arguments.
    public ClusterApplicationRecordModifyIterResponse withSuccessList(ClusterApplicationRecordModifyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // `List` equality is element by element and in order, so two responses with the same outcomes
    // listed in a different order are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterApplicationRecordModifyIterResponse)){
            return false;
        }

        ClusterApplicationRecordModifyIterResponse rhs = (ClusterApplicationRecordModifyIterResponse) obj;
        return new EqualsBuilder()
            .append(this.failureList, rhs.failureList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numFailed, rhs.numFailed)
            .append(this.numSucceeded, rhs.numSucceeded)
            .append(this.successList, rhs.successList)
            .isEquals();
    }

    // Uses the same five fields and order as `equals`, so responses that compare equal also hash
    // equally.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }
}
