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
 * Starts the sharing (SIS) or data compaction process on a
 * volume.
 */
@Api("sis-start-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT",
        "EDENSE_CONCURRENT_LIMIT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND",
        "EONTAPI_EINVAL", "EVOLUMEBUSY", "EVOLUMENOTONLINE",
        "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND",
        "EVSERVER_OP_NOT_ALLOWED", "E_OLV_FG_EFFICIENCY_OP_FAILED"})
public class SisStartAsyncRequest implements APIRequest<SisStartAsyncResponse>, Serializable {

    // Fixed at 1. It is not changed when fields change.
    private static final long serialVersionUID = 1L;

    // The boolean options are nullable wrappers, so an unset option is kept distinct from an
    // explicit false.
    private Boolean buildMetadata;
    // This class does not keep deleteCheckpoint and restartCheckpoint from both being true. Any
    // combined meaning is left to the receiver.
    private Boolean deleteCheckpoint;
    private String qosPolicy;
    private Boolean queueOperation;
    private Boolean restartCheckpoint;
    private Boolean runCompactionScan;
    private Boolean scan;
    private Boolean scanAll;
    // volumeName is the only input without @Optional, so callers are expected to set it. Null is
    // still accepted here.
    private String volumeName;

//  ----------------  build-metadata  ----------------

    /**
     * @param buildMetadata Option to indicate that only the metafiles for SIS
     *     operation should be built.
     * @see #isBuildMetadata
     */
    @Input("build-metadata")
    @Type("boolean")
    @Optional
    public void setBuildMetadata(Boolean buildMetadata) {
        // Stored without checking it against the scan or compaction options.
        this.buildMetadata = buildMetadata;
    }
    // This may return null. Unboxing it without a null check throws NullPointerException.
    public Boolean isBuildMetadata() {
        return buildMetadata;
    }
    // This changes and returns this instance; it does not build a copy.
    public SisStartAsyncRequest withBuildMetadata(Boolean buildMetadata) {
        this.buildMetadata = buildMetadata;
        return this;
    }

//  ----------------  delete-checkpoint  ----------------

    /**
     * @param deleteCheckpoint Optional parameter to delete a checkpoint from
     *     an existing start operation.
     * @see #isDeleteCheckpoint
     */
    @Input("delete-checkpoint")
    @Type("boolean")
    @Optional
    public void setDeleteCheckpoint(Boolean deleteCheckpoint) {
        this.deleteCheckpoint = deleteCheckpoint;
    }
    public Boolean isDeleteCheckpoint() {
        return deleteCheckpoint;
    }
    public SisStartAsyncRequest withDeleteCheckpoint(Boolean deleteCheckpoint) {
        this.deleteCheckpoint = deleteCheckpoint;
        return this;
    }

//  ----------------  qos-policy  ----------------

    /**
     * @param qosPolicy Field controlling QoS policy for the SIS operation.
     * @see #getQosPolicy
     */
    @Input("qos-policy")
    @Type("string")
    @Optional
    @Internable
    public void setQosPolicy(String qosPolicy) {
        // This is the only string option besides the volume name, and it is stored without
        // validation.
        this.qosPolicy = qosPolicy;
    }
    public String getQosPolicy() {
        return qosPolicy;
    }
    public SisStartAsyncRequest withQosPolicy(String qosPolicy) {
        this.qosPolicy = qosPolicy;
        return this;
    }

//  ----------------  queue-operation  ----------------

    /**
     * @param queueOperation Option that allows the operation to be queued.
     * @see #isQueueOperation
     */
    @Input("queue-operation")
    @Type("boolean")
    @Optional
    public void setQueueOperation(Boolean queueOperation) {
        this.queueOperation = queueOperation;
    }
    public Boolean isQueueOperation() {
        return queueOperation;
    }
    public SisStartAsyncRequest withQueueOperation(Boolean queueOperation) {
        this.queueOperation = queueOperation;
        return this;
    }

//  ----------------  restart-checkpoint  ----------------

