/*
 * Holds the inputs of one snapmirror-resync-iter call as a mutable bean that a caller fills in and
 * then passes on as an APIRequest typed to SnapmirrorResyncIterResponse. Each input has a setter,
 * a getter and a with-method that writes the same field and returns this, so calls can be chained
 * in any order. A field that is never set stays null. The annotations on each setter declare its
 * wire name, type, optionality and range, and equals and hashCode cover every field.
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
 * These call-level annotation values are the same as those on SnapmirrorResyncIterResponse, its
 * paired type.
 */
@Api("snapmirror-resync-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResyncIterRequest implements APIRequest<SnapmirrorResyncIterResponse> , Serializable {

    // An explicit version ID means Java serialization does not derive one from the class shape.
    // Instances written before a compatible edit, such as an added field, still deserialize, but
    // an incompatible edit such as retyping a field is not caught by this number.
    private static final long serialVersionUID = 1L;

    // Every input uses a wrapper type rather than a primitive, so null can mean "not set". A
    // Boolean getter can therefore return null, and unboxing that result into a boolean throws
    // NullPointerException.
    private Boolean continueOnFailure;
    private Boolean autoExpandEnabled;
    private Long maxFailureCount;
    private Integer maxRecords;
    private Long maxTransferRate;
    private Boolean preserve;
    private SnapmirrorInfo query;
    private Boolean quickResync;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String sourceSnapshot;
    private String tag;
    private String transferPriority;

    // The setter and the with-method below both write continueOnFailure, so whichever runs last
    // wins. The @Input, @Type and @Optional annotations sit only on the setter.
    @Input("continue-on-failure") @Type("boolean") @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() { return continueOnFailure; }

    public SnapmirrorResyncIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    @Input("is-auto-expand-enabled") @Type("boolean") @Optional
    public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
    }

    public Boolean isAutoExpandEnabled() { return autoExpandEnabled; }

    public SnapmirrorResyncIterRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
        return this;
    }

    // The setter stores the value as given, and the 1 to 4294967295 bound is only declared in
    // @Range. A value such as 0 or -5 is kept here unchanged, and any check happens wherever the
    // annotation is read.
    @Input("max-failure-count") @Type("integer") @Optional @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() { return maxFailureCount; }

    public SnapmirrorResyncIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() { return maxRecords; }

    public SnapmirrorResyncIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Unlike the two counts above, this range starts at 0, so 0 is a declared legal value here and
    // is distinct from null, which leaves the input unset.
    @Input("max-transfer-rate") @Type("integer") @Optional @Range(min="0", max="2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() { return maxTransferRate; }

    public SnapmirrorResyncIterRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("preserve") @Type("boolean") @Optional
    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }

    public Boolean isPreserve() { return preserve; }

    public SnapmirrorResyncIterRequest withPreserve(Boolean preserve) {
        this.preserve = preserve;
        return this;
    }

    // query is the only input without @Optional, which makes it the one required input. The
    // SnapmirrorInfo is stored by reference, not copied.
    @Input("query") @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }

    public SnapmirrorInfo getQuery() { return query; }

    public SnapmirrorResyncIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    @Input("quick-resync") @Type("boolean") @Optional
    public void setQuickResync(Boolean quickResync) {
        this.quickResync = quickResync;
    }

    public Boolean isQuickResync() { return quickResync; }

    public SnapmirrorResyncIterRequest withQuickResync(Boolean quickResync) {
        this.quickResync = quickResync;
        return this;
    }

    @Input("return-failure-list") @Type("boolean") @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() { return returnFailureList; }

    public SnapmirrorResyncIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list") @Type("boolean") @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() { return returnSuccessList; }

    public SnapmirrorResyncIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("source-snapshot") @Type("string") @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() { return sourceSnapshot; }

    public SnapmirrorResyncIterRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    @Input("tag") @Type("string") @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() { return tag; }

    public SnapmirrorResyncIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // The declared type is an enum on the wire, but the field is a plain String, so nothing in
    // this class limits it to that enum's values.
    @Input("transfer-priority") @Type("sm-transfer-priority-enum") @Optional @Internable
    public void setTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority() { return transferPriority; }

    public SnapmirrorResyncIterRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }


    // Two requests are equal when all thirteen fields match. EqualsBuilder compares each pair with
    // equals and treats two nulls as equal, so two freshly constructed requests are equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        // Uses instanceof rather than comparing classes, so an instance of a subclass can compare
        // equal to a plain request holding the same field values.
        if(!(obj instanceof SnapmirrorResyncIterRequest)) return false;
        SnapmirrorResyncIterRequest that = (SnapmirrorResyncIterRequest) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.continueOnFailure, that.continueOnFailure);
        builder.append(this.autoExpandEnabled, that.autoExpandEnabled);
        builder.append(this.maxFailureCount, that.maxFailureCount);
        builder.append(this.maxRecords, that.maxRecords);
        builder.append(this.maxTransferRate, that.maxTransferRate);
        builder.append(this.preserve, that.preserve);
        builder.append(this.query, that.query);
        builder.append(this.quickResync, that.quickResync);
        builder.append(this.returnFailureList, that.returnFailureList);
        builder.append(this.returnSuccessList, that.returnSuccessList);
        builder.append(this.sourceSnapshot, that.sourceSnapshot);
        builder.append(this.tag, that.tag);
        builder.append(this.transferPriority, that.transferPriority);
        return builder.isEquals();
    }

    // Appends the same thirteen fields as equals, so equal requests get equal hash codes. A field
    // added to equals must also be added here.
    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder starts from 17 and multiplies by 37 before adding each
        // field. Field order therefore changes the hash even though it does not change equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(continueOnFailure);
        builder.append(autoExpandEnabled);
        builder.append(maxFailureCount);
        builder.append(maxRecords);
        builder.append(maxTransferRate);
        builder.append(preserve);
        builder.append(query);
        builder.append(quickResync);
        builder.append(returnFailureList);
        builder.append(returnSuccessList);
        builder.append(sourceSnapshot);
        builder.append(tag);
        builder.append(transferPriority);
        return builder.toHashCode();
    }

}
