/*
 * Gathers the inputs of a snapshot-restore-file call. These are the snapshot and the file path to
 * restore from, plus an optional restore target, snapshot instance UUID and volume, and two
 * boolean switches. Fields are written through setters or chaining with-methods and read through
 * getters. The two boolean getters are named isX but return the boxed Boolean. Setter annotations
 * mark which inputs are optional, two of them carry a narrower family list than the class, and
 * equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-restore-file") @Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EAPIMISSINGARGUMENT","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECT_NOT_FOUND",
  "EONTAPI_EBUSY","EONTAPI_ENOMEM","EONTAPI_EVOLOPNOTSUPP","EVDISK_ERROR_7MODE_LUN","EVDISK_ERROR_TOO_MANY_LUNS",
  "EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileRequest
  implements APIRequest<SnapshotRestoreFileResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // The boolean fields are boxed, so each has three states: null when unset, true or false.
  // Unboxing a null one into a boolean throws NullPointerException.
  private Boolean ignoreStreams;
  private String path;
  private String restorePath;
  private String snapshot;
  private String snapshotInstanceUuid;
  private Boolean spaceEfficientSplitDisabled;
  private String volume;

  // Tagged only for ontap-d and ontap-vserver, a subset of the four families listed on the class.
  @Input("ignore-streams")
  @Type("boolean")
  @Optional
  @Family({"ontap-d","ontap-vserver"})
  public void setIgnoreStreams(Boolean ignoreStreams) {
    this.ignoreStreams = ignoreStreams;
  }
  // Returns the wrapper, not a primitive, so callers must handle null before using it in a
  // condition.
  public Boolean isIgnoreStreams() {
    return ignoreStreams;
  }
  public SnapshotRestoreFileRequest withIgnoreStreams(Boolean ignoreStreams) {
    this.ignoreStreams = ignoreStreams;
    return this;
  }

  // Unlike restorePath, path carries no Optional annotation.
  @Input("path")
  @Type("string")
  public void setPath(String path) {
    this.path = path;
  }
  public String getPath() {
    return path;
  }
  public SnapshotRestoreFileRequest withPath(String path) {
    this.path = path;
    return this;
  }

  // Marked optional, so leaving it null is a valid state for this bean; no default is filled in
  // here.
  @Input("restore-path")
  @Type("string")
  @Optional
  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }
  public String getRestorePath() {
    return restorePath;
  }
  public SnapshotRestoreFileRequest withRestorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

  @Input("snapshot")
  @Type("string")
  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }
  public String getSnapshot() {
    return snapshot;
  }
  public SnapshotRestoreFileRequest withSnapshot(String snapshot) {
    this.snapshot = snapshot;
    return this;
  }

  // Stored as a plain string; nothing here checks its format or how it relates to the snapshot
  // name.
  @Input("snapshot-instance-uuid")
  @Type("string")
  @Optional
  public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
    this.snapshotInstanceUuid = snapshotInstanceUuid;
  }
  public String getSnapshotInstanceUuid() {
    return snapshotInstanceUuid;
  }
  public SnapshotRestoreFileRequest withSnapshotInstanceUuid(String snapshotInstanceUuid) {
    this.snapshotInstanceUuid = snapshotInstanceUuid;
    return this;
  }

  @Input("space-efficient-split-disabled")
  @Type("boolean")
  @Optional
  public void setSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
    this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
  }
  // Same three-state rule as isIgnoreStreams: this getter returns null until a value is set.
  public Boolean isSpaceEfficientSplitDisabled() {
    return spaceEfficientSplitDisabled;
  }
  public SnapshotRestoreFileRequest withSpaceEfficientSplitDisabled(Boolean spaceEfficientSplitDisabled) {
    this.spaceEfficientSplitDisabled = spaceEfficientSplitDisabled;
    return this;
  }

  // This is the only input tagged solely for ontap-vserver. It is also optional, so null is a
  // normal value.
  @Input("volume")
  @Type("string")
  @Optional
  @Family("ontap-vserver")
  public void setVolume(String volume) {
    this.volume = volume;
  }
  public String getVolume() {
    return volume;
  }
  public SnapshotRestoreFileRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotRestoreFileRequest)) return false;
    SnapshotRestoreFileRequest that = (SnapshotRestoreFileRequest)obj;
    // Compares all seven fields null-safely, so two requests differ if any one field does. This
    // holds even when only a flag is null in one request and false in the other.
    return new EqualsBuilder()
      .append(this.ignoreStreams, that.ignoreStreams)
      .append(this.path, that.path)
      .append(this.restorePath, that.restorePath)
      .append(this.snapshot, that.snapshot)
      .append(this.snapshotInstanceUuid, that.snapshotInstanceUuid)
      .append(this.spaceEfficientSplitDisabled, that.spaceEfficientSplitDisabled)
      .append(this.volume, that.volume)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same seven fields as equals, so equal requests hash alike; changing any field
    // changes the code.
    return new HashCodeBuilder()
      .append(this.ignoreStreams)
      .append(this.path)
      .append(this.restorePath)
      .append(this.snapshot)
      .append(this.snapshotInstanceUuid)
      .append(this.spaceEfficientSplitDisabled)
      .append(this.volume)
      .toHashCode();
  }

}
