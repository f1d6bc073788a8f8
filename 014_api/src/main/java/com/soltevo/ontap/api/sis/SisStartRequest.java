/*
 * Holds the inputs of one sis-start call as mutable fields, each reached three ways: a setter
 * carrying its @Input name and @Type, a getter, and a with-method that sets the same field and
 * returns this so calls can be chained. There are six boolean flags plus two strings, path and
 * qos-policy, and only path lacks @Optional. equals and hashCode both cover all eight fields, so
 * two requests built with the same values match each other and hash alike.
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
 * Starts the deduplication operation on a flexible volume.
 */
@Api("sis-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EAPIMISSINGARGUMENT","EDENSE_CONCURRENT_LIMIT","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EINVAL","EVOLUMEBUSY","EVOLUMENOTONLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})

public class SisStartRequest implements APIRequest<SisStartResponse>,Serializable
 {
    // Explicit version id for Java serialization; a stream written with a different value will not
    // deserialize into this class.
    private static final long serialVersionUID = 1L;

	// Every input is a Boolean or String reference that starts as null, so an input never set
	// stays distinct from one set to false.
	private Boolean buildMetadata;
    private Boolean deleteCheckpoint;
    private String path;
    private String qosPolicy;
    private Boolean queueOperation;
    private Boolean restartCheckpoint;
    private Boolean scan;
    private Boolean scanAll;
    
    // Setters and with-methods store the value as given with no check, so passing null clears a
    // value set earlier.
    @Optional
    @Input("build-metadata")
    @Type("boolean")
    public void setBuildMetadata(Boolean buildMetadata) {
        this.buildMetadata = buildMetadata;
    }

    public Boolean isBuildMetadata() {
        return this.buildMetadata;
    }

    // Changes this instance rather than a copy, so new
    // SisStartRequest().withPath(p).withScan(true) ends with one object holding both values.
    public SisStartRequest withBuildMetadata(Boolean buildMetadata) {
        this.buildMetadata = buildMetadata;
        return this;
    }
    @Optional
    @Input("delete-checkpoint")
    @Type("boolean")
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
    // The one input here without @Optional; nothing in this class checks that it was set before
    // the request is used.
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
    @Optional
    @Input("qos-policy")
    @Type("string")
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
    @Optional
    @Input("queue-operation")
    @Type("boolean")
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
    @Optional
    @Input("restart-checkpoint")
    @Type("boolean")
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
    @Optional
    @Input("scan")
    @Type("boolean")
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
    @Optional
    @Input("scan-all")
    @Type("boolean")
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
    // Two requests are equal only when all eight fields match pairwise.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false, while an instance of a
        // subclass passes this check.
        if(!(obj instanceof SisStartRequest)) {
            return false;
        }

        SisStartRequest rhs = (SisStartRequest) obj;

        // EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
        // as unequal; for example, requests that differ only in scan, null against false, are not
        // equal.
        return new EqualsBuilder()
            .append(buildMetadata, rhs.buildMetadata)
            .append(deleteCheckpoint, rhs.deleteCheckpoint)
            .append(path, rhs.path)
            .append(qosPolicy, rhs.qosPolicy)
            .append(queueOperation, rhs.queueOperation)
            .append(restartCheckpoint, rhs.restartCheckpoint)
            .append(scan, rhs.scan)
            .append(scanAll, rhs.scanAll)
            .isEquals();
    }

    // Appends the same eight fields in the same order as equals, so equal requests give equal hash
    // codes; the hash changes whenever any field changes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(buildMetadata)
            .append(deleteCheckpoint)
            .append(path)
            .append(qosPolicy)
            .append(queueOperation)
            .append(restartCheckpoint)
            .append(scan)
            .append(scanAll)
            .toHashCode();
    }
}
