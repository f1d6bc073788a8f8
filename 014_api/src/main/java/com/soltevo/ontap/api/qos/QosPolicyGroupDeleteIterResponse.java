/*
 * Reply to qos-policy-group-delete-iter. It carries the counts of succeeded and failed deletions,
 * optional per-group lists of QosPolicyGroupDeleteIterInfo entries, and a next-tag for continuing
 * the iteration. Every output is marked @Optional, so any field may stay null after the response
 * is filled. Each list has two chained setters: one stores the given List, and the other copies
 * varargs into a new ArrayList. equals and hashCode cover all five fields.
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

@Api("qos-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosPolicyGroupDeleteIterResponse
        implements APIResponse<QosPolicyGroupDeleteIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null here means no list was set, which is distinct from an empty list.
     */
    private List<QosPolicyGroupDeleteIterInfo> failureList;

    /**
     * Pass this value to QosPolicyGroupDeleteIterRequest.setTag or withTag for the next call.
     */
    private String nextTag;

    /**
     * The declared range 0 to 100 matches the upper bound of max-records on the request.
     */
    private Integer numFailed;

    private Integer numSucceeded;

    private List<QosPolicyGroupDeleteIterInfo> successList;

    /**
     * List of failures.
     *
     * @param failureList
     */
    @Output("failure-list")
    @Type("qos-policy-group-delete-iter-info[]")
    @Optional
    public void setFailureList(List<QosPolicyGroupDeleteIterInfo> failureList) {
        // Keeps the caller's list itself, so the caller and this response share one mutable list.
        this.failureList = failureList;
    }

    public List<QosPolicyGroupDeleteIterInfo> getFailureList() {
        return this.failureList;
    }

    public QosPolicyGroupDeleteIterResponse withFailureList(List<QosPolicyGroupDeleteIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    public QosPolicyGroupDeleteIterResponse withFailureList(QosPolicyGroupDeleteIterInfo... failureList) {
        // Arrays.asList alone gives a fixed-size view over the array; copying into a new ArrayList
        // lets entries be added or removed later and detaches the list from the array. Calling
        // with no arguments yields an empty list, not null, while an explicit null array makes
        // Arrays.asList throw NullPointerException.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * Tag identifying the next instance to process.
     *
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public QosPolicyGroupDeleteIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of failures.
     *
     * @param numFailed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
    }

    public Integer getNumFailed() {
        return this.numFailed;
    }

    public QosPolicyGroupDeleteIterResponse withNumFailed(Integer numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of successful operations.
     *
     * @param numSucceeded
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

    public QosPolicyGroupDeleteIterResponse withNumSucceeded(Integer numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * List of successful operations.
     *
     * @param successList
     */
    @Output("success-list")
    @Type("qos-policy-group-delete-iter-info[]")
    @Optional
    public void setSuccessList(List<QosPolicyGroupDeleteIterInfo> successList) {
        this.successList = successList;
    }

    public List<QosPolicyGroupDeleteIterInfo> getSuccessList() {
        return this.successList;
    }

    public QosPolicyGroupDeleteIterResponse withSuccessList(List<QosPolicyGroupDeleteIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    public QosPolicyGroupDeleteIterResponse withSuccessList(QosPolicyGroupDeleteIterInfo... successList) {
        // Copies exactly as the varargs withFailureList does, with the same empty and null
        // outcomes.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupDeleteIterResponse)) {
            return false;
        }
        QosPolicyGroupDeleteIterResponse that = (QosPolicyGroupDeleteIterResponse) obj;
        EqualsBuilder eb = new EqualsBuilder();
        // Lists compare through List.equals, so order matters: the same entries in a different
        // order make two responses unequal.
        eb.append(this.failureList, that.failureList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numFailed, that.numFailed);
        eb.append(this.numSucceeded, that.numSucceeded);
        eb.append(this.successList, that.successList);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.failureList);
        hcb.append(this.nextTag);
        hcb.append(this.numFailed);
        hcb.append(this.numSucceeded);
        hcb.append(this.successList);
        return hcb.toHashCode();
    }
}
