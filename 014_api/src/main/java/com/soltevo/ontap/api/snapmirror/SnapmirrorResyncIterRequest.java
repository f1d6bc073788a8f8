/*
 * Holds the input values for the "snapmirror-resync-iter" call as a mutable bean. A caller fills
 * it through the annotated setters or through the chaining with-methods, which assign the same
 * field and return this. The annotations on each setter (element name, type string, optional flag,
 * numeric range) describe how a field maps to the call's inputs, but the class stores every value
 * without checking it. The generic parameter ties the request to SnapmirrorResyncIterResponse,
 * which carries the same @Api name. All eleven fields start as null, and equals and hashCode both
 * cover all eleven.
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

@Api("snapmirror-resync-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorResyncIterRequest implements APIRequest<SnapmirrorResyncIterResponse>, Serializable {

    // Fixed version id for Java serialization; changing it makes instances serialized under the
    // old id fail to deserialize.
    private static final long serialVersionUID = 1L;
    private Boolean continueOnFailure;
    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE of 2147483647.
    private Long maxFailureCount;
    // Integer is enough here since the declared range stops at 100.
    private Integer maxRecords;
    private Long maxTransferRate;
    private Boolean preserve;
    // Holds a whole SnapmirrorInfo object rather than a scalar, and its setter is the only one in
    // this class without @Optional.
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String sourceSnapshot;
    private String tag;
    // The setter declares the type sm-transfer-priority-enum, but the field is a plain String, so
    // any text is stored.
    private String transferPriority;

    /**
     * @param continueOnFailure
     *            : Indicates whether the request is to continue on failure
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    // Returns the Boolean wrapper, so an unset field yields null, and unboxing that into a
    // primitive boolean throws NullPointerException.
    public Boolean isContinueOnFailure() {
        return continueOnFailure;
    }

    // Same assignment as the setter but returns this so calls can chain, e.g. new
    // SnapmirrorResyncIterRequest().withQuery(q).withMaxRecords(50).
    public SnapmirrorResyncIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * @param maxFailureCount
     *            : The number of failures after which to stop
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // Stored as given: null, 0 or a value above 2^32-1 all pass through, because the @Range of
        // 1 to 2^32-1 is only declared on the setter.
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SnapmirrorResyncIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * @param maxRecords
     *            : The number of records to be retrieved in this request
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The declared 1 to 100 range is annotation data only; this assignment stores whatever is
        // passed, including null.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SnapmirrorResyncIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * @param maxTransferRate
     *            : The maximum transfer rate used when transferring data between the source volume and the destination volume
     */
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        // The declared range starts at 0, unlike max-failure-count which starts at 1; the value is
        // stored unchecked.
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorResyncIterRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("preserve")
    @Type("boolean")
    @Optional
    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }

    public Boolean isPreserve() {
        return preserve;
    }

    public SnapmirrorResyncIterRequest withPreserve(Boolean preserve) {
        this.preserve = preserve;
        return this;
    }

    /**
     * @param query
     *            : A query that specifies which objects to resync.
     */
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(SnapmirrorInfo query) {
        // Stores the reference itself, so later changes to the passed SnapmirrorInfo show through
        // this request and change its equals and hashCode results.
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return query;
    }

    public SnapmirrorResyncIterRequest withQuery(SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * @param returnFailureList
     *            : Indicates whether the failed objects list is required in the response.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SnapmirrorResyncIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * @param returnSuccessList
     *            : Indicates whether the success objects list is required in the response.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SnapmirrorResyncIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * @param sourceSnapshot
     *            : The name of the source snapshot copy.
     */
    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return sourceSnapshot;
    }

    public SnapmirrorResyncIterRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    /**
     * @param tag
     *            : A tag used while retrieving the records in paged fashion
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SnapmirrorResyncIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * @param transferPriority
     *            : Priority that can be set for data transfer.
     */
    @Input("transfer-priority")
    @Type("sm-transfer-priority-enum")
    @Optional
    @Internable
    public void setTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority() {
        return transferPriority;
    }

    public SnapmirrorResyncIterRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison when an object is compared
        // with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // still passes this check.
        if (!(obj instanceof SnapmirrorResyncIterRequest)) {
            return false;
        }
        SnapmirrorResyncIterRequest that = (SnapmirrorResyncIterRequest) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and null
        // against non-null as different; every one of the eleven pairs must match.
        return new EqualsBuilder().append(this.continueOnFailure, that.continueOnFailure)
                .append(this.maxFailureCount, that.maxFailureCount)
                .append(this.maxRecords, that.maxRecords)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.preserve, that.preserve).append(this.query, that.query)
                .append(this.returnFailureList, that.returnFailureList)
                .append(this.returnSuccessList, that.returnSuccessList)
                .append(this.sourceSnapshot, that.sourceSnapshot).append(this.tag, that.tag)
                .append(this.transferPriority, that.transferPriority).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal requests give equal hash
        // codes; adding a field to one list but not the other would break that.
        return new HashCodeBuilder().append(this.continueOnFailure).append(this.maxFailureCount)
                .append(this.maxRecords).append(this.maxTransferRate).append(this.preserve)
                .append(this.query).append(this.returnFailureList).append(this.returnSuccessList)
                .append(this.sourceSnapshot).append(this.tag).append(this.transferPriority)
                .toHashCode();
    }
}
