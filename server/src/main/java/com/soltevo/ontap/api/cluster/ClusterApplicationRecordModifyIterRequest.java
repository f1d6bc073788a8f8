/*
 * Builds a bulk modify request: `query` selects records by example and `attributes` carries the
 * record fields to write, both as `ClusterApplicationRecordInfo`. The flags control whether work
 * goes on after a failure, how many failures are allowed, and whether per-record success and
 * failure lists are returned. `maxRecords` and `tag` are further inputs. The generic bound ties it
 * to `ClusterApplicationRecordModifyIterResponse` as its reply type. Nothing is validated here:
 * values are only stored and compared.
 */
package com.soltevo.ontap.api.cluster;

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

/**
 * Request and response both carry the same api name, families, status and error list, so any
 * change here must also be made in the response class.
 */
@Api(value="cluster-application-record-modify-iter")
@Family(value={"ontap-cluster"
	,"ontap-vserver"
})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value="EINTERNALERROR")
public class ClusterApplicationRecordModifyIterRequest implements APIRequest<ClusterApplicationRecordModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// `attributes` and `query` are the only two inputs not marked `@Optional`.
	private ClusterApplicationRecordInfo attributes;
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private ClusterApplicationRecordInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    // The object passed in is kept by reference, so changing it later through its own `with`
    // methods also changes this request.
    @Input(value="attributes")
    @Type(value="cluster-application-record-info")
    public void setAttributes(ClusterApplicationRecordInfo attributes) {
        this.attributes = attributes;
    }

    public ClusterApplicationRecordInfo getAttributes() {
        return this.attributes;
    }

    public ClusterApplicationRecordModifyIterRequest withAttributes(ClusterApplicationRecordInfo attributes) {
        this.attributes = attributes;
        return this;
    }

    @Input(value="continue-on-failure")
    @Type(value="boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Returns a boxed `Boolean` that is null when never set, so unboxing it straight into a
    // `boolean` throws `NullPointerException`; the other `is` getters here behave the same way.
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public ClusterApplicationRecordModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // Declared range starts at 1, so a zero limit is outside the declared range; the setter does
    // not check it.
    @Input(value="max-failure-count")
    @Type(value="integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    public ClusterApplicationRecordModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input(value="max-records")
    @Type(value="integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public ClusterApplicationRecordModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input(value="query")
    @Type(value="cluster-application-record-info")
    public void setQuery(ClusterApplicationRecordInfo query) {
        this.query = query;
    }

    public ClusterApplicationRecordInfo getQuery() {
        return this.query;
    }

    // Setting the same `ClusterApplicationRecordInfo` instance as both query and attributes makes
    // them one object, so a later change to either changes both.
    public ClusterApplicationRecordModifyIterRequest withQuery(ClusterApplicationRecordInfo query) {
        this.query = query;
        return this;
    }

    @Input(value="return-failure-list")
    @Type(value="boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public ClusterApplicationRecordModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input(value="return-success-list")
    @Type(value="boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public ClusterApplicationRecordModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input(value="tag")
    @Type(value="string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public ClusterApplicationRecordModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares all eight inputs, with the nested `query` and `attributes` compared field by field
    // through their own `equals`. Two requests built with the same values are therefore equal even
    // when they use separate record instances.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterApplicationRecordModifyIterRequest)){
            return false;
        }

        ClusterApplicationRecordModifyIterRequest rhs = (ClusterApplicationRecordModifyIterRequest) obj;
        return new EqualsBuilder()
            .append(this.attributes, rhs.attributes)
            .append(this.continueOnFailure, rhs.continueOnFailure)
            .append(this.maxFailureCount, rhs.maxFailureCount)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.returnFailureList, rhs.returnFailureList)
            .append(this.returnSuccessList, rhs.returnSuccessList)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Hashes the same eight fields in the same order as `equals`.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributes)
            .append(this.continueOnFailure)
            .append(this.maxFailureCount)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.returnFailureList)
            .append(this.returnSuccessList)
            .append(this.tag)
            .toHashCode();
    }
}
