/*
 * Models the input of the snapmirror-abort-iter call as a mutable bean with nine nullable inputs.
 * Each input is one private field written by a void setter or a chaining with-method and read by a
 * getter. The annotations on each setter give the wire name, wire type, optionality and allowed
 * range, and the setters themselves store values without checking them. The generic parameter ties
 * the request to SnapmirrorAbortIterResponse. equals and hashCode both cover all nine fields, so
 * two requests built with the same values compare and hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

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
 * The api name, families, status and error list here match those on SnapmirrorAbortIterResponse,
 * so the two classes describe one call from both sides.
 */
@Api("snapmirror-abort-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorAbortIterRequest implements APIRequest<SnapmirrorAbortIterResponse>,Serializable {
    // Deserialization succeeds only when the reader's serialVersionUID matches the one that was
    // written, so changing this value makes earlier serialized requests unreadable.
    private static final long serialVersionUID = 1L;

    // Every input is a wrapper type, so null can stand for an input left unset, which a primitive
    // field could not express.
    private Boolean checkOnly;
    private Boolean clearCheckpoint;
    private Boolean continueOnFailure;
    // Long rather than Integer because the declared maximum 2^32-1 is 4294967295, which is above
    // Integer.MAX_VALUE of 2147483647.
    private Long maxFailureCount;
    private Integer maxRecords;
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    @Input("check-only")
    @Type("boolean")
    @Optional
    public void setCheckOnly (Boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    // Returns the wrapper, so callers must handle null before unboxing; unboxing an unset value
    // into a boolean throws NullPointerException.
    public Boolean isCheckOnly() {
        return checkOnly;
    }

    // Makes the same assignment as the setter but returns this, which allows chains such as new
    // SnapmirrorAbortIterRequest().withQuery(q).withMaxRecords(50).
    public SnapmirrorAbortIterRequest withCheckOnly(Boolean checkOnly) {
        this.checkOnly = checkOnly;
        return this;
    }

    @Input("clear-checkpoint")
    @Type("boolean")
    @Optional
    public void setClearCheckpoint (Boolean clearCheckpoint) {
        this.clearCheckpoint = clearCheckpoint;
    }

    public Boolean isClearCheckpoint() {
        return clearCheckpoint;
    }

    public SnapmirrorAbortIterRequest withClearCheckpoint(Boolean clearCheckpoint) {
        this.clearCheckpoint = clearCheckpoint;
        return this;
    }

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure (Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    public SnapmirrorAbortIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1",max="2^32-1")
    public void setMaxFailureCount (Long maxFailureCount) {
        // The @Range of 1 to 2^32-1 is metadata only; this assignment stores 0, negatives or null
        // unchanged.
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SnapmirrorAbortIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords (Integer maxRecords) {
        // The response declares the same upper bound of 100 for its num-failed and num-succeeded
        // counts, and this assignment does not enforce the 1 to 100 range.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SnapmirrorAbortIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // query lacks @Optional, unlike every other input of this request.
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery (SnapmirrorInfo query) {
        // The SnapmirrorInfo reference is stored as given, so later changes to that object also
        // change this request and its equals and hashCode results.
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return query;
    }

    public SnapmirrorAbortIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList (Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SnapmirrorAbortIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList (Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SnapmirrorAbortIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag (String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SnapmirrorAbortIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // obj == this short-cuts identical references; the instanceof test also rejects null and any
    // other type, while it accepts subclass instances.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorAbortIterRequest))
            return false;
        SnapmirrorAbortIterRequest rhs = (SnapmirrorAbortIterRequest) obj;
        // Each append compares one field pair with equals, treating two nulls as equal and null
        // against a value as unequal; query is compared through SnapmirrorInfo's own equals.
        return new EqualsBuilder()
                .append(this.checkOnly, rhs.checkOnly)
                .append(this.clearCheckpoint, rhs.clearCheckpoint)
                .append(this.continueOnFailure, rhs.continueOnFailure)
                .append(this.maxFailureCount, rhs.maxFailureCount)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.returnFailureList, rhs.returnFailureList)
                .append(this.returnSuccessList, rhs.returnSuccessList)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, so equal requests always hash equal;
        // HashCodeBuilder's default constructor starts from 17 and multiplies by 37 for each
        // field.
        return new HashCodeBuilder()
                .append(this.checkOnly)
                .append(this.clearCheckpoint)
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
