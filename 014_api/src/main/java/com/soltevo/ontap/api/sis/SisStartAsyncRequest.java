/*
 * Carries the inputs of the asynchronous start call: a volume name, a QoS policy name, and
 * switches for building metadata, deleting or restarting a checkpoint, queueing, scanning and
 * scanning everything. Each input has an annotated setter, a getter and a with-variant that
 * assigns and returns this for chaining on one instance. volume-name is the only input declared
 * without @Optional, and every field starts null. equals and hashCode cover all eight fields in
 * the same order, and the type parameter pairs the request with SisStartAsyncResponse.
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

@Api("sis-start-async")

@Family("ontap-vserver")

@Status(StatusEnum.PUBLIC)

@Errno({
  "EAPIERROR",

  "EAPIMISSINGARGUMENT",

  "EDENSE_CONCURRENT_LIMIT",

  "EINVALIDINPUTERROR",

  "EOBJECTNOTFOUND",

  "EONTAPI_EINVAL",

  "EVOLUMEBUSY",

  "EVOLUMENOTONLINE",

  "EVOLUME_TYPE_NOT_SUPPORTED",

  "EVSERVERNOTFOUND",

  "EVSERVER_OP_NOT_ALLOWED"
  })

public class SisStartAsyncRequest implements APIRequest<SisStartAsyncResponse>, Serializable {

  // Kept at 1L; changing it makes previously serialized requests fail to deserialize with
  // InvalidClassException.
  private static final long serialVersionUID = 1L;

  // The Boolean switches stay null until set, so callers must tell unset apart from false; the
  // is-getters return the boxed value, and unboxing null throws NullPointerException.
  private Boolean buildMetadata;
  private Boolean deleteCheckpoint;
  // The only input in this class marked @Internable; it is a plain String whose setter performs no
  // checks.
  private String qosPolicy;
  private Boolean queueOperation;
  private Boolean restartCheckpoint;
  private Boolean scan;
  private Boolean scanAll;
  private String volumeName;

  @Input("build-metadata")
  @Type("boolean")
  @Optional
  public void setBuildMetadata(Boolean buildMetadata) {
    this.buildMetadata = buildMetadata;
  }
  public Boolean isBuildMetadata() {
    return this.buildMetadata;
  }
  // Mutates this instance rather than returning a copy, so a request shared between callers sees
  // the change.
  public SisStartAsyncRequest withBuildMetadata(Boolean buildMetadata) {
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
  public SisStartAsyncRequest withDeleteCheckpoint(Boolean deleteCheckpoint) {
    this.deleteCheckpoint = deleteCheckpoint;
    return this;
  }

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
  public SisStartAsyncRequest withQosPolicy(String qosPolicy) {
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
  public SisStartAsyncRequest withQueueOperation(Boolean queueOperation) {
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
  public SisStartAsyncRequest withRestartCheckpoint(Boolean restartCheckpoint) {
    this.restartCheckpoint = restartCheckpoint;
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
  public SisStartAsyncRequest withScan(Boolean scan) {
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
  public SisStartAsyncRequest withScanAll(Boolean scanAll) {
    this.scanAll = scanAll;
    return this;
  }

  // The one setter in this class without @Optional, marking volume-name as the required input; the
  // setter itself accepts null.
  @Input("volume-name")
  @Type("string")
  public void setVolumeName(String volumeName) {
    this.volumeName = volumeName;
  }
  public String getVolumeName() {
    return this.volumeName;
  }
  public SisStartAsyncRequest withVolumeName(String volumeName) {
    this.volumeName = volumeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof SisStartAsyncRequest)) { return false; }
    SisStartAsyncRequest rhs = (SisStartAsyncRequest) obj;
    // Null-safe comparison of the eight fields; because instanceof is used, a subclass instance
    // with the same field values is equal to this one.
    return new EqualsBuilder()
                  .append(this.buildMetadata, rhs.buildMetadata)
                  .append(this.deleteCheckpoint, rhs.deleteCheckpoint)
                  .append(this.qosPolicy, rhs.qosPolicy)
                  .append(this.queueOperation, rhs.queueOperation)
                  .append(this.restartCheckpoint, rhs.restartCheckpoint)
                  .append(this.scan, rhs.scan)
                  .append(this.scanAll, rhs.scanAll)
                  .append(this.volumeName, rhs.volumeName)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    // Matches the field order of equals so equal requests share a hash; with all eight fields null
    // the 17/37 builder computes 17*37^8, which wraps within int.
    return new HashCodeBuilder()
                  .append(buildMetadata)
                  .append(deleteCheckpoint)
                  .append(qosPolicy)
                  .append(queueOperation)
                  .append(restartCheckpoint)
                  .append(scan)
                  .append(scanAll)
                  .append(volumeName)
                  .toHashCode();
  }

}
