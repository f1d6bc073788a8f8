/*
 * Request for the qos-policy-group-delete-iter call, which deletes the policy groups matched by a
 * query and reports on them in QosPolicyGroupDeleteIterResponse. The query field selects the
 * groups and is the only input without @Optional. maxRecords and tag page through the matches,
 * continueOnFailure and maxFailureCount govern how failures are handled, and the two return-list
 * flags ask for per-group entries in the reply. Fields are set by plain setters or by chained
 * with* methods that return this, and equals and hashCode use all seven fields.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosPolicyGroupDeleteIterRequest
        implements APIRequest<QosPolicyGroupDeleteIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean continueOnFailure;

    /**
     * A Long rather than an Integer because the declared upper bound 2^32-1, which is 4294967295,
     * is above Integer.MAX_VALUE, 2147483647.
     */
    private Long maxFailureCount;

    private Integer maxRecords;

    /**
     * Shares the QosPolicyGroupInfo type with the get-iter request's query and with the key held
     * in each QosPolicyGroupDeleteIterInfo result entry.
     */
    private QosPolicyGroupInfo query;

    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    /**
     * Links successive calls: its value comes from QosPolicyGroupDeleteIterResponse.getNextTag of
     * the previous call.
     */
    private String tag;

    /**
     * If "true" is specified, the operation continues even if there are failures.
     * @param continueOnFailure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * Returns null when unset, not false, so Boolean.TRUE.equals(...) tests it without risking an
     * unboxing NullPointerException.
     */
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public QosPolicyGroupDeleteIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * If "continue-on-failure" is specified, this parameter specifies the maximum number of failures that can occur before the operation stops.
     * @param maxFailureCount
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public QosPolicyGroupDeleteIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of records to return in this call. Range: 1 to 100.
     *
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public QosPolicyGroupDeleteIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Query selecting the policy groups to delete.
     *
     * @param query
     */
    @Input("query")
    @Type("qos-policy-group-info")
    public void setQuery(QosPolicyGroupInfo query) {
        this.query = query;
    }

    public QosPolicyGroupInfo getQuery() {
        return this.query;
    }

    /**
     * Stores the caller's QosPolicyGroupInfo reference, not a copy, so later changes to that
     * object show through in this request and in its equals and hashCode results.
     */
    public QosPolicyGroupDeleteIterRequest withQuery(QosPolicyGroupInfo query) {
        this.query = query;
        return this;
    }

    /**
     * If set to true, returns the list of all failures.
     *
     * @param returnFailureList
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public QosPolicyGroupDeleteIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * If set to true, returns the list of all successes.
     *
     * @param returnSuccessList
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public QosPolicyGroupDeleteIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Tag from a previous delete iteration. Set this to the next-tag obtained from the previous iteration.
     *
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public QosPolicyGroupDeleteIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QosPolicyGroupDeleteIterRequest)) {
            return false;
        }
        QosPolicyGroupDeleteIterRequest that = (QosPolicyGroupDeleteIterRequest) obj;
        // All seven fields take part, including the nested query through its own equals. Two
        // requests that differ only in tag are unequal, so a request for a later page never equals
        // the first one.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.continueOnFailure, that.continueOnFailure);
        eb.append(this.maxFailureCount, that.maxFailureCount);
        eb.append(this.maxRecords, that.maxRecords);
        eb.append(this.query, that.query);
        eb.append(this.returnFailureList, that.returnFailureList);
        eb.append(this.returnSuccessList, that.returnSuccessList);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields as equals; keep the two lists in step when adding a field.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.continueOnFailure);
        hcb.append(this.maxFailureCount);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.returnFailureList);
        hcb.append(this.returnSuccessList);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }
}
