/*
 * Carries the three inputs of a snapshot-rename call: the volume, the snapshot's current name and
 * the name to give it. Each field is written through a plain setter or through a chaining
 * with-method that sets the same field, and is read through a getter. equals and hashCode cover
 * all three fields, and the annotations tag the API name, families and error codes.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-rename") @Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EAPIMISSINGARGUMENT","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_ETIMEDOUT",
  "EOPNOTSUPPORTED","ESNAPDBNOTINITED","ESNAPSHOTACSLOCKED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS",
  "ESNAPSHOTNOSPACE","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRenameRequest
  implements APIRequest<SnapshotRenameResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // All three are plain nullable strings with no checks here; a blank name, or a new name equal to
  // the current one, is stored as given.
  private String currentName;
  private String newName;
  private String volume;

  @Input("current-name")
  @Type("string")
  public void setCurrentName(String currentName) {
    this.currentName = currentName;
  }
  public String getCurrentName() {
    return currentName;
  }
  // Returns this for chaining, for example withVolume(v).withCurrentName(a).withNewName(b) builds
  // a full request in one expression.
  public SnapshotRenameRequest withCurrentName(String currentName) {
    this.currentName = currentName;
    return this;
  }

  @Input("new-name")
  @Type("string")
  public void setNewName(String newName) {
    this.newName = newName;
  }
  public String getNewName() {
    return newName;
  }
  public SnapshotRenameRequest withNewName(String newName) {
    this.newName = newName;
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
  public SnapshotRenameRequest withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapshotRenameRequest)) return false;
    SnapshotRenameRequest that = (SnapshotRenameRequest)obj;
    // currentName and newName are compared separately, so a rename of a to b on vol1 is unequal to
    // a rename of b to a on vol1.
    return new EqualsBuilder()
      .append(this.currentName, that.currentName)
      .append(this.newName, that.newName)
      .append(this.volume, that.volume)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Combines the same three fields as equals, so equal requests keep equal hash codes.
    return new HashCodeBuilder()
      .append(this.currentName)
      .append(this.newName)
      .append(this.volume)
      .toHashCode();
  }

}
