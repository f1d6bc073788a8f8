/*
 * Carries the input of a snapshot-reclaimable-info call: a volume and a list of snapshot names.
 * The list can be set directly, which keeps the caller's list object, or from varargs, which
 * builds a fresh ArrayList. equals and hashCode rely on both fields, and the class annotations tag
 * the API name, families and possible error codes.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-reclaimable-info") @Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER","EAGGRINSWITCHBACK","EAGGRRELOCATING","EAPIMISSINGARGUMENT","EHALTING","EINTERNALERROR",
  "EINVALIDINPUTERROR","EONTAPI_ETIMEDOUT","EOPNOTSUPPORTED","EOP_DISALLOWED_DURING_GIVEBACK",
  "ESNAPSHOTCORRUPT","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTTOOMANY","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST",
  "EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVSERVERNOTFOUND"})
public class SnapshotReclaimableInfoRequest
  implements APIRequest<SnapshotReclaimableInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Order counts, because equals falls back to List.equals: [a, b] and [b, a] make unequal
  // requests.
  private List<String> snapshots;
  private String volume;

  @Input("snapshots")
  @Type("snapshot-name[]")
  public void setSnapshots(List<String> snapshots) {
    this.snapshots = snapshots;
  }
  public List<String> getSnapshots() {
    return snapshots;
  }
  // Keeps the given list itself, not a copy, so later edits by the caller show up in this request
  // and in its hash code.
  public SnapshotReclaimableInfoRequest withSnapshots(List<String> snapshots) {
    this.snapshots = snapshots;
    return this;
  }
  public SnapshotReclaimableInfoRequest withSnapshots(String... snapshots) {
    // Copies into a new ArrayList so the result can grow and does not follow later changes to the
    // caller's array. Calling it with no arguments gives an empty list, and passing a null array
    // throws NullPointerException inside Arrays.asList.
    this.snapshots = new ArrayList<String>(Arrays.asList(snapshots));
    return this;
  }

  @Input("volume")
  @Type("string")
  public void setVolume(String volume) {
    this.volume = volume;
  }
  public String getVolume() {
    return volume;
  }
  public SnapshotReclaimableInfoRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotReclaimableInfoRequest)) return false;
    SnapshotReclaimableInfoRequest that = (SnapshotReclaimableInfoRequest)obj;
    return new EqualsBuilder()
      .append(this.snapshots, that.snapshots)
      .append(this.volume, that.volume)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same two fields as equals, keeping equal requests at equal hash codes. A list
    // edited in place changes the code.
    return new HashCodeBuilder()
      .append(this.snapshots)
      .append(this.volume)
      .toHashCode();
  }

}
