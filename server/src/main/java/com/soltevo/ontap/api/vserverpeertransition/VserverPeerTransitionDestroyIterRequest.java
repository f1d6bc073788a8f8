/*
 * Describes a bulk destroy of peer-transition records chosen by a query, together with paging and
 * failure-handling options. Callers set the query (required) and any optional controls through
 * setters or chained with* calls, and the generic parameter links the request to
 * VserverPeerTransitionDestroyIterResponse, which reports per-record outcomes and a next tag. A
 * tag field lets a later request carry on from where an earlier response left off. Equality and
 * hashing cover all seven fields.
 */
package com.soltevo.ontap.api.vserverpeertransition;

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

@Api("vserver-peer-transition-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("E_PEER_RELATIONSHIP_IN_USE")
public class VserverPeerTransitionDestroyIterRequest implements APIRequest<VserverPeerTransitionDestroyIterResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that unset (null) is kept distinct from an explicit false.
     */
    private Boolean continueOnFailure;

    /**
     * Long rather than Integer because the upper bound 2^32-1 (4294967295) overflows int; its
     * lower bound is 1, not 0, unlike the error-code field of the per-record info.
     */
    private Long maxFailureCount;

    /**
     * Capped at 100 by its annotation, the same ceiling that bounds num-failed and num-succeeded
     * in the response.
     */
    private Integer maxRecords;

    private VserverPeerTransitionInfo query;

    /**
     * This flag and returnSuccessList choose which per-record lists the caller asks to have filled
     * in the response.
     */
    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    /**
     * Opaque continuation value; a caller would copy a previous response's next-tag here to resume
     * the iteration.
     */
    private String tag;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public VserverPeerTransitionDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * The setter performs no range check, so 0 or a negative value is stored as given despite the
     * declared minimum of 1.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public VserverPeerTransitionDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * As with max-failure-count, nothing here enforces 1..100; a value of 0 or 101 is kept
     * unchanged.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public VserverPeerTransitionDestroyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("vserver-peer-transition-info")
    public void setQuery(VserverPeerTransitionInfo query) {
        this.query = query;
    }

    public VserverPeerTransitionInfo getQuery() {
        return query;
    }

    public VserverPeerTransitionDestroyIterRequest withQuery(VserverPeerTransitionInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public VserverPeerTransitionDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public VserverPeerTransitionDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public VserverPeerTransitionDestroyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Compares the nested query by its own equals, so two requests match only if their query
     * objects are equal as well as the six scalar fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if ((obj instanceof VserverPeerTransitionDestroyIterRequest) == false) {
            return false;
        }

        VserverPeerTransitionDestroyIterRequest rhs = ((VserverPeerTransitionDestroyIterRequest)obj);

        return new EqualsBuilder()
            .append(continueOnFailure, rhs.continueOnFailure)
            .append(maxFailureCount, rhs.maxFailureCount)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(returnFailureList, rhs.returnFailureList)
            .append(returnSuccessList, rhs.returnSuccessList)
            .append(tag, rhs.tag)
            .isEquals();
    }

    /**
     * Hashes the same seven fields in the same order as equals, so equal requests hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }
}
