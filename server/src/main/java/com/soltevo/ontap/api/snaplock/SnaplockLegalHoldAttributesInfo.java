/*
 * Holds one record about a legal-hold operation. It carries the litigation name, volume, vserver
 * and path, the operation's id, type, status and status details, and counters for files processed,
 * failed and skipped and inodes ignored. Each value has a plain getter, an annotated setter, and a
 * with-method that assigns the same field and returns this so calls can be chained. Every element
 * is marked @Optional, so any getter may return null. equals and hashCode both cover all twelve
 * fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-legal-hold-attributes-info")
public class SnaplockLegalHoldAttributesInfo implements Serializable {
    
    /**
     * Fixed rather than computed, so adding fields does not change the stream identifier; Java
     * serialization then leaves any field missing from an older stream at null.
     */
    private static final long serialVersionUID = 1L;

    private String litigationName;

    /**
     * Counters use Long because the declared range reaches 2^32-1 = 4294967295, which is above
     * int's maximum of 2147483647. The boxed type also lets null stand for an absent element.
     */
    private Long numFilesFailed;

    private Long numFilesProcessed;

    private Long numFilesSkipped;

    private Long numInodesIgnored;

    private Long operationId;

    private String operationStatus;

    private String operationType;

    private String path;

    private String statusDetails;

    private String volume;

    private String vserver;


    @Element("litigation-name")
    @Type("string")
    @Optional
    public void setLitigationName(String litigationName) {
        this.litigationName = litigationName;
    }

    public String getLitigationName() {
        return this.litigationName;
    }

    /**
     * Assigns exactly as setLitigationName does but returns this, so calls chain, as in new
     * SnaplockLegalHoldAttributesInfo().withVolume(v).withPath(p). The same pattern repeats for
     * every field.
     */
    public SnaplockLegalHoldAttributesInfo withLitigationName(String litigationName) {
        this.litigationName = litigationName;
        return this;
    }

    /**
     * The Range annotation declares 0 to 2^32-1, but the setter does not check it, so a negative
     * Long or a value above 4294967295 is stored unchanged.
     */
    @Element("num-files-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFilesFailed(Long numFilesFailed) {
        this.numFilesFailed = numFilesFailed;
    }

    /**
     * Returns a boxed Long that may be null because the element is optional; unboxing it straight
     * to long throws NullPointerException.
     */
    public Long getNumFilesFailed() {
        return this.numFilesFailed;
    }

    public SnaplockLegalHoldAttributesInfo withNumFilesFailed(Long numFilesFailed) {
        this.numFilesFailed = numFilesFailed;
        return this;
    }

    @Element("num-files-processed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFilesProcessed(Long numFilesProcessed) {
        this.numFilesProcessed = numFilesProcessed;
    }

    public Long getNumFilesProcessed() {
        return this.numFilesProcessed;
    }

    public SnaplockLegalHoldAttributesInfo withNumFilesProcessed(Long numFilesProcessed) {
        this.numFilesProcessed = numFilesProcessed;
        return this;
    }

    @Element("num-files-skipped")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFilesSkipped(Long numFilesSkipped) {
        this.numFilesSkipped = numFilesSkipped;
    }

    public Long getNumFilesSkipped() {
        return this.numFilesSkipped;
    }

    public SnaplockLegalHoldAttributesInfo withNumFilesSkipped(Long numFilesSkipped) {
        this.numFilesSkipped = numFilesSkipped;
        return this;
    }

    @Element("num-inodes-ignored")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumInodesIgnored(Long numInodesIgnored) {
        this.numInodesIgnored = numInodesIgnored;
    }

    public Long getNumInodesIgnored() {
        return this.numInodesIgnored;
    }

    public SnaplockLegalHoldAttributesInfo withNumInodesIgnored(Long numInodesIgnored) {
        this.numInodesIgnored = numInodesIgnored;
        return this;
    }

    /**
     * Follows the same Long and range pattern as the counters, with the same declared type and
     * range as resultOperationId on the start responses.
     */
    @Element("operation-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOperationId(Long operationId) {
        this.operationId = operationId;
    }

    public Long getOperationId() {
        return this.operationId;
    }

    public SnaplockLegalHoldAttributesInfo withOperationId(Long operationId) {
        this.operationId = operationId;
        return this;
    }

    @Element("operation-status")
    @Type("wormopstatus")
    @Optional
    @Internable
    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public String getOperationStatus() {
        return this.operationStatus;
    }

    public SnaplockLegalHoldAttributesInfo withOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    @Element("operation-type")
    @Type("wormlegalop")
    @Optional
    @Internable
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationType() {
        return this.operationType;
    }

    public SnaplockLegalHoldAttributesInfo withOperationType(String operationType) {
        this.operationType = operationType;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SnaplockLegalHoldAttributesInfo withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("status-details")
    @Type("string")
    @Optional
    public void setStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
    }

    public String getStatusDetails() {
        return this.statusDetails;
    }

    public SnaplockLegalHoldAttributesInfo withStatusDetails(String statusDetails) {
        this.statusDetails = statusDetails;
        return this;
    }

    /**
     * Volume and vserver use the named types volume-name and vserver-name, whereas every request
     * class declares its volume input as plain string.
     */
    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnaplockLegalHoldAttributesInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SnaplockLegalHoldAttributesInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * instanceof rejects null and other types before the cast, while a subclass instance passes.
     * EqualsBuilder compares each pair with equals and treats two nulls as equal, so two records
     * with every field null compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockLegalHoldAttributesInfo)) {
            return false;
        }
        
        SnaplockLegalHoldAttributesInfo that = (SnaplockLegalHoldAttributesInfo) obj;

        return new EqualsBuilder()
            .append(litigationName, that.litigationName)
            .append(numFilesFailed, that.numFilesFailed)
            .append(numFilesProcessed, that.numFilesProcessed)
            .append(numFilesSkipped, that.numFilesSkipped)
            .append(numInodesIgnored, that.numInodesIgnored)
            .append(operationId, that.operationId)
            .append(operationStatus, that.operationStatus)
            .append(operationType, that.operationType)
            .append(path, that.path)
            .append(statusDetails, that.statusDetails)
            .append(volume, that.volume)
            .append(vserver, that.vserver)
            .isEquals();
    }

    /**
     * Appends the same twelve fields in the same order as equals, which keeps equal objects at
     * equal hashes. Because every field is mutable, changing one after the object is stored in a
     * HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        
        return new HashCodeBuilder()
            .append(litigationName)
            .append(numFilesFailed)
            .append(numFilesProcessed)
            .append(numFilesSkipped)
            .append(numInodesIgnored)
            .append(operationId)
            .append(operationStatus)
            .append(operationType)
            .append(path)
            .append(statusDetails)
            .append(volume)
            .append(vserver)
            .toHashCode();
    }
}
