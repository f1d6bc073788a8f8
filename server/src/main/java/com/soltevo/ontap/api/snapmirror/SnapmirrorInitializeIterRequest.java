/*
 * Describes one snapmirror-initialize-iter call. It holds a required query that selects
 * relationships, plus optional controls for failure handling, record limits, the resume tag,
 * transfer rate, priority, the source snapshot and which result lists to return. It implements
 * APIRequest parameterised with SnapmirrorInitializeIterResponse, tying each request to the
 * response type that answers it. Each field has an @Input-annotated setter, a getter and a
 * chaining with-method. Nothing here validates or defaults values, so an unset field stays null.
 * equals and hashCode cover all eleven fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the &apos;snapmirror-initialize-iter&apos; API, which initializes the snapmirror relationships selected by a query.
 */
@Api("snapmirror-initialize-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorInitializeIterRequest implements APIRequest<SnapmirrorInitializeIterResponse>, Serializable {
    private static final long serialVersionUID = 1;

    // Boolean fields are boxed, so each has three states: true, false, and null for not set. The
    // isX accessors return that boxed value, and unboxing a null result into a boolean throws
    // NullPointerException.
    private Boolean continueOnFailure;
    private Boolean autoExpandEnabled;
    // The declared range starts at 1 here and for max-records, so 0 is outside it for both.
    // max-transfer-rate, by contrast, allows 0.
    private Long maxFailureCount;
    private Integer maxRecords;
    private Long maxTransferRate;
    // The only input without @Optional, so it is the required one. It is typed as snapmirror-info,
    // the same type each result uses for its snapmirrorKey.
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String sourceSnapshot;
    // Going by the element comments, tag pairs with the response's nextTag. Copying nextTag from
    // one response into tag on the next request continues past the last processed relationship.
    private String tag;
    // Typed as sm-transfer-priority-enum but held as a String, so any text is accepted here
    // without checking it against the enum.
    private String transferPriority;

    /**
     * If this flag is set, the system will attempt to continue when it encounters previous relationship failures.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    // Chaining example: new
    // SnapmirrorInitializeIterRequest().withQuery(q).withMaxRecords(20).withReturnFailureList(true)
    // fills and returns one object.
    public SnapmirrorInitializeIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * If this flag is set, the initialize operation is marked autoexpand-enabled.
     */
    @Input("is-auto-expand-enabled")
    @Type("boolean")
    @Optional
    public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
    }
    public Boolean isAutoExpandEnabled() {
        return this.autoExpandEnabled;
    }
    public SnapmirrorInitializeIterRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
        return this;
    }

    /**
     * The number of recent consecutive failures that will cause snapmirror to stop trying to continue on failure.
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
    public SnapmirrorInitializeIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * Maximum number of relationships to be processed.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    public SnapmirrorInitializeIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Maximum transfer rate for each baseline transfer.
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }
    public Long getMaxTransferRate() {
        return this.maxTransferRate;
    }
    public SnapmirrorInitializeIterRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    /**
     * Query to select zero or more snapmirror relationships.
     */
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        // Stores the reference, not a copy. Later changes to the passed SnapmirrorInfo also change
        // this request's query and its hashCode.
        this.query = query;
    }
    public SnapmirrorInfo getQuery() {
        return this.query;
    }
    public SnapmirrorInitializeIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Whether to return the list of relationships on which the operation failed.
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
    public SnapmirrorInitializeIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Whether to return the list of relationships on which the operation succeeded.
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
    public SnapmirrorInitializeIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * The name of the snapshot to use for initialize operation.
     */
    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }
    public String getSourceSnapshot() {
        return this.sourceSnapshot;
    }
    public SnapmirrorInitializeIterRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    /**
     * Tag marking the relationship after which processing continues.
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
    public SnapmirrorInitializeIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The transfer priority for the snapmirror relationship.
     */
    @Input("transfer-priority")
    @Type("sm-transfer-priority-enum")
    @Optional
    @Internable
    public void setTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
    }
    public String getTransferPriority() {
        return this.transferPriority;
    }
    public SnapmirrorInitializeIterRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof SnapmirrorInitializeIterRequest)) { return false; }

        SnapmirrorInitializeIterRequest that = (SnapmirrorInitializeIterRequest) obj;
        // query is compared through SnapmirrorInfo's own equals. Every other field is a boxed
        // value or a String compared by value, with two nulls counted as equal.
        return new EqualsBuilder()
                    .append(this.continueOnFailure, that.continueOnFailure)
                    .append(this.autoExpandEnabled, that.autoExpandEnabled)
                    .append(this.maxFailureCount, that.maxFailureCount)
                    .append(this.maxRecords, that.maxRecords)
                    .append(this.maxTransferRate, that.maxTransferRate)
                    .append(this.query, that.query)
                    .append(this.returnFailureList, that.returnFailureList)
                    .append(this.returnSuccessList, that.returnSuccessList)
                    .append(this.sourceSnapshot, that.sourceSnapshot)
                    .append(this.tag, that.tag)
                    .append(this.transferPriority, that.transferPriority)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same eleven fields in the same order as equals. Reordering them would keep
        // the contract but change every hash value produced.
        return new HashCodeBuilder()
                    .append(this.continueOnFailure)
                    .append(this.autoExpandEnabled)
                    .append(this.maxFailureCount)
                    .append(this.maxRecords)
                    .append(this.maxTransferRate)
                    .append(this.query)
                    .append(this.returnFailureList)
                    .append(this.returnSuccessList)
                    .append(this.sourceSnapshot)
                    .append(this.tag)
                    .append(this.transferPriority)
                    .toHashCode();
    }
}
