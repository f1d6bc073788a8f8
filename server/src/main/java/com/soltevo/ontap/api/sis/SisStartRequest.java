/*
 * Holds the inputs of one sis-start call as a mutable bean with nine nullable fields. Each field
 * is reached through an annotated setter, a plain getter and a chaining with-method, and all three
 * read or write the same field. The setter of each trio carries the wire name, type and
 * optionality annotations. equals and hashCode both walk all nine fields, so two requests with the
 * same inputs compare equal and hash alike.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the {@code sis-start} API.
 */
@Api("sis-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR",
        "EAPIMISSINGARGUMENT",
        "EDENSE_CONCURRENT_LIMIT",
        "EDENSE_DROPPED_AUTO",
        "EINVALIDINPUTERROR",
        "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL",
        "EVOLUMEBUSY",
        "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED",
        "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED",})
public class SisStartRequest implements APIRequest<SisStartResponse>, Serializable {
    // Kept at 1; changing it makes instances serialized under the old value fail to deserialize
    // with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Every input is a wrapper rather than a primitive, so null can mean "not supplied" and stay
    // distinct from an explicit false.
    private Boolean buildMetadata;
    private Boolean deleteCheckpoint;
    private String path;
    private String qosPolicy;
    private Boolean queueOperation;
    private Boolean restartCheckpoint;
    private Boolean runCompactionScan;
    private Boolean scan;
    private Boolean scanAll;

    @Input("build-metadata")
    @Type("boolean")
    @Optional
    public void setBuildMetadata(Boolean buildMetadata) {
        this.buildMetadata = buildMetadata;
    }

    // Returns the stored wrapper, so it may be null; unboxing it directly, as in if
    // (req.isBuildMetadata()), throws NullPointerException when the input was never set.
    public Boolean isBuildMetadata() {
        return this.buildMetadata;
    }

    // Writes the same field as setBuildMetadata and returns this, so new
    // SisStartRequest().withPath(p).withScan(true) yields one request with two inputs set and the
    // other seven left null.
    public SisStartRequest withBuildMetadata(Boolean buildMetadata) {
        this.buildMetadata = buildMetadata;
        return this;
    }

    @Input("delete-checkpoint")
    @Type("boolean")
    @Optional
    public void setDeleteCheckpoint(Boolean deleteCheckpoint) {
        this.deleteCheckpoint = deleteCheckpoint;
    }

    public Boolean isDeleteCheckpoint() {
        return this.deleteCheckpoint;
    }

    public SisStartRequest withDeleteCheckpoint(Boolean deleteCheckpoint) {
        this.deleteCheckpoint = deleteCheckpoint;
        return this;
    }

    // Declared without @Optional, unlike every other input of this class; the setter still stores
    // null if given it.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SisStartRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // This is the only input of this class marked @Internable.
    @Input("qos-policy")
    @Type("string")
    @Optional
    @Internable
    public void setQosPolicy(String qosPolicy) {
        this.qosPolicy = qosPolicy;
    }

    public String getQosPolicy() {
        return this.qosPolicy;
    }

    public SisStartRequest withQosPolicy(String qosPolicy) {
        this.qosPolicy = qosPolicy;
        return this;
    }

    @Input("queue-operation")
    @Type("boolean")
    @Optional
    public void setQueueOperation(Boolean queueOperation) {
        this.queueOperation = queueOperation;
    }

    public Boolean isQueueOperation() {
        return this.queueOperation;
    }

    public SisStartRequest withQueueOperation(Boolean queueOperation) {
        this.queueOperation = queueOperation;
        return this;
    }

    @Input("restart-checkpoint")
    @Type("boolean")
    @Optional
    public void setRestartCheckpoint(Boolean restartCheckpoint) {
        this.restartCheckpoint = restartCheckpoint;
    }

    public Boolean isRestartCheckpoint() {
        return this.restartCheckpoint;
    }

    public SisStartRequest withRestartCheckpoint(Boolean restartCheckpoint) {
        this.restartCheckpoint = restartCheckpoint;
        return this;
    }

    @Input("run-compaction-scan")
    @Type("boolean")
    @Optional
    public void setRunCompactionScan(Boolean runCompactionScan) {
        this.runCompactionScan = runCompactionScan;
    }

    public Boolean isRunCompactionScan() {
        return this.runCompactionScan;
    }

    public SisStartRequest withRunCompactionScan(Boolean runCompactionScan) {
        this.runCompactionScan = runCompactionScan;
        return this;
    }

    @Input("scan")
    @Type("boolean")
    @Optional
    public void setScan(Boolean scan) {
        this.scan = scan;
    }

    public Boolean isScan() {
        return this.scan;
    }

    public SisStartRequest withScan(Boolean scan) {
        this.scan = scan;
        return this;
    }

    @Input("scan-all")
    @Type("boolean")
    @Optional
    public void setScanAll(Boolean scanAll) {
        this.scanAll = scanAll;
    }

    public Boolean isScanAll() {
        return this.scanAll;
    }

    public SisStartRequest withScanAll(Boolean scanAll) {
        this.scanAll = scanAll;
        return this;
    }

    // The identity check short-cuts first. instanceof then rejects null and other types, though a
    // subclass instance passes. EqualsBuilder compares each pair null-aware, so two nulls match
    // and null against Boolean.FALSE does not.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SisStartRequest)) {
            return false;
        }
        SisStartRequest that = (SisStartRequest) obj;
        // A new field must be appended both here and in hashCode; appending it only in hashCode
        // would let equal requests hash differently.
        return new EqualsBuilder().append(this.buildMetadata, that.buildMetadata).append(this.deleteCheckpoint, that.deleteCheckpoint).append(this.path, that.path).append(this.qosPolicy, that.qosPolicy).append(this.queueOperation, that.queueOperation).append(this.restartCheckpoint, that.restartCheckpoint).append(this.runCompactionScan, that.runCompactionScan).append(this.scan, that.scan).append(this.scanAll, that.scanAll).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field in turn, multiplies by 37 and adds that
        // field's hash, or adds 0 for null. The append order therefore changes the value, but it
        // must only cover the fields that equals compares.
        return new HashCodeBuilder().append(this.buildMetadata).append(this.deleteCheckpoint).append(this.path).append(this.qosPolicy).append(this.queueOperation).append(this.restartCheckpoint).append(this.runCompactionScan).append(this.scan).append(this.scanAll).toHashCode();
    }
}
