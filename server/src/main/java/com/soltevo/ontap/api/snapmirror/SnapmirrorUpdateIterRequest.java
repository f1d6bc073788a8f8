/*
 * Describes the input of the batch update call: a query object that selects relationships, plus
 * optional controls for failure handling, page size, transfer rate, source snapshot and a tag,
 * each bound to a named input element. It is paired with SnapmirrorUpdateIterResponse through the
 * APIRequest type parameter and the shared Api name, and both carry the same family, status and
 * error annotations. Callers build it with setters or by chaining with-methods, which set the same
 * fields and return this. Every field stays null until set, and equals and hashCode cover all
 * nine.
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

@Api("snapmirror-update-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapmirrorUpdateIterRequest implements APIRequest<SnapmirrorUpdateIterResponse>, Serializable {
    // With a fixed serial version, changing a field's type makes instances serialized earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    private Boolean continueOnFailure;

    private Long maxFailureCount;

    private Integer maxRecords;

    private Long maxTransferRate;

    // query is the only input without an Optional marker; all the others may stay null.
    private SnapmirrorInfo query;

    private Boolean returnFailureList;

    private Boolean returnSuccessList;

    private String sourceSnapshot;

    private String tag;

    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Returns the Boolean wrapper, which is null when nothing was set; unboxing that into a
    // boolean throws NullPointerException.
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public SnapmirrorUpdateIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // Long because the upper bound 2^32-1 (4294967295) is above Integer.MAX_VALUE; the lower bound
    // is 1, not 0, so zero is outside the declared range, although the setter stores it without
    // checking.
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

    public SnapmirrorUpdateIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    // Integer is enough for the 1 to 100 range; the response's num-failed and num-succeeded are
    // declared with the same upper bound of 100.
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

    public SnapmirrorUpdateIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    // Same Long width as max-failure-count, but this range starts at 0.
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

    public SnapmirrorUpdateIterRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return this.query;
    }

    public SnapmirrorUpdateIterRequest withQuery(SnapmirrorInfo query) {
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
        return this.returnFailureList;
    }

    public SnapmirrorUpdateIterRequest withReturnFailureList(Boolean returnFailureList) {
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
        return this.returnSuccessList;
    }

    public SnapmirrorUpdateIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return this.sourceSnapshot;
    }

    public SnapmirrorUpdateIterRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public SnapmirrorUpdateIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorUpdateIterRequest)) {
            return false;
        }
        SnapmirrorUpdateIterRequest rhs = (SnapmirrorUpdateIterRequest) obj;
        // Fields are compared pair by pair with equals, and null matches null; the query
        // comparison relies on SnapmirrorInfo's own equals.
        return new EqualsBuilder()
                .append(this.continueOnFailure, rhs.continueOnFailure)
                .append(this.maxFailureCount, rhs.maxFailureCount)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.maxTransferRate, rhs.maxTransferRate)
                .append(this.query, rhs.query)
                .append(this.returnFailureList, rhs.returnFailureList)
                .append(this.returnSuccessList, rhs.returnSuccessList)
                .append(this.sourceSnapshot, rhs.sourceSnapshot)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, which keeps the two consistent; changing any
        // field after the object is placed in a hash-based set or map changes its hash, and
        // lookups there then miss it.
        return new HashCodeBuilder()
                .append(this.continueOnFailure)
                .append(this.maxFailureCount)
                .append(this.maxRecords)
                .append(this.maxTransferRate)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.sourceSnapshot)
                .append(this.tag)
                .toHashCode();
    }

}