    /**
     * @param restartCheckpoint Optional parameter to specify if the operation is to be
     *     resumed from a checkpoint or run from the start
     * @see #isRestartCheckpoint
     */
    @Input("restart-checkpoint")
    @Type("boolean")
    @Optional
    public void setRestartCheckpoint(Boolean restartCheckpoint) {
        this.restartCheckpoint = restartCheckpoint;
    }
    public Boolean isRestartCheckpoint() {
        return restartCheckpoint;
    }
    public SisStartAsyncRequest withRestartCheckpoint(Boolean restartCheckpoint) {
        this.restartCheckpoint = restartCheckpoint;
        return this;
    }

//  ----------------  run-compaction-scan  ----------------

    /**
     * @param runCompactionScan Option that allows running data compaction in scan mode.
     * @see #isRunCompactionScan
     */
    @Input("run-compaction-scan")
    @Type("boolean")
    @Optional
    public void setRunCompactionScan(Boolean runCompactionScan) {
        // Separate from scan and scanAll. All three may be set together, and this class does not
        // rank them.
        this.runCompactionScan = runCompactionScan;
    }
    public Boolean isRunCompactionScan() {
        return runCompactionScan;
    }
    public SisStartAsyncRequest withRunCompactionScan(Boolean runCompactionScan) {
        this.runCompactionScan = runCompactionScan;
        return this;
    }

//  ----------------  scan  ----------------

    /**
     * @param scan Option to run the operation in scan mode.
     * @see #isScan
     */
    @Input("scan")
    @Type("boolean")
    @Optional
    public void setScan(Boolean scan) {
        this.scan = scan;
    }
    public Boolean isScan() {
        return scan;
    }
    public SisStartAsyncRequest withScan(Boolean scan) {
        this.scan = scan;
        return this;
    }

//  ----------------  scan-all  ----------------

    /**
     * @param scanAll Option that allows scanning and processing all the blocks in the
     *     volume.
     * @see #isScanAll
     */
    @Input("scan-all")
    @Type("boolean")
    @Optional
    public void setScanAll(Boolean scanAll) {
        // Independent of the scan field. Setting one leaves the other unchanged.
        this.scanAll = scanAll;
    }
    public Boolean isScanAll() {
        return scanAll;
    }
    public SisStartAsyncRequest withScanAll(Boolean scanAll) {
        this.scanAll = scanAll;
        return this;
    }

//  ----------------  volume-name  ----------------

    /**
     * @param volumeName Name of the volume on which sharing (SIS) or
     *     data compaction should be started
     * @see #getVolumeName
     */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        // Stored as given. Empty or null names are not rejected here.
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return volumeName;
    }
    public SisStartAsyncRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /** Standard equals method */
    @Override
    public boolean equals(Object obj) {
        // instanceof lets subclass instances equal this type when every field matches.
        if (obj == this) { return true; }
        if (!(obj instanceof SisStartAsyncRequest)) { return false; }
        SisStartAsyncRequest that = (SisStartAsyncRequest) obj;
        // All nine fields are compared, and two nulls count as equal.
        return new EqualsBuilder()
                .append(this.buildMetadata, that.buildMetadata)
                .append(this.deleteCheckpoint, that.deleteCheckpoint)
                .append(this.qosPolicy, that.qosPolicy)
                .append(this.queueOperation, that.queueOperation)
                .append(this.restartCheckpoint, that.restartCheckpoint)
                .append(this.runCompactionScan, that.runCompactionScan)
                .append(this.scan, that.scan)
                .append(this.scanAll, that.scanAll)
                .append(this.volumeName, that.volumeName)
                .isEquals();
    }

    /** Standard hashCode method */
    @Override
    public int hashCode() {
        // The hash uses the same fields as equals. Mutating a field after the object is put into a
        // hash-based collection makes it unfindable there.
        return new HashCodeBuilder()
                .append(buildMetadata)
                .append(deleteCheckpoint)
                .append(qosPolicy)
                .append(queueOperation)
                .append(restartCheckpoint)
                .append(runCompactionScan)
                .append(scan)
                .append(scanAll)
                .append(volumeName)
                .toHashCode();
    }
}
