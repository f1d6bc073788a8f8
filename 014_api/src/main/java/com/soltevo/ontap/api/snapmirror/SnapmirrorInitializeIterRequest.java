/*
 * Describes the input of one snapmirror-initialize-iter call: a required query that picks the
 * relationships, paging controls (max-records and tag), failure handling (continue-on-failure and
 * max-failure-count), flags for which lists the reply should hold, and transfer settings. Its type
 * argument names SnapmirrorInitializeIterResponse as its reply, and both classes carry identical
 * @Api, @Family, @Status and @Errno values. A caller fills the fields through setters or chained
 * with-methods. To continue past one batch, it puts the next-tag from the reply into tag and sends
 * the request again. No setter checks its value, so the annotations are the only place that states
 * ranges and which inputs are optional.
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

@Api("snapmirror-initialize-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorInitializeIterRequest implements APIRequest<SnapmirrorInitializeIterResponse>, Serializable {

    // Kept constant so serialized requests stay readable as long as the field set stays
    // compatible.
    private static final long serialVersionUID = 1L;
    
    // This Boolean and the ones below are boxed and stay null until set, so an unset flag can be
    // told apart from an explicit false.
    private Boolean continueOnFailure;
    // Long because the declared range, 1 to 2^32-1 (4294967295), goes past the Integer maximum of
    // 2147483647.
    private Long maxFailureCount;
    // Integer is enough for the declared range of 1 to 100. A value of 0 or 101 is still stored,
    // because the setter does not enforce the range.
    private Integer maxRecords;
    // Long for the same reason as maxFailureCount, since 2^32-1 does not fit in an Integer. Here 0
    // is inside the declared range.
    private Long maxTransferRate;
    // The only input marked required. It is a SnapmirrorInfo, the same type the result records use
    // for snapmirrorKey.
    private SnapmirrorInfo query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String sourceSnapshot;
    private String tag;
    // The declared type is sm-transfer-priority-enum, but the value is held as a plain String, so
    // any text is accepted here.
    private String transferPriority;

    /**
     * 
     * <b>optional</b>
     * <br>
     * Whether to continue processing after a failed operation.
     */    
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(final Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        // Returns the boxed value, which is null when never set. Unboxing it straight into a
        // boolean, as in if (req.isContinueOnFailure()), then throws NullPointerException.
        return continueOnFailure;
    }

    public SnapmirrorInitializeIterRequest withContinueOnFailure(final Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The maximum number of failures allowed before processing stops.
     */    
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxFailureCount(final Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return maxFailureCount;
    }

    public SnapmirrorInitializeIterRequest withMaxFailureCount(final Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The maximum number of relationships to initialize per call.
     */    
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public SnapmirrorInitializeIterRequest withMaxRecords(final Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The maximum data transfer rate between the source and
     * destination.
     */    
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(final Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    public SnapmirrorInitializeIterRequest withMaxTransferRate(final Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    /**
     * 
     * <b>required</b>
     * <br>
     * A query that specifies which SnapMirror relationships to initialize,
     * expressed as a snapmirror-info object.
     */    
    @Input("query")
    @Type("snapmirror-info")
    public void setQuery(final SnapmirrorInfo query) {
        // Stores the reference as given, so the request and the caller share one SnapmirrorInfo.
        // Later changes to that object show up here and in equals and hashCode.
        this.query = query;
    }

    public SnapmirrorInfo getQuery() {
        return query;
    }

    public SnapmirrorInitializeIterRequest withQuery(final SnapmirrorInfo query) {
        this.query = query;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * If true, returns a list of the failed operations.
     */    
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(final Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return returnFailureList;
    }

    public SnapmirrorInitializeIterRequest withReturnFailureList(final Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * If true, returns a list of the succeeded operations. A caller, which
     * is not interested in the output, can set it to false.
     */    
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(final Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return returnSuccessList;
    }

    public SnapmirrorInitializeIterRequest withReturnSuccessList(final Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The Snapshot copy that must be used as the source.
     */    
    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(final String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return sourceSnapshot;
    }

    public SnapmirrorInitializeIterRequest withSourceSnapshot(final String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The tag returned as next-tag by a previous call, to continue the operation.
     */    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(final String tag) {
        // Stored as an opaque string; nothing in this class parses or checks it.
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public SnapmirrorInitializeIterRequest withTag(final String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The priority of data transfer.
     */    
    @Input("transfer-priority")
    @Type("sm-transfer-priority-enum")
    @Optional
    @Internable
    public void setTransferPriority(final String transferPriority) {
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority() {
        return transferPriority;
    }

    public SnapmirrorInitializeIterRequest withTransferPriority(final String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    // Compares all ten fields through EqualsBuilder. Two requests built with the same values,
    // including the same nulls, are equal even when their query objects are distinct instances
    // that are equal to each other.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeIterRequest)) {
            return false;
        }
        final SnapmirrorInitializeIterRequest that = (SnapmirrorInitializeIterRequest)obj;
        return new EqualsBuilder()
            .append(this.continueOnFailure, that.continueOnFailure)
        	.append(this.maxFailureCount, that.maxFailureCount)
        	.append(this.maxRecords, that.maxRecords)
        	.append(this.maxTransferRate, that.maxTransferRate)
        	.append(this.query, that.query)
        	.append(this.returnFailureList, that.returnFailureList)
        	.append(this.returnSuccessList, that.returnSuccessList)
        	.append(this.sourceSnapshot, that.sourceSnapshot)
        	.append(this.tag, that.tag)
        	.append(this.transferPriority, that.transferPriority).isEquals();
    }

    // Uses the same ten fields in the same order as equals, which keeps hashing consistent with
    // equality. Adding a field to only one of these two methods breaks that.
    @Override
    public int hashCode() {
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
        	.append(this.transferPriority)
        	.toHashCode();
    }

}
